// Part of the shop-server stand-in (stubs/shop-server): the app's backend rebuilt for tests and local runs.
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The in-memory store: the catalogue read from seed.json and everything the app changes (accounts,
 * codes, carts, addresses, orders, coupons, reviews, posts, helps). Callers hold the store's lock
 * (ShopServer runs every handler inside synchronized (store)).
 */
final class Store {

    // ---------------------------------------------------------------- entities

    static final class User {
        String id;
        String telephone = "";
        String email = "";
        String countryCode = "";
        String password = "";          // md5 hex as the app sends it
        String firstname = "";
        String nickname = "";
        String image = "";
        String customerType = "1";     // "1" registered from China, "0" from abroad
        String groupId = "1";          // customer_group_id; a VIP plan's id once bought
        String memberType = "";        // member_type of a bought service package
        String memberEnd = "";
        String name = "";              // identity: real name, ID number, birthday
        String idcard = "";
        String birthday = "";
        boolean identityDone;
        boolean approved = true;
        boolean newcomerClaimed;
        boolean couponTipSeen;
        boolean needCaptcha;           // set by a wrong password
        String idFront = "";           // account/idcard/upload
        String idBack = "";
        String idName = "";
        String idNumber = "";
        String created = "";

        String account() {
            return telephone.isEmpty() ? email : telephone;
        }

        String displayName() {
            return !nickname.isEmpty() ? nickname : !firstname.isEmpty() ? firstname : mask(account());
        }
    }

    static final class Product {
        String id;
        JsonObject src;
        BigDecimal price;
        final List<Option> options = new ArrayList<>();
        int plainQuantity;

        String s(String key) {
            return J.s(src, key);
        }

        boolean onSale() {
            return "1".equals(s("status"));
        }
    }

    static final class Option {
        String id;
        String name;
        final List<OptionValue> values = new ArrayList<>();
    }

    static final class OptionValue {
        String id;
        String name;
        BigDecimal price;
        int quantity;
    }

    static final class Address {
        String id;
        String userId;
        String name = "";
        String countryId = "";
        String zoneId = "";
        String cityId = "";
        String districtId = "";
        String telephone = "";
        String address1 = "";
        String idcard = "";
        boolean isDefault;
    }

    static final class CartItem {
        int id;
        String userId;
        String productId;
        LinkedHashMap<String, String> sel = new LinkedHashMap<>();
        int quantity;
        String cityId = "";
    }

    static final class Order {
        String id;
        String userId;
        String kind = "product";       // "product", "vip" (account/member/buyMember), "service"
        int status = 1;
        final List<OrderLine> lines = new ArrayList<>();
        Address address;               // a copy taken when the order was placed
        BigDecimal total = BigDecimal.ZERO;
        BigDecimal freight = BigDecimal.ZERO;
        BigDecimal extraFee = BigDecimal.ZERO;
        BigDecimal productTax = BigDecimal.ZERO;
        BigDecimal freightTax = BigDecimal.ZERO;
        BigDecimal discount = BigDecimal.ZERO;
        BigDecimal helpPrice = BigDecimal.ZERO;
        BigDecimal paid = BigDecimal.ZERO;
        String couponId = "";
        String remark = "";
        String paymentMethod = "online";   // "online" or "delivery" (pay on receipt)
        String payment = "";
        String date = "";
        String paymentDate = "";
        String helpId = "";
        String groupId = "";           // vip / service orders: the plan bought
        int months;
        boolean deleted;
        String carrier = "";
        String trackingNo = "";
        final List<String[]> track = new ArrayList<>();   // {time, text}
    }

    static final class OrderLine {
        String id;
        String productId;
        String name = "";
        String image = "";
        LinkedHashMap<String, String> sel = new LinkedHashMap<>();
        String optionName = "";
        List<String> valueNames = new ArrayList<>();
        BigDecimal unit = BigDecimal.ZERO;
        BigDecimal tax = BigDecimal.ZERO;
        int quantity;
        String reviewId = "";
    }

    static final class Review {
        String id;
        String userId;
        String orderId;
        String orderLineId;
        String productId;
        String optionValueId = "";
        int rating;
        String text = "";
        List<String> images = new ArrayList<>();
        String date;
    }

