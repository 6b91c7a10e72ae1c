package app.http.logging;

import i.M;

public final class ResponseBodyLogTask implements java.lang.Runnable {
    public final LoggingInterceptor.LoggingConfig config;
    public final M request;

    public ResponseBodyLogTask(LoggingInterceptor.LoggingConfig config, M request) {
        this.config = config;
        this.request = request;
    }

    @Override
    public void run() {
        HttpLogHelper.logResponseBody(this.config, this.request);
    }
}
