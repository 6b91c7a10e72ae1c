// Part of the shop-server stand-in (stubs/shop-server): the app's backend rebuilt for tests and local runs.
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

/**
 * Catalogue and site content: home feed, categories, category lists, search, product detail and
 * option stock / price, barcode, brands (page, list, follow), topics, hot list, and the small
 * content routes (region, countries, protocol texts, service phone, version, notice, tab icons,
 * pay switches).
 *
 * <p>Sorting, as every list screen sends it: sort_order "1" = by sales, "2" = by price, "" = seed
 * order; sort "1" = descending, anything else ascending; stock "1" = only products in stock.
 */
final class Catalogue {
    static final int PAGE_SIZE = 10;

    private Catalogue() {
    }

    static void register(ShopServer srv, Store st) {
        srv.route("index/index/index", "pR3Xf9cRrUdA", q -> home(st, q));
        srv.route("account/account", "p52cJUbZL3di", q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : J.arr(st.seed, "marketPics")) {
                JsonObject m = e.getAsJsonObject().deepCopy();
                m.addProperty("image_url", st.img(J.s(m, "image_url")));
                out.add(m);
            }
            return out;
        });
        srv.route("category/category/getCategory", "Fs8R39WHxMaI", q -> {
            List<JsonObject> cats = new ArrayList<>();
            for (JsonElement e : J.arr(st.seed, "categories")) cats.add(st.categoryJson(J.s(e.getAsJsonObject(), "category_id")));
            return J.o("categories", cats);
        });
        srv.route("category/category/getProduct", "qWT8Ra9tbKg3", q -> {
            String id = q.str("category_id").isEmpty() ? q.need("parent_id") : q.str("category_id");
            if (!st.categories.containsKey(id)) throw new ApiError(ApiError.NOT_FOUND, "分类不存在");
            List<String> ids = st.categoryAndChildren(id);
            List<Store.Product> list = new ArrayList<>();
            for (Store.Product p : st.products.values()) {
                if (p.onSale() && ids.contains(p.s("category_id"))) list.add(p);
            }
            list = sortFilter(st, list, q.str("sort_order"), q.str("sort"), q.str("stock"));
            return J.signed(cards(st, page(list, q.integer(1, "page"), q.integer(PAGE_SIZE, "limit"))));
        });
        srv.route("product/search", "Q19y2q2vMs82", q -> {
            String word = q.str("search", "filter_name").toLowerCase();
            List<Store.Product> list = new ArrayList<>();
            for (Store.Product p : st.products.values()) {
                JsonObject brand = st.brands.get(p.s("manufacturer_id"));
                String brandName = brand == null ? "" : J.s(brand, "name").toLowerCase();
                if (p.onSale() && (p.s("name").toLowerCase().contains(word) || brandName.contains(word))) list.add(p);
            }
            list = sortFilter(st, list, q.str("sort_order"), q.str("sort"), q.str("stock"));
            return cards(st, page(list, q.integer(1, "page"), q.integer(PAGE_SIZE, "limit")));
        });
        srv.route("category/product", "FleZGzBSM9v3", q -> detail(st, q, st.productOnSale(q.need("product_id"))));
        srv.route("category/product/optionQuntity", "cLInXL92p1EO", q -> {
            Store.Product p = st.productOnSale(q.need("product_id"));
            Map<String, String> sel = st.selection(p, Store.pairs(q.array("product_option_value_id")));
            BigDecimal crossed = J.dec(p.s("crossed_price"));
            BigDecimal unit = st.unitPrice(p, sel);
            return J.o("quantity", st.stock(p, sel), "price", J.money(unit), "num", Math.max(1, q.integer(1, "num")),
                    "crossed_price", crossed.signum() > 0 ? J.money(crossed.add(unit.subtract(p.price))) : "0",
                    "image", st.img(p.s("image")));
        });
        srv.route("product/query_barcode", "gXJk0gscCsZo", q -> {
            String code = q.need("bar_code");
            Store.Product found = null;
            for (Store.Product p : st.products.values()) {
                if (p.onSale() && code.equals(p.s("barcode"))) found = p;
            }
            if (found == null) throw new ApiError(ApiError.NOT_FOUND, "未找到该条形码对应的商品");
            List<JsonObject> recommend = new ArrayList<>();
            recommend.add(st.card(found));
            for (Store.Product p : st.products.values()) {
                if (p != found && p.onSale() && p.s("category_id").equals(found.s("category_id"))) recommend.add(st.card(p));
            }
            return J.o("recommend", recommend);
        });
        srv.route("activity/topic/index", "Q5dOnjJcwf6A", q -> {
            JsonObject t = topic(st, q.need("id"));
            return J.o("topics_name", J.s(t, "topics_name"), "hot_image", st.img(J.s(t, "hot_image")), "error", 0);
        });
        srv.route("activity/topic/plist", "Q5dOnjJcwf6B", q -> {
            JsonObject t = topic(st, q.need("id"));
            List<Store.Product> list = new ArrayList<>();
            for (String id : Store.strings(J.arr(t, "product_ids"))) {
                Store.Product p = st.products.get(id);
                if (p != null && p.onSale()) list.add(p);
            }
            return pageResult(st, sortFilter(st, list, q.str("sort_order"), q.str("sort"), q.str("stock")), q.integer(1, "page"));
        });
        srv.route("activity/best_selling/index", "f86VCnHMpSuB", q -> J.o("products", st.cards(Store.strings(J.arr(st.seed, "hot")))));
        srv.route("brand/brand/index", "VMOtOI8eR4sA", q -> {
            JsonObject b = brand(st, q.need("id"));
            String id = J.s(b, "manufacturer_id");
            boolean followed = q.user != null && st.follows.getOrDefault(q.user.id, new LinkedHashSet<>()).contains(id);
            return J.o("id", id, "is_follow", followed, "logo", st.img(J.s(b, "logo")), "name", J.s(b, "name"),
                    "note", J.s(b, "note"));
        });
        srv.route("brand/brand/plist", "LvKU4r3khdUQ", q -> {
            String id = J.s(brand(st, q.need("id")), "manufacturer_id");
            String word = q.str("search").toLowerCase();
            List<Store.Product> list = new ArrayList<>();
            for (Store.Product p : st.products.values()) {
                if (p.onSale() && p.s("manufacturer_id").equals(id) && p.s("name").toLowerCase().contains(word)) list.add(p);
            }
            JsonObject result = pageResult(st, sortFilter(st, list, q.str("sort_order"), q.str("sort"), q.str("stock")), q.integer(1, "page"));
            J.signed(result.getAsJsonArray("productList"));
            return result;
        });
        srv.route("brand/brand/collection", "VMOtOI8eR4sC", q -> {
            Store.User u = q.user();
            String id = J.s(brand(st, q.need("id")), "manufacturer_id");
            LinkedHashSet<String> set = st.follows.computeIfAbsent(u.id, k -> new LinkedHashSet<>());
            if (q.integer(1, "type") == 1) {
                if (!set.add(id)) throw new ApiError(ApiError.CONFLICT, "已关注该品牌");
                return new ShopServer.Ok("", "关注成功");
            }
            if (!set.remove(id)) throw new ApiError(ApiError.CONFLICT, "未关注该品牌");
            return new ShopServer.Ok("", "已取消关注");
        });
        srv.route("account/brand", "sJmLnzIdle6E", q -> {
            Store.User u = q.user();
            List<String> ids = new ArrayList<>(st.follows.getOrDefault(u.id, new LinkedHashSet<>()));
            int page = Math.max(1, q.integer(1, "page", "status"));
            List<JsonObject> data = new ArrayList<>();
            for (String id : page(ids, page, PAGE_SIZE)) {
                JsonObject b = st.brands.get(id);
                data.add(J.o("manufacturer_id", id, "name", J.s(b, "name"), "image_url", st.img(J.s(b, "logo")),
                        "href", st.base() + "api/index.php?route=brand/brand/index&id=" + id));
            }
            return J.o("data", data, "page", page, "total", ids.size());
        });
        srv.route("account/register/getIpAddress", "W2yCXV0Jl7bl", q -> J.o("isChina", J.b(st.settings, "isChina")));
        srv.route("account/register/getCountry", "Cmj6jhnrOL5q", q -> J.arr(st.seed, "countries"));
        srv.route("account/informationInfo", "RrpV57zbA1eD", q -> {
            String id = q.need("infomation_id", "information_id");
            JsonObject infos = st.seed.has("informations") ? st.seed.getAsJsonObject("informations") : new JsonObject();
            if (!infos.has(id)) throw new ApiError(ApiError.NOT_FOUND, "内容不存在");
            JsonObject info = infos.getAsJsonObject(id);
            return J.o("description", J.s(info, "description"), "title", J.s(info, "title"));
        });
        srv.route("account/informationInfo/getCustomerServiceTelephone", "A7JmDgzhagKY",
                q -> J.o("customerServiceTelephone", st.setting("customerServiceTelephone")));
        srv.route("account/version", "8Gbd9roZPNEH", q -> {
            JsonObject v = st.settings.has("version") ? st.settings.getAsJsonObject("version") : new JsonObject();
            String latest = J.s(v, "versionName");
            return J.o("versionName", latest, "down_url", st.img(J.s(v, "down_url")), "note", J.s(v, "note"),
                    "needUpdate", compareVersions(latest, q.str("versionName")) > 0,
                    "android_version", J.i(v, "android_version", 1));
        });
        srv.route("account/version/get_press", "8LYmjPAjctVdmJ4X", q -> {
            JsonObject n = st.seed.has("notice") ? st.seed.getAsJsonObject("notice").deepCopy() : new JsonObject();
            return J.o("image", st.img(J.s(n, "image")), "title", J.s(n, "title"), "meta_title", J.s(n, "meta_title"),
                    "description", J.s(n, "description"));
        });
        srv.route("websiteSwitch/websiteSwitch", "I8OXHkd3pPdx", q -> J.arr(st.seed, "paySwitches"));
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int xi = i < x.length ? parseInt(x[i]) : 0;
            int yi = i < y.length ? parseInt(y[i]) : 0;
            if (xi != yi) return Integer.compare(xi, yi);
        }
        return 0;
    }

    private static int parseInt(String s) {
        try {
            return Integer.parseInt(s.replaceAll("[^0-9]", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static JsonObject topic(Store st, String id) {
        JsonObject t = st.topics.get(id);
        if (t == null) throw new ApiError(ApiError.NOT_FOUND, "专题不存在");
        return t;
    }

    static JsonObject brand(Store st, String id) {
        JsonObject b = st.brands.get(id);
        if (b == null) throw new ApiError(ApiError.NOT_FOUND, "品牌不存在");
        return b;
    }

    static List<Store.Product> sortFilter(Store st, List<Store.Product> in, String field, String direction, String stock) {
        List<Store.Product> list = new ArrayList<>();
        for (Store.Product p : in) {
            if (!"1".equals(stock) || st.totalStock(p) > 0) list.add(p);
        }
        Comparator<Store.Product> cmp = null;
        if (field.equals("1") || field.equalsIgnoreCase("sales")) {
            cmp = Comparator.comparingInt(p -> J.i(p.src, "sales", 0));
            if (!direction.equals("0") && !direction.equalsIgnoreCase("asc")) cmp = cmp.reversed();
        } else if (field.equals("2") || field.equalsIgnoreCase("price")) {
            cmp = Comparator.comparing(p -> p.price);
            if (direction.equals("1") || direction.equalsIgnoreCase("desc")) cmp = cmp.reversed();
        }
        if (cmp != null) list.sort(cmp);
        return list;
    }

    static <T> List<T> page(List<T> list, int page, int size) {
        int p = Math.max(1, page);
        int s = size <= 0 ? PAGE_SIZE : size;
        int from = Math.min(list.size(), (p - 1) * s);
        return list.subList(from, Math.min(list.size(), from + s));
    }

    private static List<JsonObject> cards(Store st, List<Store.Product> list) {
        List<JsonObject> out = new ArrayList<>();
        for (Store.Product p : list) out.add(st.card(p));
        return out;
    }

    /** TopicListResult / BrandListResult: page, pageNum (pages), pageTotal (products), productList. */
    private static JsonObject pageResult(Store st, List<Store.Product> list, int page) {
        int p = Math.max(1, page);
        return J.o("page", p, "pageNum", (list.size() + PAGE_SIZE - 1) / PAGE_SIZE, "pageTotal", String.valueOf(list.size()),
                "productList", cards(st, page(list, p, PAGE_SIZE)));
    }

    // ---------------------------------------------------------------- product detail

    private static JsonObject detail(Store st, Req q, Store.Product p) {
        Store.User u = q.user;
        int inCart = 0;
        boolean favourite = false;
        Store.Address address = null;
        if (u != null) {
            for (Store.CartItem c : st.cart.values()) {
                if (c.userId.equals(u.id) && c.productId.equals(p.id)) inCart += c.quantity;
            }
            favourite = st.wishlists.getOrDefault(u.id, new LinkedHashSet<>()).contains(p.id);
            address = st.defaultAddress(u);
        }
        List<JsonObject> reviews = new ArrayList<>();
        for (Store.Review r : st.reviews.values()) {
            if (!r.productId.equals(p.id)) continue;
            Store.User author = st.users.get(r.userId);
            List<String> images = new ArrayList<>(r.images);
            Store.OptionValue v = st.value(p, r.optionValueId);
            reviews.add(J.o("review_id", r.id, "author", author == null ? "" : Store.mask(author.displayName()),
                    "customer_id", r.userId, "date_added", r.date, "image_url", author == null ? "" : st.avatar(author),
                    "option_value_id", r.optionValueId, "order_id", r.orderId, "product_id", r.productId,
                    "rating", r.rating, "status", "1", "text", r.text, "review_images", images,
                    "review_option", v == null ? new ArrayList<String>() : List.of(v.name)));
        }
        List<JsonObject> params = new ArrayList<>();
        for (JsonElement e : J.arr(p.src, "attributes")) {
            JsonObject a = e.getAsJsonObject();
            params.add(J.o("product_id", p.id, "attribute_id", J.s(a, "attribute_id"), "name", J.s(a, "name"), "text", J.s(a, "text")));
        }
        List<JsonObject> coupons = new ArrayList<>();
        List<JsonObject> couponsX = new ArrayList<>();
        for (JsonObject c : st.coupons.values()) {
            if (!J.b(c, "claimable") || st.expired(c) || !st.couponCovers(c, p.id)) continue;
            int claimed = u != null && st.claimOf(u, J.s(c, "coupon_id")) != null ? 1 : 0;
            JsonObject base = J.o("code", "", "constellation_id", "0", "coupon_id", J.s(c, "coupon_id"),
                    "coupon_product_id", p.id, "date_added", J.s(c, "date_start"), "date_end", J.s(c, "date_end"),
                    "date_start", J.s(c, "date_start"), "detail_id", J.s(c, "coupon_id"),
                    "discount", J.money(J.dec(J.s(c, "discount"))), "id", J.s(c, "coupon_id"), "language_id", "1",
                    "logged", "1", "name", J.s(c, "name"), "product_id", p.id, "shipping", "0", "status", "1",
                    "total", J.money(J.dec(J.s(c, "total"))), "type", J.s(c, "type"), "uses_customer", "1", "uses_total", "0");
            JsonObject x = base.deepCopy();
            base.addProperty("count", String.valueOf(claimed));
            x.addProperty("count", claimed);
            x.addProperty("coupon_url", "");
            x.addProperty("totalMessage", Store.totalMessage(c));
            x.addProperty("timeMessage", J.s(c, "date_start") + " - " + J.s(c, "date_end"));
            x.addProperty("content", J.s(c, "content"));
            coupons.add(base);
            couponsX.add(x);
        }
        List<JsonObject> topics = new ArrayList<>();
        for (JsonObject t : st.topics.values()) {
            if (Store.strings(J.arr(t, "product_ids")).contains(p.id)) {
                topics.add(J.o("topics_id", J.s(t, "topics_id"), "topics_name", J.s(t, "topics_name")));
            }
        }
        List<JsonObject> options = new ArrayList<>();
        for (Store.Option o : p.options) {
            List<JsonObject> values = new ArrayList<>();
            for (Store.OptionValue v : o.values) values.add(J.o("name", v.name, "option_value_id", v.id));
            options.add(J.o("name", o.name, "option_id", o.id, "option_value", values));
        }
        List<String> images = new ArrayList<>();
        for (JsonElement e : J.arr(p.src, "images")) images.add(st.img(e.getAsString()));
        StringBuilder html = new StringBuilder("&lt;p&gt;" + p.s("description") + "&lt;/p&gt;");
        for (String image : images) html.append("&lt;img src=&quot;").append(image).append("&quot;/&gt;");
        JsonObject depository = st.depositoryOf(p);
        JsonObject brand = st.brands.get(p.s("manufacturer_id"));
        String stock = String.valueOf(st.totalStock(p));
        String model = st.img(p.s("model3d"));
        JsonObject addressJson = J.o("address_info", address == null ? null
                : J.o("name", st.regionName(st.cities, address.cityId), "city_id", address.cityId),
                "address_citys", Store.strings(J.arr(depository, "noDelivery")));
        List<JsonObject> firstReviews = reviews.subList(0, Math.min(2, reviews.size()));
        return J.o("ProductCartCount", String.valueOf(inCart), "productCartCount", String.valueOf(inCart),
                "ProductCollection", favourite ? 1 : 0, "productCollection", favourite ? 1 : 0,
                "ProductEvaluate", firstReviews, "productEvaluate", firstReviews,
                "ProductEvaluates", reviews, "productEvaluates", reviews,
                "ProductParameter", params, "productParameter", params,
                "ProductQuantity", stock, "productQuantity", stock,
                "cart_url", st.base() + "api/index.php?route=cart/cart/cartList",
                "productBrand", brand == null ? null : J.o("brandUrl", st.img(J.s(brand, "logo")),
                        "manufacturer_id", J.s(brand, "manufacturer_id"), "name", J.s(brand, "name")),
                "productConstellation", J.i(p.src, "constellation", 0),
                "productCoupon", coupons, "productCoupons", couponsX,
                "productDepository", J.s(depository, "name"),
                "productDescription", html.toString(),
                "productImage", images,
                "productInfo", J.o("image", st.img(p.s("image")), "name", p.s("name"), "previewParameters", p.s("description"),
                        "price", J.money(p.price), "thiredstatus", p.s("status")),
                "productOptions", options,
                "productTopic", topics.isEmpty() ? null : topics.get(0),
                "productTopics", topics, "productTopicsCount", topics.size(),
                "modelUrl", J.o("product_id", p.id, "androidModelUrl", model, "iosModelUrl", model,
                        "webglModelUrl", model, "pcModelUrl", model),
                "is_friends_help", st.helpProducts.containsKey(p.id) ? "true" : "false",
                "address", addressJson);
    }

    // ---------------------------------------------------------------- home

    private static JsonObject home(Store st, Req q) {
        JsonObject home = st.seed.has("home") ? st.seed.getAsJsonObject("home") : new JsonObject();
        Store.User u = q.user;
        List<JsonObject> slides = new ArrayList<>();
        for (JsonElement e : J.arr(home, "slide_show")) {
            JsonObject s = e.getAsJsonObject();
            int type = J.i(s, "type", 0);
            String id = J.s(s, "id");
            Store.Product p = type == 0 ? st.products.get(id) : null;
            JsonObject category = type == 1 || type == 2 ? st.categoryJson(id) : null;
            slides.add(J.o("image", st.img(J.s(s, "image")), "id", id, "product_id", type == 0 ? id : "",
                    "title", J.s(s, "title"), "categoryID", category == null ? "" : id, "type", type,
                    "category", category, "link", "", "parent_id", category == null ? "" : J.s(category, "parent_id"),
                    "products", p == null ? null : st.card(p)));
        }
        List<JsonObject> topCategories = new ArrayList<>();
        for (JsonElement e : J.arr(st.seed, "categories")) topCategories.add(st.categoryJson(J.s(e.getAsJsonObject(), "category_id")));
        JsonObject banner = J.o("first_line", lineBanners(st, J.arr(home, "first_line"), "1"),
                "second_line", lineBanners(st, J.arr(home, "second_line"), "2"),
                "first_line_num", J.arr(home, "first_line").size(), "second_line_num", J.arr(home, "second_line").size());
        JsonObject c = home.has("constellation") ? home.getAsJsonObject("constellation") : new JsonObject();
        JsonObject constellation = J.o("content", J.o("constellation_id", J.s(c, "constellation_id"), "descp", J.s(c, "descp"),
                "name", J.s(c, "name"), "ranges", J.s(c, "ranges"), "status", J.s(c, "status").isEmpty() ? "0" : J.s(c, "status"),
                "image", st.img(J.s(c, "image")), "showStart", J.s(c, "showStart"), "showEnd", J.s(c, "showEnd")),
                "products", st.cards(Store.strings(J.arr(c, "products"))));
        List<List<JsonObject>> bestPages = new ArrayList<>();
        List<JsonObject> hot = st.cards(Store.strings(J.arr(st.seed, "hot")));
        for (int i = 0; i < hot.size(); i += 3) bestPages.add(hot.subList(i, Math.min(hot.size(), i + 3)));
        List<JsonObject> marketing = new ArrayList<>();
        for (String id : Store.strings(J.arr(home, "category_marketing"))) {
            JsonObject cat = st.categoryJson(id);
            if (cat != null) marketing.add(categoryMarketing(st, id, cat));
        }
        List<JsonObject> helpProducts = new ArrayList<>();
        for (JsonObject h : st.helpProducts.values()) helpProducts.add(FriendHelp.helpProductJson(st, h));
        return J.o("slide_show", slides, "multi_marketing", topCategories, "banner", banner,
                "category_product", st.cards(Store.strings(J.arr(home, "category_product"))),
                "constellation", constellation,
                "new_products", st.cards(Store.strings(J.arr(home, "new_products"))),
                "coupons", homeCoupons(st, u),
                "best_selling", bestPages,
                "category_marketing", marketing,
                "recommend", st.cards(Store.strings(J.arr(home, "recommend"))),
                "friends_help_products", helpProducts,
                "newcomer", newcomer(st, u));
    }

    /** BannerList items (type 3 brand, 4 topic). */
    private static List<JsonObject> lineBanners(Store st, JsonArray items, String position) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : items) {
            JsonObject b = e.getAsJsonObject();
            String image = st.img(J.s(b, "image"));
            out.add(J.o("activity_id", J.s(b, "id"), "position_id", position, "image_url", image, "url", "",
                    "type", J.i(b, "type", 0), "activity_image", J.o("activity_id", J.s(b, "id"), "image_url", image),
                    "id", J.s(b, "id")));
        }
        return out;
    }

    private static JsonObject categoryMarketing(Store st, String id, JsonObject cat) {
        List<String> ids = st.categoryAndChildren(id);
        List<JsonObject> products = new ArrayList<>();
        LinkedHashSet<String> brandIds = new LinkedHashSet<>();
        for (Store.Product p : st.products.values()) {
            if (!p.onSale() || !ids.contains(p.s("category_id"))) continue;
            brandIds.add(p.s("manufacturer_id"));
            if (products.size() < 3) {
                JsonObject card = st.card(p);
                products.add(card);
            }
        }
        List<JsonObject> brandInfo = new ArrayList<>();
        for (String b : brandIds) {
            JsonObject brand = st.brands.get(b);
            if (brand == null) continue;
            String logo = st.img(J.s(brand, "logo"));
            brandInfo.add(J.o("category_id", id, "href", "", "message_id", b, "src", logo,
                    "manufacturer", J.o("manufacturer_id", b, "name", J.s(brand, "name"),
                            "manufacturer_image", J.o("image_url", logo, "manufacturer_id", b))));
        }
        String image = J.s(cat, "app_background_url");
        List<JsonObject> imageContent = List.of(J.o("catalog_recommendation_image", J.o("content_id", id, "image_url", image),
                "category_id", id, "content", J.s(cat, "pc_description"), "content_id", id, "href", "", "src", image,
                "type", 1, "id", id));
        return J.o("brand_info", brandInfo, "category", cat,
                "category_description", J.o("category_id", id, "pc_description", J.s(cat, "pc_description"), "name", J.s(cat, "name")),
                "category_id", Integer.parseInt(id.replaceAll("[^0-9]", "0")), "href", "", "image_content", imageContent,
                "products", products);
    }

    /**
     * The coupon pop-up of the home page: claimable coupons the customer has not claimed, until the
     * customer dismisses it (coupon/coupon/updateTipStatus). null when there is nothing to show.
     */
    private static JsonObject homeCoupons(Store st, Store.User u) {
        if (u == null || u.couponTipSeen) return null;
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : st.coupons.values()) {
            if (!J.b(c, "claimable") || st.expired(c) || st.claimOf(u, J.s(c, "coupon_id")) != null) continue;
            list.add(J.o("date_start", J.s(c, "date_start"), "date_end", J.s(c, "date_end"), "coupon_id", J.s(c, "coupon_id"),
                    "name", J.s(c, "name"), "type", J.s(c, "type"), "discount", Store.discountText(c)));
        }
        if (list.isEmpty()) return null;
        return J.o("couponTipTitle", st.setting("couponTipTitle"), "couponTipMessage", st.setting("couponTipMessage"),
                "list", list);
    }

    /** Newcomer gift: the sum of newcomer coupons and some products; shown until claimed. */
    private static JsonObject newcomer(Store st, Store.User u) {
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject c : st.coupons.values()) {
            if (J.b(c, "newcomer") && !"P".equals(J.s(c, "type"))) total = total.add(J.dec(J.s(c, "discount")));
        }
        JsonObject n = st.seed.has("newcomer") ? st.seed.getAsJsonObject("newcomer") : new JsonObject();
        return J.o("totalPrice", J.money(total), "products", st.cards(Store.strings(J.arr(n, "product_ids"))),
                "needShowModal", total.signum() > 0 && (u == null || !u.newcomerClaimed));
    }
}