    static final class Post {
        String id;
        String userId;
        String title = "";
        String content = "";
        List<String> images = new ArrayList<>();
        String created;
        final Set<String> likes = new LinkedHashSet<>();
        int views;
        boolean deleted;
    }

    static final class Comment {
        String id;
        String postId;
        String userId;
        String content;
        String parentId = "";          // a reply's comment
        String replyToUserId = "";     // a reply to a reply: whom it answers
        String replyToContent = "";
        String created;
        boolean deleted;
    }

    static final class Help {
        String id;
        String userId;
        String productId;
        LinkedHashMap<String, String> sel = new LinkedHashMap<>();
        BigDecimal price = BigDecimal.ZERO;   // the product's price when the help started
        BigDecimal target = BigDecimal.ZERO;  // the amount friends can cut
        BigDecimal helped = BigDecimal.ZERO;
        final List<JsonObject> friends = new ArrayList<>();
        long endAt;
        String orderId = "";

        /** "0" helping, "1" succeeded (may be ordered), "2" ordered, "3" failed (time ran out). */
        String status(long now) {
            if (!orderId.isEmpty()) return "2";
            if (helped.compareTo(target) >= 0) return "1";
            return now >= endAt ? "3" : "0";
        }
    }

    static final class UserCoupon {
        String couponId;
        String userId;
        int status;                    // 0 unused, 1 used
        String orderId = "";
        String claimed;
    }

    static final class Code {
        String account;
        String code;
        int type;
        long expires;
    }

    // ---------------------------------------------------------------- state

    final JsonObject seed;
    final JsonObject settings;
    final Map<String, JsonObject> categories = new LinkedHashMap<>();   // every level
    final Map<String, String> parentOf = new HashMap<>();
    final Map<String, Product> products = new LinkedHashMap<>();
    final Map<String, JsonObject> brands = new LinkedHashMap<>();
    final Map<String, JsonObject> topics = new LinkedHashMap<>();
    final Map<String, JsonObject> depositories = new LinkedHashMap<>();
    final Map<String, JsonObject> coupons = new LinkedHashMap<>();
    final Map<String, JsonObject> helpProducts = new LinkedHashMap<>();  // by product id
    final Map<String, JsonObject> regionCountries = new HashMap<>();
    final Map<String, JsonObject> zones = new HashMap<>();
    final Map<String, JsonObject> cities = new HashMap<>();
    final Map<String, JsonObject> districts = new HashMap<>();

    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, Address> addresses = new LinkedHashMap<>();
    final Map<Integer, CartItem> cart = new LinkedHashMap<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final Map<String, Review> reviews = new LinkedHashMap<>();
    final Map<String, Post> posts = new LinkedHashMap<>();
    final Map<String, Comment> comments = new LinkedHashMap<>();
    final Map<String, Help> helps = new LinkedHashMap<>();
    final List<UserCoupon> userCoupons = new ArrayList<>();
    final Map<String, LinkedHashSet<String>> wishlists = new HashMap<>();
    final Map<String, LinkedHashSet<String>> follows = new HashMap<>();
    final Map<String, Code> codes = new HashMap<>();             // account|type -> code
    final Map<String, Long> resetPermits = new HashMap<>();       // account -> valid until
    final Map<String, String> challenges = new HashMap<>();       // captcha challenge -> account
    final Map<String, byte[]> images = new HashMap<>();           // uploaded images by path

    final List<String> log = Collections.synchronizedList(new ArrayList<>());
    private final SecureRandom random = new SecureRandom();
    private int nextId = 1000;
    private final ThreadLocal<String> base = ThreadLocal.withInitial(() -> "http://127.0.0.1/");

