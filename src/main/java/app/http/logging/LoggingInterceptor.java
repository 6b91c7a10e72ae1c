package app.http.logging;

import app.prefs.AppPreferences;

import com.quavonex.baselib.logging.BufferListener;
import com.quavonex.baselib.logging.Level;
import com.quavonex.baselib.logging.Logger;

import i.D;
import i.E;
import i.F;
import i.J;
import i.M;
import i.Q;
import i.S;
import i.U;
import i.a.c.g_2;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public class LoggingInterceptor implements E {

    public final LoggingConfig config;
    public final boolean enabled;

    public LoggingInterceptor(LoggingConfig config) {
        this.config = config;
        this.enabled = LoggingConfig.isEnabled(config);
    }

    @Override
    public S a(E.a_2 chain) throws IOException {
        // Intercept header
        g_2 realChain = (g_2) chain;
        M original = realChain.f;
        HashMap<String, String> header = this.config.headers;
        if (header.size() > 0) {
            M.a_2 requestBuilder = original.c();
            for (String key : header.keySet()) {
                String value = header.get(key);
                requestBuilder.c.a(key, value);
            }
            original = requestBuilder.a();
        }
        HashMap<String, String> query = this.config.queryParams;
        if (query.size() > 0) {
            D url = original.a;
            D.a_2 builder = url.c(url.j);
            for (String key : query.keySet()) {
                String value = query.get(key);
                builder.b(key, value);
            }
            M.a_2 requestBuilder = new M.a_2(original);
            requestBuilder.a(builder.a());
            original = requestBuilder.a();
        }
        if (!enabled || this.config.level == Level.NONE) {
            return realChain.a(original);
        }

        String reqContentType = null;
        Q body = original.d_4;
        if (body != null && body.contentType() != null) {
            reqContentType = body.contentType().e;
        }

        Executor executor = LoggingConfig.getExecutor(this.config);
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

        long start = System.nanoTime();
        S response;
        // With mocking enabled, a canned JSON response is returned after the configured delay
        if (LoggingConfig.isMockEnabled(this.config)) {
            try {
                TimeUnit.MILLISECONDS.sleep(LoggingConfig.getMockDelayMillis(this.config));
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            S.a_2 builder = new S.a_2();
            F mediaType = F.b("application/json");
            String responseString = LoggingConfig.getMockSource(this.config).getJsonResponse(original);
            builder.g = U.create(mediaType, responseString);
            builder.a = realChain.f;
            builder.b = J.HTTP_2;
            builder.d_4 = "Mock";
            builder.c = 200;
            response = builder.a();
        } else {
            response = realChain.a(original, realChain.b, realChain.c, realChain.d_4);
        }
        long tookMillis = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);
        List<String> segments = original.a.c();
        String responseHeaders = response.f.toString();
        int responseCode = response.c;
        boolean success = response.b();
        String message = response.d_4;
        U responseBody = response.g;
        F contentType = responseBody.contentType();
        String contentTypeValue = null;
        if (contentType != null) {
            contentTypeValue = contentType.e;
        }
        if (isReadableContentType(contentTypeValue)) {
            String responseBodyString = HttpLogHelper.formatBody(responseBody.string());
            String responseUrl = response.a.a.j;
            if (executor != null) {
                executor.execute(new FullResponseLogTask(this.config, tookMillis, success, responseCode, responseHeaders, responseBodyString, segments, message, responseUrl));
            } else {
                HttpLogHelper.logFullResponse(this.config, tookMillis, success, responseCode, responseHeaders, responseBodyString, segments, message, responseUrl);
            }
            // The body was consumed above, so hand a fresh copy down the chain
            U clone = U.create(contentType, responseBodyString);

            S.a_2 builder = new S.a_2(response);
            builder.g = clone;
            return builder.a();
        }
        if (executor != null) {
            executor.execute(new ResponseLogTask(this.config, tookMillis, success, responseCode, responseHeaders, segments, message));
        } else {
            HttpLogHelper.logResponse(this.config, tookMillis, success, responseCode, responseHeaders, segments, message);
        }
        return response;
    }


    public final boolean isReadableContentType(String contentType) {
        return contentType != null && (contentType.contains("json") || contentType.contains("xml") ||
                contentType.contains("plain") || contentType.contains("html"));
    }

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

        public String tagFor(boolean isRequest) {
            if (isRequest) {
                return AppPreferences.isEmpty(requestTag) ? DEFAULT_TAG : requestTag;
            } else {
                return AppPreferences.isEmpty(responseTag) ? DEFAULT_TAG : responseTag;
            }
        }
    }
}
