/*
 * Carries a request whose body has a textual content type, together with its config, so that
 * HttpLogHelper.logResponseBody can run on an executor thread.
 */
package app.http.logging;

import okhttp3.Request;

public final class ResponseBodyLogTask implements java.lang.Runnable {
    public final LoggingInterceptor.LoggingConfig config;
    public final Request request;

    public ResponseBodyLogTask(LoggingInterceptor.LoggingConfig config, Request request) {
        this.config = config;
        this.request = request;
    }

    @Override
    public void run() {
        HttpLogHelper.logResponseBody(this.config, this.request);
    }
}
