package app.http.logging;

import i.M;

public final class RequestLogTask implements java.lang.Runnable {
    public final LoggingInterceptor.LoggingConfig config;
    public final M request;

    public RequestLogTask(LoggingInterceptor.LoggingConfig config, M request) {
        this.config = config;
        this.request = request;
    }

    @Override
    public void run() {
        HttpLogHelper.logRequest(this.config, this.request);
    }
}
