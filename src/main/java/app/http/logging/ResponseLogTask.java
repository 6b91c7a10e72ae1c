/*
 * Snapshots the timing, status, headers, path and message of a response whose body is not logged,
 * so that HttpLogHelper.logResponse can run later on an executor thread.
 */
package app.http.logging;

import java.util.List;

public final class ResponseLogTask implements java.lang.Runnable {
    public final LoggingInterceptor.LoggingConfig config;
    public final long tookMillis;
    public final boolean successful;
    public final int code;
    public final String headers;
    /**
     * Path segments of the request URL, kept as a raw List exactly as passed.
     */
    public final List pathSegments;
    public final String message;

    public ResponseLogTask(LoggingInterceptor.LoggingConfig config, long tookMillis, boolean successful, int code, String headers, List pathSegments, String message) {
        this.config = config;
        this.tookMillis = tookMillis;
        this.successful = successful;
        this.code = code;
        this.headers = headers;
        this.pathSegments = pathSegments;
        this.message = message;
    }

    @Override
    public void run() {
        HttpLogHelper.logResponse(this.config, this.tookMillis, this.successful, this.code, this.headers, this.pathSegments, this.message);
    }
}