    Store(JsonObject seed) {
        this.seed = seed;
        this.settings = seed.has("settings") ? seed.getAsJsonObject("settings") : new JsonObject();
        for (JsonElement e : J.arr(seed, "categories")) {
            JsonObject c = e.getAsJsonObject();
            categories.put(J.s(c, "category_id"), c);
            for (JsonElement ch : J.arr(c, "children")) {
                JsonObject child = ch.getAsJsonObject();
                categories.put(J.s(child, "category_id"), child);
                parentOf.put(J.s(child, "category_id"), J.s(c, "category_id"));
            }
        }
        for (JsonElement e : J.arr(seed, "products")) {
            JsonObject o = e.getAsJsonObject();
            Product p = new Product();
            p.id = J.s(o, "product_id");
            p.src = o;
            p.price = J.dec(J.s(o, "price"));
            p.plainQuantity = J.i(o, "quantity", 0);
            for (JsonElement oe : J.arr(o, "options")) {
                JsonObject oo = oe.getAsJsonObject();
                Option opt = new Option();
                opt.id = J.s(oo, "option_id");
                opt.name = J.s(oo, "name");
                for (JsonElement ve : J.arr(oo, "values")) {
                    JsonObject vo = ve.getAsJsonObject();
                    OptionValue v = new OptionValue();
                    v.id = J.s(vo, "option_value_id");
                    v.name = J.s(vo, "name");
                    v.price = J.dec(J.s(vo, "price"));
                    v.quantity = J.i(vo, "quantity", 0);
                    opt.values.add(v);
                }
                p.options.add(opt);
            }
            products.put(p.id, p);
        }
        index("brands", "manufacturer_id", brands);
        index("topics", "topics_id", topics);
        index("depositories", "id", depositories);
        index("coupons", "coupon_id", coupons);
        index("helpProducts", "product_id", helpProducts);
        JsonObject regions = seed.has("regions") ? seed.getAsJsonObject("regions") : new JsonObject();
        indexIn(regions, "countries", "country_id", regionCountries);
        indexIn(regions, "zones", "zone_id", zones);
        indexIn(regions, "cities", "city_id", cities);
        indexIn(regions, "districts", "district_id", districts);

        for (JsonElement e : J.arr(seed, "users")) {
            JsonObject o = e.getAsJsonObject();
            User u = new User();
            u.id = J.s(o, "customer_id");
            u.telephone = J.s(o, "telephone");
            u.email = J.s(o, "email");
            u.countryCode = J.s(o, "country_code");
            u.password = J.s(o, "password");
            u.firstname = J.s(o, "firstname");
            u.nickname = J.s(o, "nickname");
            u.image = J.s(o, "image");
            u.customerType = J.s(o, "customer_type").isEmpty() ? "1" : J.s(o, "customer_type");
            u.name = J.s(o, "name");
            u.idcard = J.s(o, "idcard");
            u.birthday = J.s(o, "birthday");
            u.identityDone = true;
            u.created = now();
            users.put(u.id, u);
        }
        for (JsonElement e : J.arr(seed, "addresses")) {
            JsonObject o = e.getAsJsonObject();
            Address a = new Address();
            a.id = J.s(o, "address_id");
            a.userId = J.s(o, "customer_id");
            a.name = J.s(o, "name");
            a.countryId = J.s(o, "country_id");
            a.zoneId = J.s(o, "zone_id");
            a.cityId = J.s(o, "city_id");
            a.districtId = J.s(o, "district_id");
            a.telephone = J.s(o, "telephone");
            a.address1 = J.s(o, "address_1");
            a.idcard = J.s(o, "idcard");
            a.isDefault = J.b(o, "default");
            addresses.put(a.id, a);
        }
        for (JsonElement e : J.arr(seed, "posts")) {
            JsonObject o = e.getAsJsonObject();
            Post p = new Post();
            p.id = J.s(o, "id");
            p.userId = J.s(o, "customer_id");
            p.title = J.s(o, "title");
            p.content = J.s(o, "content");
            for (JsonElement i : J.arr(o, "images")) p.images.add(i.getAsString());
            p.created = J.s(o, "created_at").isEmpty() ? now() : J.s(o, "created_at");
            posts.put(p.id, p);
        }
        for (JsonElement e : J.arr(seed, "comments")) {
            JsonObject o = e.getAsJsonObject();
            Comment c = new Comment();
            c.id = J.s(o, "id");
            c.postId = J.s(o, "post_id");
            c.userId = J.s(o, "customer_id");
            c.content = J.s(o, "content");
            c.created = J.s(o, "created_at").isEmpty() ? now() : J.s(o, "created_at");
            comments.put(c.id, c);
        }
    }

    private void index(String list, String idKey, Map<String, JsonObject> into) {
        indexIn(seed, list, idKey, into);
    }

