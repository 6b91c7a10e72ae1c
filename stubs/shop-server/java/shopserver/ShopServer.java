// Part of the shop-server stand-in (stubs/shop-server): the app's backend rebuilt for tests and local runs.
package shopserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The shop backend the app talks to, rebuilt as a small in-memory server.
 *
 * <p>API: {@code POST <any prefix>/api/index.php?route=<route>} with the JSON body
 * {"key": "<the route's fixed key>", "data": {...request bean...}} (post/post/store: multipart with
 * parts files..., "data", "token"). The customer is the one named by the {@code customerId} header.
 * Answer: {"code": "0", "msg": "...", "data": ...}; refusals carry another code (see ApiError).
 *
 * <p>Outside the app's route space, for users and tests (the app has no such calls):
 * <ul>
 *   <li>POST /admin/ship?orderId=ID[&amp;carrier=..&amp;trackingNo=..] - ships an order (status 3, tracking added)</li>
 *   <li>POST /admin/pay?orderId=ID - marks an order paid, as a payment provider's notice would
 *       (product order: status 2; VIP / service order: the membership starts)</li>
 *   <li>POST /admin/help?id=HELP_ID[&amp;name=..] - a friend helps a friend-help (cuts part of the price)</li>
 *   <li>POST /admin/approve?customerId=ID - approves an account under review (registerSetting "2")</li>
 *   <li>GET /admin/log - this server's log as text (every issued verification code is in it)</li>
 * </ul>
 * GET /images/... serves uploaded images, and a placeholder image for seed paths. GET /downloads/NAME
 * serves a file of the downloads folder (the version check's update package), else 404.
 */
public final class ShopServer {

    /** A route's work: reads the request, answers data (or Ok / Raw), or throws ApiError. */
    interface Handler {
        Object handle(Req q);
    }

    /** Data with a success message other than the default. */
    static final class Ok {
        final Object data;
        final String msg;

        Ok(Object data, String msg) {
            this.data = data;
            this.msg = msg;
        }
    }

    /** A body sent as it is, without the {code, msg, data} envelope. */
    static final class Raw {
        final JsonObject body;

        Raw(JsonObject body) {
            this.body = body;
        }
    }

    private static final byte[] PLACEHOLDER_PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==");

    private final Store store;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, String> keys = new HashMap<>();
    private final boolean strictKeys;
    private HttpServer http;
    private ExecutorService executor;

    private ShopServer(Store store) {
        this.store = store;
        this.strictKeys = !"lenient".equals(System.getProperty("shop.keys", "strict"));
        Accounts.register(this, store);
        Catalogue.register(this, store);
        Orders.register(this, store);
        Coupons.register(this, store);
        Discover.register(this, store);
        FriendHelp.register(this, store);
    }

    /** Registers a route; key is the fixed string the app sends with it (null: any key). */
    void route(String route, String key, Handler handler) {
        routes.put(route, handler);
        if (key != null) keys.put(route, key);
    }

    /** Starts a server on 127.0.0.1 (port 0: a free port) with the seed catalogue. */
    public static ShopServer start(int port) {
        ShopServer server = new ShopServer(new Store(loadSeed()));
        try {
            server.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("cannot listen on port " + port, e);
        }
        server.executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "shop-server");
            t.setDaemon(true);
            return t;
        });
        server.http.setExecutor(server.executor);
        server.http.createContext("/", server::serve);
        server.http.start();
        server.store.log("START http://127.0.0.1:" + server.port() + "/ routes=" + server.routes.size());
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL the app's client should use, ending in '/'. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        store.log("STOP");
        http.stop(0);
        executor.shutdownNow();
    }

    /** Everything the server did, one line each; issued codes read "CODE <account> type=<n> code=<code>". */
    public List<String> log() {
        synchronized (store.log) {
            return new ArrayList<>(store.log);
        }
    }

    /** The last verification code issued to an account (phone or email), or null. */
    public String lastCode(String account) {
        List<String> lines = log();
        for (int i = lines.size() - 1; i >= 0; i--) {
            String line = lines.get(i);
            int at = line.indexOf("CODE " + account + " type=");
            if (at >= 0) return line.substring(line.lastIndexOf("code=") + 5).trim();
        }
        return null;
    }

    public static void main(String[] args) {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("shop.port", "8080"));
        ShopServer server = start(port);
        System.out.println("shop-server listening on " + server.baseUrl());
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
    }

    // ---------------------------------------------------------------- seed

    static JsonObject loadSeed() {
        String prop = System.getProperty("shop.seed");
        try {
            if (prop != null && !prop.isEmpty()) return parse(Files.newInputStream(Paths.get(prop)));
            Path local = Paths.get("stubs", "shop-server", "seed.json");
            if (Files.exists(local)) return parse(Files.newInputStream(local));
            for (String name : new String[] {"/seed.json", "/shopserver/seed.json", "/shop-server/seed.json"}) {
                InputStream in = ShopServer.class.getResourceAsStream(name);
                if (in != null) return parse(in);
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read the seed", e);
        }
        throw new IllegalStateException("no seed: set -Dshop.seed, run from the project root, or put seed.json on the class path");
    }

    private static JsonObject parse(InputStream in) throws IOException {
        try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(r).getAsJsonObject();
        }
    }

    // ---------------------------------------------------------------- HTTP

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> query = query(ex.getRequestURI().getRawQuery());
            String host = ex.getRequestHeaders().getFirst("Host");
            store.setBase("http://" + (host == null ? "127.0.0.1:" + port() : host) + "/");
            if (path.endsWith("/api/index.php") || path.equals("/api/index.php")) {
                api(ex, query.getOrDefault("route", ""));
            } else if (path.startsWith("/admin/")) {
                admin(ex, path.substring("/admin/".length()), query);
            } else if (path.startsWith("/images/") && "GET".equals(ex.getRequestMethod())) {
                byte[] bytes;
                synchronized (store) {
                    bytes = store.images.get(path.substring(1));
                }
                String type = path.endsWith(".png") || bytes == null ? "image/png" : "image/jpeg";
                send(ex, 200, type, bytes != null ? bytes : PLACEHOLDER_PNG);
            } else if (path.startsWith("/downloads/") && "GET".equals(ex.getRequestMethod())) {
                download(ex, path.substring("/downloads/".length()));
            } else {
                send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            store.log("ERROR " + e);
            e.printStackTrace();
            sendJson(ex, J.o("code", "500", "msg", "服务器错误", "data", ""));
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex, String route) throws IOException {
        Map<String, String> headers = new HashMap<>();
        for (Map.Entry<String, List<String>> h : ex.getRequestHeaders().entrySet()) {
            if (!h.getValue().isEmpty()) headers.put(h.getKey().toLowerCase(), h.getValue().get(0));
        }
        String cid = headers.getOrDefault("customerid", "");
        if (!"POST".equals(ex.getRequestMethod())) {
            reply(ex, route, cid, error(ApiError.BAD_REQUEST, "只接受 POST 请求"));
            return;
        }
        byte[] body = ex.getRequestBody().readAllBytes();
        String contentType = headers.getOrDefault("content-type", "");
        String key;
        JsonObject data;
        List<Req.Part> files = new ArrayList<>();
        try {
            if (contentType.startsWith("multipart/form-data")) {
                Map<String, String> fields = new LinkedHashMap<>();
                multipart(body, contentType, fields, files);
                String dataText = fields.getOrDefault("data", "");
                data = dataText.isEmpty() ? new JsonObject() : JsonParser.parseString(dataText).getAsJsonObject();
                key = fields.getOrDefault("token", "");
                data.addProperty("_token", key);
                data.addProperty("_data", dataText);
            } else {
                JsonElement parsed = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                JsonObject envelope = parsed.getAsJsonObject();
                key = J.s(envelope, "key");
                data = envelope.has("data") && envelope.get("data").isJsonObject()
                        ? envelope.getAsJsonObject("data") : new JsonObject();
            }
        } catch (RuntimeException e) {
            reply(ex, route, cid, error(ApiError.BAD_REQUEST, "请求格式错误"));
            return;
        }
        Handler handler = routes.get(route);
        if (handler == null) {
            reply(ex, route, cid, error(ApiError.NOT_FOUND, "接口不存在: " + route));
            return;
        }
        String expected = keys.get(route);
        if (key.isEmpty() || (strictKeys && expected != null && !expected.equals(key))) {
            reply(ex, route, cid, error(ApiError.BAD_REQUEST, "签名错误"));
            return;
        }
        JsonObject answer;
        synchronized (store) {
            Req q = new Req(route, key, data, headers, store.users.get(cid), files);
            try {
                Object result = handler.handle(q);
                if (result instanceof Raw) {
                    answer = ((Raw) result).body;
                } else if (result instanceof Ok) {
                    answer = J.o("code", "0", "msg", ((Ok) result).msg, "data", data(((Ok) result).data));
                } else {
                    answer = J.o("code", "0", "msg", "success", "data", data(result));
                }
            } catch (ApiError e) {
                answer = error(e.code, e.getMessage());
            }
        }
        reply(ex, route, cid, answer);
    }

    /**
     * GET /downloads/NAME: the file NAME of the downloads folder (-Dshop.downloads=<dir>, else
     * stubs/shop-server/downloads relative to the working directory), e.g. the update package the
     * version check names (settings.version.down_url); 404 with a text saying so when it is not there.
     */
    private void download(HttpExchange ex, String name) throws IOException {
        Path dir = Paths.get(System.getProperty("shop.downloads", Paths.get("stubs", "shop-server", "downloads").toString()));
        Path file = dir.resolve(name).normalize();
        if (name.isEmpty() || !file.startsWith(dir.normalize()) || !Files.isRegularFile(file)) {
            store.log("GET /downloads/" + name + " -> 404");
            String msg = "no such download: " + name + " (put the file under " + dir.toAbsolutePath().normalize() + ")";
            send(ex, 404, "text/plain; charset=utf-8", msg.getBytes(StandardCharsets.UTF_8));
            return;
        }
        String type = name.endsWith(".apk") ? "application/vnd.android.package-archive" : "application/octet-stream";
        store.log("GET /downloads/" + name + " -> 200 " + Files.size(file) + " bytes");
        send(ex, 200, type, Files.readAllBytes(file));
    }

    private static JsonElement data(Object result) {
        return result == null ? J.el("") : J.el(result);
    }

    static JsonObject error(String code, String msg) {
        return J.o("code", code, "msg", msg, "data", "");
    }

    private void reply(HttpExchange ex, String route, String cid, JsonObject answer) throws IOException {
        store.log("POST " + route + " cid=" + (cid.isEmpty() ? "-" : cid) + " -> "
                + (answer.has("code") ? J.s(answer, "code") : "raw") + " " + J.s(answer, "msg"));
        sendJson(ex, answer);
    }

    private void admin(HttpExchange ex, String action, Map<String, String> query) throws IOException {
        if (action.equals("log")) {
            send(ex, 200, "text/plain; charset=utf-8", String.join("\n", log()).getBytes(StandardCharsets.UTF_8));
            return;
        }
        if (!"POST".equals(ex.getRequestMethod())) {
            sendJson(ex, error(ApiError.BAD_REQUEST, "POST only"));
            return;
        }
        JsonObject answer;
        synchronized (store) {
            try {
                Object data;
                switch (action) {
                    case "ship":
                        data = Orders.ship(store, query.getOrDefault("orderId", ""), query.getOrDefault("carrier", ""),
                                query.getOrDefault("trackingNo", ""));
                        break;
                    case "pay":
                        data = Orders.markPaid(store, query.getOrDefault("orderId", ""));
                        break;
                    case "idcheck":
                        data = Orders.idCheck(store, query.getOrDefault("orderId", ""));
                        break;
                    case "help":
                        data = FriendHelp.friendHelps(store, query.getOrDefault("id", ""), query.getOrDefault("name", ""));
                        break;
                    case "approve":
                        data = Accounts.approve(store, query.getOrDefault("customerId", ""));
                        break;
                    default:
                        throw new ApiError(ApiError.NOT_FOUND, "unknown admin action: " + action);
                }
                answer = J.o("code", "0", "msg", "success", "data", data);
            } catch (ApiError e) {
                answer = error(e.code, e.getMessage());
            }
        }
        store.log("ADMIN " + action + " " + query + " -> " + J.s(answer, "code") + " " + J.s(answer, "msg"));
        sendJson(ex, answer);
    }

    private static void sendJson(HttpExchange ex, JsonObject body) throws IOException {
        send(ex, 200, "application/json; charset=utf-8", J.GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw == null) return m;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }

    /** Splits a multipart/form-data body: parts with a filename go to files, the others to fields. */
    private static void multipart(byte[] body, String contentType, Map<String, String> fields, List<Req.Part> files) {
        int b = contentType.indexOf("boundary=");
        if (b < 0) throw new IllegalArgumentException("no boundary");
        String boundary = contentType.substring(b + 9).replace("\"", "").split(";")[0].trim();
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2;                                   // CRLF after the delimiter
            int next = indexOf(body, delimiter, start);
            if (next < 0) break;
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0 || headerEnd > next) break;
            String head = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            int contentStart = headerEnd + 4;
            int contentEnd = next - 2;                     // CRLF before the next delimiter
            ByteArrayOutputStream part = new ByteArrayOutputStream();
            part.write(body, contentStart, Math.max(0, contentEnd - contentStart));
            String name = headerParam(head, "name");
            String filename = headerParam(head, "filename");
            String type = "";
            for (String line : head.split("\r\n")) {
                if (line.toLowerCase().startsWith("content-type:")) type = line.substring(13).trim();
            }
            if (filename != null) files.add(new Req.Part(name, filename, type, part.toByteArray()));
            else if (name != null) fields.put(name, new String(part.toByteArray(), StandardCharsets.UTF_8));
            pos = next;
        }
    }

    private static String headerParam(String head, String param) {
        for (String line : head.split("\r\n")) {
            if (!line.toLowerCase().startsWith("content-disposition:")) continue;
            for (String piece : line.split(";")) {
                String t = piece.trim();
                if (t.startsWith(param + "=")) return t.substring(param.length() + 1).replace("\"", "");
            }
        }
        return null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}
