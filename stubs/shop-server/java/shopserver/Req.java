// Part of the shop-server stand-in (stubs/shop-server): the app's backend rebuilt for tests and local runs.
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * One API call: the route, the envelope's key and data (the request bean as Gson wrote it), the
 * headers, the calling customer (header customerId) and, for the multipart post, its files.
 */
final class Req {
    /** One uploaded file of a multipart request. */
    static final class Part {
        final String name;
        final String filename;
        final String contentType;
        final byte[] body;

        Part(String name, String filename, String contentType, byte[] body) {
            this.name = name;
            this.filename = filename;
            this.contentType = contentType;
            this.body = body;
        }
    }

    final String route;
    final String key;
    final JsonObject data;
    final Map<String, String> headers;
    final Store.User user;
    final List<Part> files;

    Req(String route, String key, JsonObject data, Map<String, String> headers, Store.User user, List<Part> files) {
        this.route = route;
        this.key = key;
        this.data = data == null ? new JsonObject() : data;
        this.headers = headers;
        this.user = user;
        this.files = files == null ? Collections.emptyList() : files;
    }

    String header(String name) {
        String v = headers.get(name.toLowerCase());
        return v == null ? "" : v;
    }

    boolean has(String name) {
        return data.has(name) && !data.get(name).isJsonNull();
    }

    /** The first of the names present in data, as text; "" when none is. */
    String str(String... names) {
        for (String n : names) {
            if (has(n)) return J.s(data, n).trim();
        }
        return "";
    }

    /** Like str, but a missing or empty value is refused with code 400. */
    String need(String... names) {
        String v = str(names);
        if (v.isEmpty()) throw new ApiError(ApiError.BAD_REQUEST, "缺少参数: " + names[0]);
        return v;
    }

    int integer(int def, String... names) {
        for (String n : names) {
            if (has(n)) {
                String s = J.s(data, n).trim();
                if (s.isEmpty()) return def;
                try {
                    return (int) Double.parseDouble(s);
                } catch (NumberFormatException e) {
                    throw new ApiError(ApiError.BAD_REQUEST, "参数格式错误: " + n);
                }
            }
        }
        return def;
    }

    /** An array of scalars as strings (the first name present); an empty list when absent. */
    List<String> list(String... names) {
        List<String> out = new ArrayList<>();
        for (String n : names) {
            if (has(n) && data.get(n).isJsonArray()) {
                for (JsonElement e : data.getAsJsonArray(n)) {
                    if (!e.isJsonNull()) out.add(e.isJsonPrimitive() ? e.getAsString() : e.toString());
                }
                return out;
            }
        }
        return out;
    }

    JsonArray array(String name) {
        return has(name) && data.get(name).isJsonArray() ? data.getAsJsonArray(name) : new JsonArray();
    }

    JsonObject object(String name) {
        return has(name) && data.get(name).isJsonObject() ? data.getAsJsonObject(name) : new JsonObject();
    }

    /** The logged-in customer; code 401 when the customerId header names no customer. */
    Store.User user() {
        if (user == null) throw new ApiError(ApiError.NOT_LOGGED_IN, "请先登录");
        return user;
    }
}