    private static void indexIn(JsonObject from, String list, String idKey, Map<String, JsonObject> into) {
        for (JsonElement e : J.arr(from, list)) {
            into.put(J.s(e.getAsJsonObject(), idKey), e.getAsJsonObject());
        }
    }

    // ---------------------------------------------------------------- utilities

    /** A new id, unique across all kinds (users, orders, posts, ...). */
    String newId() {
        return String.valueOf(++nextId);
    }

    int newCartId() {
        return ++nextId;
    }

    void log(String line) {
        String entry = new SimpleDateFormat("HH:mm:ss.SSS").format(new Date()) + " " + line;
        log.add(entry);
        System.out.println("[shop-server] " + entry);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    String setting(String key) {
        return J.s(settings, key);
    }

    void setBase(String base) {
        this.base.set(base);
    }

    String base() {
        return base.get();
    }

    /** A seed or upload path as a full URL on this server. */
    String img(String path) {
        if (path == null || path.isEmpty()) return "";
        if (path.startsWith("http://") || path.startsWith("https://")) return path;
        return base() + (path.startsWith("/") ? path.substring(1) : path);
    }

    /** A customer's avatar URL (a placeholder until one is uploaded). */
    String avatar(User u) {
        return img(u.image.isEmpty() ? "images/avatar-default.png" : u.image);
    }

    /** Stores an uploaded image ("jpeg,<base64>" or "data:image/...;base64,<base64>") and gives its URL. */
    String saveImage(String kind, String encoded) {
        String b64 = encoded;
        String ext = "jpeg";
        int comma = encoded.indexOf(',');
        if (comma >= 0) {
            String head = encoded.substring(0, comma);
            b64 = encoded.substring(comma + 1);
            if (head.contains("png")) ext = "png";
        }
        byte[] bytes;
        try {
            bytes = java.util.Base64.getMimeDecoder().decode(b64);
        } catch (IllegalArgumentException e) {
            throw new ApiError(ApiError.BAD_REQUEST, "图片格式错误");
        }
        if (bytes.length == 0) throw new ApiError(ApiError.BAD_REQUEST, "图片为空");
        String path = "images/upload/" + kind + "-" + newId() + "." + ext;
        images.put(path, bytes);
        return img(path);
    }

    String saveFile(String kind, Req.Part part) {
        String name = part.filename == null ? "" : part.filename;
        String ext = name.contains(".") ? name.substring(name.lastIndexOf('.') + 1) : "jpg";
        String path = "images/upload/" + kind + "-" + newId() + "." + ext;
        images.put(path, part.body);
        return img(path);
    }

    static String md5(String s) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            StringBuilder sb = new StringBuilder();
            for (byte b : md.digest(s.getBytes(java.nio.charset.StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** "138****0000", "de***@example.com", "1101**********1233". */
    static String mask(String s) {
        if (s == null || s.isEmpty()) return "";
        int at = s.indexOf('@');
        if (at > 0) return s.substring(0, Math.min(2, at)) + "***" + s.substring(at);
        if (s.length() >= 15) return s.substring(0, 4) + "**********" + s.substring(s.length() - 4);
        if (s.length() >= 7) return s.substring(0, 3) + "****" + s.substring(s.length() - 4);
        return s;
    }

    int randomInt(int bound) {
        return random.nextInt(bound);
    }

    String randomHex(int bytes) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bytes; i++) sb.append(String.format("%02x", random.nextInt(256)));
        return sb.toString();
    }

    // ---------------------------------------------------------------- accounts

    User userByAccount(String account) {
        if (account == null || account.isEmpty()) return null;
        for (User u : users.values()) {
            if (account.equals(u.telephone) || account.equalsIgnoreCase(u.email)) return u;
        }
        return null;
    }

    /** Issues a 6-digit code (never starting with 0: the app sends some codes as Int) and logs it. */
    String issueCode(String account, int type) {
        Code c = new Code();
        c.account = account;
        c.type = type;
        c.code = String.valueOf(100000 + random.nextInt(900000));
        c.expires = System.currentTimeMillis() + 60_000L * Math.max(1, J.i(settings, "codeMinutes", 10));
        codes.put(account.toLowerCase() + "|" + type, c);
        log("CODE " + account + " type=" + type + " code=" + c.code);
        return c.code;
    }

    /** Checks and uses up a code; code 105 when wrong, used or expired. */
    void checkCode(String account, int type, String code) {
        Code c = codes.get(account.toLowerCase() + "|" + type);
        if (c == null || c.expires < System.currentTimeMillis() || !c.code.equals(code.trim())) {
            throw new ApiError(ApiError.WRONG_CODE, "验证码错误或已过期");
        }
        codes.remove(account.toLowerCase() + "|" + type);
    }

    // ---------------------------------------------------------------- catalogue

    Product product(String id) {
        Product p = products.get(id == null ? "" : id.trim());
        if (p == null) throw new ApiError(ApiError.NOT_FOUND, "商品不存在");
        return p;
    }

    Product productOnSale(String id) {
        Product p = product(id);
        if (!p.onSale()) throw new ApiError(ApiError.NOT_FOUND, "商品已下架");
        return p;
    }

    OptionValue value(Product p, String valueId) {
        for (Option o : p.options) {
            for (OptionValue v : o.values) {
                if (v.id.equals(valueId)) return v;
            }
        }
        return null;
    }

    Option optionOf(Product p, String valueId) {
        for (Option o : p.options) {
            for (OptionValue v : o.values) {
                if (v.id.equals(valueId)) return o;
            }
        }
        return null;
    }

    /**
     * A complete choice of option values: option_id -> option_value_id, in the product's option
     * order. Every option must be chosen; unknown values are refused with 404.
     */
    LinkedHashMap<String, String> selection(Product p, Map<String, String> chosen) {
        LinkedHashMap<String, String> sel = new LinkedHashMap<>();
        Map<String, String> byOption = new HashMap<>();
        for (Map.Entry<String, String> e : chosen.entrySet()) {
            String valueId = e.getValue();
            Option o = optionOf(p, valueId);
            if (o == null) throw new ApiError(ApiError.NOT_FOUND, "商品规格不存在: " + valueId);
            byOption.put(o.id, valueId);
        }
        for (Option o : p.options) {
            String v = byOption.get(o.id);
            if (v == null) throw new ApiError(ApiError.BAD_REQUEST, "请选择" + o.name);
            sel.put(o.id, v);
        }
        return sel;
    }

    /** Option pairs from XyData items [{"x": option_id, "y": option_value_id}]. */
    static Map<String, String> pairs(JsonArray xy) {
        Map<String, String> m = new LinkedHashMap<>();
        for (JsonElement e : xy) {
            if (!e.isJsonObject()) continue;
            JsonObject o = e.getAsJsonObject();
            m.put(J.s(o, "x"), J.s(o, "y"));
        }
        return m;
    }

    /** Option pairs from "optionId_valueId" strings (buy now). */
    static Map<String, String> pairs(List<String> items) {
        Map<String, String> m = new LinkedHashMap<>();
        for (String s : items) {
            int u = s.indexOf('_');
            if (u > 0) m.put(s.substring(0, u), s.substring(u + 1));
            else if (!s.isEmpty()) m.put(s, s);
        }
        return m;
    }

    /** Stock of one choice: the smallest stock among its values. */
    int stock(Product p, Map<String, String> sel) {
        if (p.options.isEmpty()) return p.plainQuantity;
        int min = Integer.MAX_VALUE;
        for (String v : sel.values()) {
            OptionValue ov = value(p, v);
            min = Math.min(min, ov == null ? 0 : ov.quantity);
        }
        return min == Integer.MAX_VALUE ? 0 : min;
    }

    /** Stock over all choices: per option the sum of its values, the smallest of those. */
    int totalStock(Product p) {
        if (p.options.isEmpty()) return p.plainQuantity;
        int min = Integer.MAX_VALUE;
        for (Option o : p.options) {
            int sum = 0;
            for (OptionValue v : o.values) sum += v.quantity;
            min = Math.min(min, sum);
        }
        return min;
    }

    void takeStock(Product p, Map<String, String> sel, int qty) {
        if (p.options.isEmpty()) p.plainQuantity -= qty;
        for (String v : sel.values()) {
            OptionValue ov = value(p, v);
            if (ov != null) ov.quantity -= qty;
        }
    }

    BigDecimal unitPrice(Product p, Map<String, String> sel) {
        BigDecimal price = p.price;
        for (String v : sel.values()) {
            OptionValue ov = value(p, v);
            if (ov != null) price = price.add(ov.price);
        }
        return price;
    }

    List<String> valueNames(Product p, Map<String, String> sel) {
        List<String> names = new ArrayList<>();
        for (String v : sel.values()) {
            OptionValue ov = value(p, v);
            if (ov != null) names.add(ov.name);
        }
        return names;
    }

    String optionNames(Product p) {
        List<String> names = new ArrayList<>();
        for (Option o : p.options) names.add(o.name);
        return String.join(",", names);
    }

    JsonObject depositoryOf(Product p) {
        JsonObject d = depositories.get(p.s("depository_id"));
        return d != null ? d : J.o("id", "0", "name", "", "needIdCard", false, "freight", "0", "freeOver", "0",
                "taxRate", "0", "noDelivery", new JsonArray());
    }

    /**
     * The product fields every list bean reads (ClassifyResult, SearchResult, Product, ProductsX,
     * RecommendProduct, BestSelling, AttentionResult, ...): one superset, Gson ignores the rest.
     */
    JsonObject card(Product p) {
        String image = img(p.s("image"));
        return J.o("product_id", p.id, "name", p.s("name"), "short_name", p.s("name"), "image", image, "src", image,
                "price", J.money(p.price), "description", p.s("description"), "status", p.s("status"),
                "quantity", String.valueOf(totalStock(p)), "type", p.s("status"),
                "href", base() + "api/index.php?route=category/product&product_id=" + p.id,
                "product_description", J.o("name", p.s("name"), "product_id", p.id),
                "product", J.o("product_id", p.id, "name", p.s("name")));
    }

    List<JsonObject> cards(List<String> ids) {
        List<JsonObject> out = new ArrayList<>();
        for (String id : ids) {
            Product p = products.get(id);
            if (p != null && p.onSale()) out.add(card(p));
        }
        return out;
    }

    static List<String> strings(JsonArray a) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : a) out.add(e.getAsString());
        return out;
    }

