// Part of the shop-server stand-in (stubs/shop-server): the app's backend rebuilt for tests and local runs.
package shopserver;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

/**
 * Friend-help ("help me cut the price"): help products, starting a help, the customer's helps by
 * state ("0" helping, "1" succeeded, "2" ordered, "3" failed), one help's detail. Friends help
 * through the shared web page, which this server does not have: POST /admin/help?id=..&name=..
 * stands for one friend's help. A succeeded help is ordered through checkout with orderType 1.
 */
final class FriendHelp {
    private FriendHelp() {
    }

    static void register(ShopServer srv, Store st) {
        srv.route("friends/help_product", "dnUImI0hSoT2", q -> {
            List<JsonObject> products = new ArrayList<>();
            for (JsonObject h : st.helpProducts.values()) {
                Store.Product p = st.products.get(J.s(h, "product_id"));
                if (p != null && p.onSale()) products.add(helpProductJson(st, h));
            }
            JsonObject rule = rule(st);
            return J.o("products", Catalogue.page(products, q.integer(1, "page"), q.integer(10, "limit")),
                    "information", J.o("information_id", "13", "title", J.s(rule, "title"), "description", J.s(rule, "description")));
        });
        srv.route("friends/help_product_order", "qILmmYPNCIic", q -> {
            Store.User u = q.user();
            Store.Product p = st.productOnSale(q.need("product_id"));
            JsonObject hp = st.helpProducts.get(p.id);
            if (hp == null) throw new ApiError(ApiError.INVALID, "该商品不支持好友助力");
            Store.Help h = new Store.Help();
            h.sel = st.selection(p, Store.pairs(q.array("product_option_value_id")));
            if (st.stock(p, h.sel) < 1) throw new ApiError(ApiError.INVALID, "库存不足");
            long now = System.currentTimeMillis();
            for (Store.Help other : st.helps.values()) {
                String s = other.status(now);
                if (other.userId.equals(u.id) && other.productId.equals(p.id) && (s.equals("0") || s.equals("1"))) {
                    throw new ApiError(ApiError.CONFLICT, "您已发起过该商品的助力");
                }
            }
            h.id = st.newId();
            h.userId = u.id;
            h.productId = p.id;
            h.price = st.unitPrice(p, h.sel);
            h.target = J.dec(J.s(hp, "help_price")).min(h.price);
            h.endAt = now + st.helpMillis();
            st.helps.put(h.id, h);
            st.log("HELP " + h.id + " started customer_id=" + u.id + " product=" + p.id + " target=" + J.money(h.target));
            return J.o("friends_help_id", h.id);
        });
        srv.route("account/friends_help", "pHVztlGRWRJc", q -> {
            Store.User u = q.user();
            String status = q.str("status");
            long now = System.currentTimeMillis();
            List<JsonObject> list = new ArrayList<>();
            for (Store.Help h : st.helps.values()) {
                if (!h.userId.equals(u.id) || (!status.isEmpty() && !status.equals(h.status(now)))) continue;
                Store.Product p = st.products.get(h.productId);
                list.add(0, J.o("friends_help_id", h.id, "help_price", J.money(h.helped), "left_price", J.money(h.target.subtract(h.helped).max(BigDecimal.ZERO)),
                        "image", p == null ? "" : st.img(p.s("image")), "name", p == null ? "" : p.s("name"),
                        "left_time", Math.max(0, h.endAt - now), "endTime", h.endAt, "status", h.status(now),
                        "help_order_id", h.orderId.isEmpty() ? null : h.orderId));
            }
            return J.o("list", Catalogue.page(list, q.integer(1, "page"), q.integer(10, "pageSize")));
        });
        srv.route("account/friends_help_product", "gjvMjLAiSvdG", q -> {
            Store.Help h = st.help(q.need("id"));
            Store.Product p = st.product(h.productId);
            long now = System.currentTimeMillis();
            BigDecimal percentage = h.target.signum() == 0 ? BigDecimal.valueOf(100)
                    : h.helped.multiply(BigDecimal.valueOf(100)).divide(h.target, 1, RoundingMode.DOWN).min(BigDecimal.valueOf(100));
            JsonObject hp = st.helpProducts.getOrDefault(p.id, new JsonObject());
            return J.o("rule", J.s(rule(st), "description"), "short_name", J.s(hp, "short_name").isEmpty() ? p.s("name") : J.s(hp, "short_name"),
                    "short_image", st.img(p.s("image")), "help_price", J.money(h.target),
                    "left_price", J.money(h.target.subtract(h.helped).max(BigDecimal.ZERO)),
                    "percentage", percentage.toPlainString(), "help_status", h.status(now), "list", h.friends,
                    "share_url", st.base() + st.setting("helpShareUrl") + h.id, "left_time", Math.max(0, h.endAt - now));
        });
    }

    private static JsonObject rule(Store st) {
        JsonObject infos = st.seed.has("informations") ? st.seed.getAsJsonObject("informations") : new JsonObject();
        return infos.has("13") ? infos.getAsJsonObject("13") : new JsonObject();
    }

    /** HelpProduct. */
    static JsonObject helpProductJson(Store st, JsonObject h) {
        Store.Product p = st.products.get(J.s(h, "product_id"));
        String image = p == null ? "" : st.img(p.s("image"));
        return J.o("sec_id", J.s(h, "sec_id"), "product_id", J.s(h, "product_id"), "short_name", J.s(h, "short_name"),
                "image", image, "src", image, "status", p == null ? "0" : p.s("status"),
                "href", st.base() + "api/index.php?route=category/product&product_id=" + J.s(h, "product_id"),
                "price", p == null ? "" : J.money(p.price), "help_price", J.money(J.dec(J.s(h, "help_price"))));
    }

    /** Admin: one friend helps (cuts 20-40% of the target, the rest when little is left). */
    static Object friendHelps(Store st, String id, String name) {
        Store.Help h = st.help(id);
        String status = h.status(System.currentTimeMillis());
        if (!status.equals("0")) throw new ApiError(ApiError.WRONG_STATE, "help " + id + " is in state " + status);
        BigDecimal left = h.target.subtract(h.helped);
        BigDecimal cut = h.target.multiply(BigDecimal.valueOf(20 + st.randomInt(21))).divide(BigDecimal.valueOf(100), 2, RoundingMode.DOWN);
        if (cut.compareTo(left) >= 0 || left.subtract(cut).compareTo(h.target.multiply(new BigDecimal("0.1"))) < 0) cut = left;
        h.helped = h.helped.add(cut);
        String friend = name.isEmpty() ? "好友" + (h.friends.size() + 1) : name;
        h.friends.add(J.o("image", st.img("images/friend.png"), "name", friend, "help_price", J.money(cut)));
        st.log("HELP " + h.id + " helped by " + friend + " cut=" + J.money(cut) + " left=" + J.money(h.target.subtract(h.helped)));
        return J.o("friends_help_id", h.id, "help_price", J.money(cut), "left_price", J.money(h.target.subtract(h.helped)),
                "help_status", h.status(System.currentTimeMillis()));
    }
}
