// Part of the shop-server stand-in (stubs/shop-server): the app's backend rebuilt for tests and local runs.
package shopserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Coupons: claiming (once per customer), the newcomer gift, the customer's coupons by state
 * (0 unused, 1 used, 2 expired), the products a coupon covers, and dismissing the home pop-up.
 */
final class Coupons {
    private Coupons() {
    }

    static void register(ShopServer srv, Store st) {
        srv.route("category/product/receiveCoupon", "zoQ5CDpUeyT9", q -> {
            Store.User u = q.user();
            JsonObject c = coupon(st, q.need("coupon_id"));
            if (!J.b(c, "claimable")) throw new ApiError(ApiError.INVALID, "该优惠券不可领取");
            if (st.expired(c)) throw new ApiError(ApiError.INVALID, "优惠券已过期");
            if (st.claimOf(u, J.s(c, "coupon_id")) != null) throw new ApiError(ApiError.CONFLICT, "您已领取过该优惠券");
            st.giveCoupon(u, J.s(c, "coupon_id"));
            st.log("COUPON " + J.s(c, "coupon_id") + " claimed customer_id=" + u.id);
            return new ShopServer.Ok(J.s(c, "coupon_id"), "领取成功");
        });
        // Raw body (HomepageSubscriber reads code and msg itself; codes "0" and "1" show msg).
        srv.route("coupon/newcomer/receive", "Pmnvqr6H3yQk", q -> {
            if (q.user == null) return new ShopServer.Raw(ShopServer.error(ApiError.NOT_LOGGED_IN, "请先登录"));
            Store.User u = q.user;
            if (u.newcomerClaimed) return new ShopServer.Raw(J.o("code", "1", "msg", "您已领取过新人礼包", "data", ""));
            int given = 0;
            for (JsonObject c : st.coupons.values()) {
                if (J.b(c, "newcomer") && !st.expired(c) && st.claimOf(u, J.s(c, "coupon_id")) == null) {
                    st.giveCoupon(u, J.s(c, "coupon_id"));
                    given++;
                }
            }
            u.newcomerClaimed = true;
            st.log("COUPON newcomer gift customer_id=" + u.id + " coupons=" + given);
            return new ShopServer.Raw(J.o("code", "0", "msg", "新人礼包领取成功，已放入您的账户", "data", ""));
        });
        srv.route("coupon/coupon", "wsDl3f1ROCvY", q -> {
            Store.User u = q.user();
            int status = q.integer(0, "status");
            List<JsonObject> out = new ArrayList<>();
            for (Store.UserCoupon c : st.couponsOf(u)) {
                JsonObject coupon = st.coupons.get(c.couponId);
                if (coupon == null) continue;
                boolean expired = st.expired(coupon);
                int state = c.status == 1 ? 1 : expired ? 2 : 0;
                if (state == status) {
                    out.add(st.couponJson(coupon, state == 1 ? "已使用" : state == 2 ? "已过期" : ""));
                }
            }
            return Catalogue.page(out, q.integer(1, "page"), q.integer(999, "pageSize"));
        });
        srv.route("coupon/coupon/couponProductInfo", "QYK6vE5aj1pg", q -> {
            JsonObject c = coupon(st, q.need("coupon_id", "couponId"));
            List<Store.Product> list = new ArrayList<>();
            for (Store.Product p : st.products.values()) {
                if (p.onSale() && st.couponCovers(c, p.id)) list.add(p);
            }
            List<JsonObject> products = new ArrayList<>();
            for (Store.Product p : Catalogue.sortFilter(st, list, q.str("sort_order"), q.str("sort"), q.str("stock"))) {
                products.add(st.card(p));
            }
            return J.o("products", products);
        });
        srv.route("coupon/coupon/updateTipStatus", "QLH7f59RBv7m", q -> {
            q.user().couponTipSeen = true;
            return new ShopServer.Ok("", "success");
        });
    }

    private static JsonObject coupon(Store st, String id) {
        JsonObject c = st.coupons.get(id);
        if (c == null) throw new ApiError(ApiError.NOT_FOUND, "优惠券不存在");
        return c;
    }
}