    /** A category and, for a top category, its children. */
    List<String> categoryAndChildren(String id) {
        List<String> ids = new ArrayList<>();
        ids.add(id);
        for (Map.Entry<String, String> e : parentOf.entrySet()) {
            if (e.getValue().equals(id)) ids.add(e.getKey());
        }
        return ids;
    }

    /** Category1 (with its Category2 children and ClassifyBanners). */
    JsonObject categoryJson(String id) {
        JsonObject c = categories.get(id);
        if (c == null) return null;
        List<JsonObject> children = new ArrayList<>();
        for (JsonElement e : J.arr(c, "children")) {
            JsonObject ch = e.getAsJsonObject();
            children.add(J.o("category_id", J.s(ch, "category_id"), "parent_id", id, "name", J.s(ch, "name"),
                    "image_app", img(J.s(ch, "image")), "image", img(J.s(ch, "image"))));
        }
        List<JsonObject> banners = new ArrayList<>();
        for (JsonElement e : J.arr(c, "banners")) {
            JsonObject b = e.getAsJsonObject();
            banners.add(J.o("image", img(J.s(b, "image")), "id", J.s(b, "id"), "type", J.i(b, "type", 0)));
        }
        String image = img(J.s(c, "image"));
        return J.o("category_id", id, "parent_id", parentOf.getOrDefault(id, "0"), "name", J.s(c, "name"),
                "children", children, "background_url", img(J.s(c, "background")), "image_app", image,
                "image_app_url", image, "pc_description", J.s(c, "description"), "image", image,
                "app_background_url", img(J.s(c, "background")), "banners", banners);
    }

