/*
 * Adds the config's extra headers and query parameters to every request. When logging is on and
 * the level is not NONE, it also logs the request, gets a response from the chain or from a mock
 * source, times it and logs the result. Each log step runs on the config's executor if one is set,
 * and otherwise inline on the calling thread. A response whose content type looks textual has its
 * body read fully for the log, then a rebuilt copy is passed on so callers can still read it.
 */
package app.http.logging;

import app.prefs.AppPreferences;

import com.quavonex.baselib.logging.BufferListener;
import com.quavonex.baselib.logging.Level;
import com.quavonex.baselib.logging.Logger;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public class LoggingInterceptor implements Interceptor {

    public final LoggingConfig config;
    /**
     * Captured once at construction, so later changes to config.enabled do not switch this
     * interceptor on or off.
     */
    public final boolean enabled;

    public LoggingInterceptor(LoggingConfig config) {
        this.config = config;
        this.enabled = LoggingConfig.isEnabled(config);
    }

    /** As above, writing through logger when one is given (else the config's, else Logger.DEFAULT). */
    public LoggingInterceptor(LoggingConfig config, Logger logger) {
        this(config);
        // The logger is written into the shared config, so any other interceptor using the same
        // config also logs through it.
        if (logger != null) {
            config.logger = logger;
        }
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        // Intercept header
        Interceptor.Chain realChain = chain;
        Request original = realChain.request();
        // The header and query additions run before the enabled check, so they apply even when
        // logging is off.
        HashMap<String, String> header = this.config.headers;
        if (header.size() > 0) {
            Request.Builder requestBuilder = original.newBuilder();
            for (String key : header.keySet()) {
                String value = header.get(key);
                requestBuilder.addHeader(key, value);
            }
            original = requestBuilder.build();
        }
        HashMap<String, String> query = this.config.queryParams;
        if (query.size() > 0) {
            HttpUrl url = original.url();
            HttpUrl.Builder builder = url.newBuilder(url.toString());
            for (String key : query.keySet()) {
                String value = query.get(key);
                // addQueryParameter appends, so a key already in the URL appears twice: ?page=1
                // plus page 2 gives ?page=1&page=2.
                builder.addQueryParameter(key, value);
            }
            Request.Builder requestBuilder = original.newBuilder();
            requestBuilder.url(builder.build());
            original = requestBuilder.build();
        }
        if (!enabled || this.config.level == Level.NONE) {
            return realChain.proceed(original);
        }

        String reqContentType = null;
        RequestBody body = original.body();
        if (body != null && body.contentType() != null) {
            reqContentType = body.contentType().toString();
        }

        Executor executor = LoggingConfig.getExecutor(this.config);
        // The request's content type picks the call: a textual one such as application/json goes
        // to logResponseBody, while anything else, including a request with no body, goes to
        // logRequest.
        if (isReadableContentType(reqContentType)) {
            if (executor != null) {
                executor.execute(new ResponseBodyLogTask(this.config, original));
            } else {
                HttpLogHelper.logResponseBody(this.config, original);
            }
        } else {
            if (executor != null) {
                executor.execute(new RequestLogTask(this.config, original));
            } else {
                HttpLogHelper.logRequest(this.config, original);
            }
        }

        // The timer starts after request logging, so inline logging is not counted but the mock
        // delay is; toMillis truncates, so 1,999,999 ns reads as 1 ms.
        long start = System.nanoTime();
        Response response;
        // With mocking enabled, a canned JSON response is returned after the configured delay
        if (LoggingConfig.isMockEnabled(this.config)) {
            try {
                TimeUnit.MILLISECONDS.sleep(LoggingConfig.getMockDelayMillis(this.config));
            } catch (InterruptedException e) {
                // Catching the interrupt clears the thread's interrupted flag, and the mock
                // response is still returned before the full delay has passed.
                e.printStackTrace();
            }
            Response.Builder builder = new Response.Builder();
            MediaType mediaType = MediaType.parse("application/json");
            // The mock source must be set when mocking is on; the chain is never proceeded, so no
            // later interceptor or server sees the call.
            String responseString = LoggingConfig.getMockSource(this.config).getJsonResponse(original);
            builder.body(ResponseBody.create(mediaType, responseString));
            // The mock carries the chain's incoming request, not the one with the added headers
            // and query, so in mock mode the logged URL lacks those parameters.
            builder.request(realChain.request());
            builder.protocol(Protocol.HTTP_2);
            builder.message("Mock");
            builder.code(200);
            response = builder.build();
        } else {
            response = realChain.proceed(original);
        }
        long tookMillis = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);
        List<String> segments = original.url().pathSegments();
        String responseHeaders = response.headers().toString();
        int responseCode = response.code();
        boolean success = response.isSuccessful();
        String message = response.message();
        ResponseBody responseBody = response.body();
        MediaType contentType = responseBody.contentType();
        String contentTypeValue = null;
        if (contentType != null) {
            contentTypeValue = contentType.toString();
        }
        if (isReadableContentType(contentTypeValue)) {
            String rawBody = responseBody.string();
            String responseBodyString = HttpLogHelper.formatBody(rawBody);
            String responseUrl = response.request().url().toString();
            if (executor != null) {
                executor.execute(new FullResponseLogTask(this.config, tookMillis, success, responseCode, responseHeaders, responseBodyString, segments, message, responseUrl));
            } else {
                HttpLogHelper.logFullResponse(this.config, tookMillis, success, responseCode, responseHeaders, responseBodyString, segments, message, responseUrl);
            }
            // The body was consumed above, so hand a fresh copy of it, as the server sent it, down the chain
            ResponseBody clone = ResponseBody.create(contentType, rawBody);

            Response.Builder builder = response.newBuilder();
            builder.body(clone);
            return builder.build();
        }
        // A non-textual body is left unread and streams on to the caller; only the status,
        // headers, path and message are logged.
        if (executor != null) {
            executor.execute(new ResponseLogTask(this.config, tookMillis, success, responseCode, responseHeaders, segments, message));
        } else {
            HttpLogHelper.logResponse(this.config, tookMillis, success, responseCode, responseHeaders, segments, message);
        }
        return response;
    }


    /**
     * Substring match on the media type: application/json; charset=utf-8 and text/html pass, while
     * image/png and a null type fail.
     */
    public final boolean isReadableContentType(String contentType) {
        return contentType != null && (contentType.contains("json") || contentType.contains("xml") ||
                contentType.contains("plain") || contentType.contains("html"));
    }

    /**
     * Mutable settings shared by the interceptor and its log tasks; the two maps are read on every
     * request, so entries added later affect later calls.
     */
    public static class LoggingConfig {
        public static String DEFAULT_TAG = "LoggingI";
        public boolean enabled;
        public Logger logger;
        public boolean mockEnabled;
        public long mockDelayMillis;
        public BufferListener mockSource;
        public boolean logBody = false;
        public int bodyLimit = 4;
        public Level level = Level.BASIC;
        public final HashMap<String, String> headers = new HashMap<>();
        public final HashMap<String, String> queryParams = new HashMap<>();
        public String requestTag;
        public String responseTag;
        public Executor executor;
        /** The android.util.Log priority each line is written with. */
        public int priority = 4;

        public static boolean isEnabled(LoggingConfig config) {
            return config.enabled;
        }

        public static Executor getExecutor(LoggingConfig config) {
            return config.executor;
        }

        public static boolean isMockEnabled(LoggingConfig config) {
            return config.mockEnabled;
        }

        public static long getMockDelayMillis(LoggingConfig config) {
            return config.mockDelayMillis;
        }

        public static BufferListener getMockSource(LoggingConfig config) {
            return config.mockSource;
        }

        /**
         * Falls back to DEFAULT_TAG when AppPreferences.isEmpty reports the tag empty; that field
         * is static and not final, so changing it alters the fallback for every config.
         */
        public String tagFor(boolean isRequest) {
            if (isRequest) {
                return AppPreferences.isEmpty(requestTag) ? DEFAULT_TAG : requestTag;
            } else {
                return AppPreferences.isEmpty(responseTag) ? DEFAULT_TAG : responseTag;
            }
        }
    }
}
