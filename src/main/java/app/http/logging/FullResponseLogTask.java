/*
 * Snapshots the timing, status, headers, formatted body, path and URL of a finished response, so
 * HttpLogHelper.logFullResponse can write them later on an executor thread rather than on the
 * thread making the call.
 */
package app.http.logging;

import java.util.List;

public final class FullResponseLogTask implements java.lang.Runnable {
    public final LoggingInterceptor.LoggingConfig config;
    public final long tookMillis;
    public final boolean successful;
    public final int code;
    public final String headers;
    public final java.lang.String body;
    /**
     * Path segments of the request URL, kept as a raw List exactly as passed to the helper.
     */
    public final List pathSegments;
    public final String message;
    public final String url;

    public FullResponseLogTask(LoggingInterceptor.LoggingConfig config, long tookMillis, boolean successful, int code, String headers, java.lang.String body, List pathSegments, String message, String url) {
        this.config = config;
        this.tookMillis = tookMillis;
        this.successful = successful;
        this.code = code;
        this.headers = headers;
        this.body = body;
        this.pathSegments = pathSegments;
        this.message = message;
        this.url = url;
    }

    @Override
    public void run() {
        HttpLogHelper.logFullResponse(this.config, this.tookMillis, this.successful, this.code, this.headers, this.body, this.pathSegments, this.message, this.url);
    }
}