    // ---------------------------------------------------------------- addresses

    String regionName(Map<String, JsonObject> table, String id) {
        JsonObject o = table.get(id == null ? "" : id);
        return o == null ? "" : J.s(o, "name");
    }

    List<Address> addressesOf(User u) {
        List<Address> out = new ArrayList<>();
        for (Address a : addresses.values()) {
            if (a.userId.equals(u.id)) out.add(a);
        }
        out.sort((x, y) -> Boolean.compare(y.isDefault, x.isDefault));
        return out;
    }

    Address defaultAddress(User u) {
        List<Address> list = addressesOf(u);
        return list.isEmpty() ? null : list.get(0);
    }

    Address ownAddress(User u, String id) {
        Address a = addresses.get(id == null ? "" : id);
        if (a == null) throw new ApiError(ApiError.NOT_FOUND, "地址不存在");
        if (!a.userId.equals(u.id)) throw new ApiError(ApiError.FORBIDDEN, "无权操作该地址");
        return a;
    }

    /** Serves both AddressResult and DefaultAddress (a superset of their fields). */
    JsonObject addressJson(Address a) {
        String country = regionName(regionCountries, a.countryId);
        String zone = regionName(zones, a.zoneId);
        String city = regionName(cities, a.cityId);
        String district = regionName(districts, a.districtId);
        return J.o("address_id", a.id, "firstname", a.name, "telephone", a.telephone, "showTelephone", mask(a.telephone),
                "idcard", a.idcard, "showIdcard", mask(a.idcard), "address_1", a.address1, "default", a.isDefault ? 1 : 0,
                "country_id", a.countryId, "zone_id", a.zoneId, "city_id", a.cityId, "district_id", a.districtId,
                "country_name", country, "zone_name", zone, "city_name", city, "district_name", district,
                "country", J.o("country_id", a.countryId, "name", country), "zone", J.o("zone_id", a.zoneId, "name", zone),
                "city", J.o("city_id", a.cityId, "name", city), "district", J.o("district_id", a.districtId, "name", district),
                "isCanNot", false);
    }

