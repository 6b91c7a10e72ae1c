/*
 * Builds the text of each log block and hands it to write, which picks the logger and the request
 * or response tag. The level decides how much is appended: headers at HEADERS or BODY, bodies only
 * at BODY. The class holds no state, so its calls need no order.
 */
package app.http.logging;

import com.quavonex.baselib.logging.Level;
import com.quavonex.baselib.logging.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.List;

import okhttp3.Request;
import okhttp3.RequestBody;
import okio.Buffer;

/**
 * Writes what LoggingInterceptor sees, one block per request or response, through the config's
 * logger at the config's priority and tags. BASIC gives the request line and the status; HEADERS
 * adds the headers; BODY adds the bodies.
 */
public final class HttpLogHelper {

    /**
     * All members are static; the private constructor prevents instances.
     */
    private HttpLogHelper() {
    }

    /** A request whose body is not text: method and URL (and headers). */
    public static void logRequest(LoggingInterceptor.LoggingConfig config, Request request) {
        StringBuilder text = new StringBuilder(request.method()).append(' ').append(request.url());
        if (config.level == Level.HEADERS || config.level == Level.BODY) {
            text.append('\n').append(request.headers());
        }
        write(config, true, text.toString());
    }

    /** A request with a text body: as logRequest, plus the body at BODY level. */
    public static void logResponseBody(LoggingInterceptor.LoggingConfig config, Request request) {
        StringBuilder text = new StringBuilder(request.method()).append(' ').append(request.url());
        if (config.level == Level.HEADERS || config.level == Level.BODY) {
            text.append('\n').append(request.headers());
        }
        if (config.level == Level.BODY) {
            // bodyOf copies the body into a fresh buffer; a body that cannot be written logs as an
            // empty string, which formatBody returns unchanged.
            text.append('\n').append(formatBody(bodyOf(request)));
        }
        write(config, true, text.toString());
    }

    public static void logResponse(LoggingInterceptor.LoggingConfig config, long tookMillis, boolean successful,
                                   int code, String headers, List<String> segments, String message) {
        // Only BASIC drops the headers, with no trailing newline; every other level appends them,
        // unlike logFullResponse, which adds them only at HEADERS or BODY.
        write(config, false, statusLine(tookMillis, successful, code, segments, message)
                + (config.level == Level.BASIC ? "" : "\n" + headers));
    }

    public static void logFullResponse(LoggingInterceptor.LoggingConfig config, long tookMillis, boolean successful,
                                       int code, String headers, String body, List<String> segments, String message,
                                       String url) {
        // The URL leads this block, before the status line.
        StringBuilder text = new StringBuilder(url).append('\n')
                .append(statusLine(tookMillis, successful, code, segments, message));
        if (config.level == Level.HEADERS || config.level == Level.BODY) {
            text.append('\n').append(headers);
        }
        if (config.level == Level.BODY) {
            text.append('\n').append(body);
        }
        write(config, false, text.toString());
    }

    /** JSON indented for reading; anything else as it is. */
    public static String formatBody(String body) {
        // Only the first character after trimming decides the parse; text that starts like JSON
        // but does not parse, such as "{oops", comes back untouched.
        String trimmed = body.trim();
        try {
            if (trimmed.startsWith("{")) {
                // toString(2) indents each nesting level by two spaces.
                return new JSONObject(trimmed).toString(2);
            }
            if (trimmed.startsWith("[")) {
                return new JSONArray(trimmed).toString(2);
            }
        } catch (JSONException e) {
            return body;
        }
        return body;
    }

    private static String statusLine(long tookMillis, boolean successful, int code, List<String> segments,
                                     String message) {
        // Segments [user, info], success, code 200, message OK and 35 ms give "/user/info - ok 200
        // OK (35 ms)"; an empty list starts the line with a lone "/".
        return "/" + String.join("/", segments) + " - " + (successful ? "ok" : "failed") + " " + code + " "
                + message + " (" + tookMillis + " ms)";
    }

    private static String bodyOf(Request request) {
        RequestBody body = request.body();
        // A request with no body, such as a GET, logs an empty body.
        if (body == null) {
            return "";
        }
        try {
            Buffer buffer = new Buffer();
            body.writeTo(buffer);
            return buffer.readUtf8();
        } catch (IOException e) {
            return "";
        }
    }

    private static void write(LoggingInterceptor.LoggingConfig config, boolean isRequest, String text) {
        // A config without its own logger falls back to Logger.DEFAULT.
        Logger logger = config.logger != null ? config.logger : Logger.DEFAULT;
        logger.log(config.priority, config.tagFor(isRequest), text);
    }
}
