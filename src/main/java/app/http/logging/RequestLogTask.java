/*
 * Holds a request and its config so that HttpLogHelper.logRequest can run later on the config's
 * executor instead of on the calling thread.
 */
package app.http.logging;

import okhttp3.Request;

public final class RequestLogTask implements java.lang.Runnable {
    public final LoggingInterceptor.LoggingConfig config;
    public final Request request;

    public RequestLogTask(LoggingInterceptor.LoggingConfig config, Request request) {
        this.config = config;
        this.request = request;
    }

    @Override
    public void run() {
        HttpLogHelper.logRequest(this.config, this.request);
    }
}
