package app.http.logging;

import com.quavonex.baselib.logging.Logger;

import i.a.g.f_2;

public final class AppLogger implements Logger {
    @Override
    public void log(int priority, String tag, String message) {
        f_2.a.a(priority, message, null);
    }
}