    // ---------------------------------------------------------------- coupons

    boolean expired(JsonObject coupon) {
        return J.s(coupon, "date_end").compareTo(today()) < 0;
    }

    boolean started(JsonObject coupon) {
        return J.s(coupon, "date_start").compareTo(today()) <= 0;
    }

    List<UserCoupon> couponsOf(User u) {
        List<UserCoupon> out = new ArrayList<>();
        for (UserCoupon c : userCoupons) {
            if (c.userId.equals(u.id)) out.add(c);
        }
        return out;
    }

    UserCoupon claimOf(User u, String couponId) {
        for (UserCoupon c : userCoupons) {
            if (c.userId.equals(u.id) && c.couponId.equals(couponId)) return c;
        }
        return null;
    }

    void giveCoupon(User u, String couponId) {
        UserCoupon c = new UserCoupon();
        c.couponId = couponId;
        c.userId = u.id;
        c.claimed = now();
        userCoupons.add(c);
    }

    static String totalMessage(JsonObject c) {
        BigDecimal total = J.dec(J.s(c, "total"));
        return total.signum() > 0 ? "满" + total.stripTrailingZeros().toPlainString() + "元可用" : "无门槛";
    }

    static String discountText(JsonObject c) {
        return "P".equals(J.s(c, "type")) ? J.dec(J.s(c, "discount")).stripTrailingZeros().toPlainString() + "%"
                : J.money(J.dec(J.s(c, "discount")));
    }

    /** CouponDetailInfo; errorMessage says why it can't be used ("" when it can). */
    JsonObject couponJson(JsonObject c, String errorMessage) {
        return J.o("coupon_id", J.s(c, "coupon_id"), "name", J.s(c, "name"), "discount", discountText(c),
                "errorMessage", errorMessage, "timeMessage", J.s(c, "date_start").replace('-', '.') + "-"
                        + J.s(c, "date_end").replace('-', '.'),
                "totalMessage", totalMessage(c), "selected", false, "content", J.s(c, "content"),
                "type", J.s(c, "type"), "total", J.money(J.dec(J.s(c, "total"))),
                "date_start", J.s(c, "date_start"), "date_end", J.s(c, "date_end"));
    }

    /** Products of a coupon (empty product_ids: all products). */
    boolean couponCovers(JsonObject coupon, String productId) {
        JsonArray ids = J.arr(coupon, "product_ids");
        if (ids.size() == 0) return true;
        for (JsonElement e : ids) {
            if (e.getAsString().equals(productId)) return true;
        }
        return false;
    }

    // ---------------------------------------------------------------- helps

    long helpMillis() {
        return 3_600_000L * Math.max(1, J.i(settings, "helpHours", 24));
    }

    Help help(String id) {
        Help h = helps.get(id == null ? "" : id);
        if (h == null) throw new ApiError(ApiError.NOT_FOUND, "助力不存在");
        return h;
    }
}
