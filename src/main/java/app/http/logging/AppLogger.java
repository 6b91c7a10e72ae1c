/*
 * Passes each message to OkHttp's platform logger at the given priority; the tag is ignored.
 */
package app.http.logging;

import com.quavonex.baselib.logging.Logger;

import okhttp3.internal.platform.Platform;

public final class AppLogger implements Logger {
    @Override
    public void log(int priority, String tag, String message) {
        Platform.get().log(priority, message, null);
    }
}
