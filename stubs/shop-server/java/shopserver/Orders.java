// Part of the shop-server stand-in (stubs/shop-server): the app's backend rebuilt for tests and local runs.
package shopserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

/**
 * Cart, checkout, orders and their states, payment (a stand-in provider: orders stay unpaid until
 * POST /admin/pay), logistics, reviews, addresses and the wishlist.
 *
 * <p>Order states (order_status_id): 1 unpaid, 2 paid (to ship), 3 shipped, 5 received (to review),
 * 4 reviewed (complete), 6 cancelled; deleted orders leave the lists. 10/11/12 (ID images needed /
 * under review / refused) are the app's ID-card states; an upload moves 10 and 12 to 11.
 *
 * <p>Checkout order types: 0 from the cart (cartIds = cart ids), 1 friend-help (cartIds =
 * [friends_help_id]), 2 buy now (product_id, quantity, productOption ["optionId_valueId", ...]).
 * The buy-now choice travels back in SettleResult.goods_code as "CODE|optionId_valueId,...", which
 * addOrder reads.
 */
final class Orders {
    private Orders() {
    }

    /** One priced line of a checkout. */
    static final class Line {
        Store.Product p;
        LinkedHashMap<String, String> sel = new LinkedHashMap<>();
        int qty;
        Integer cartId;
        BigDecimal unit;
    }

    /** A computed checkout. */
    static final class Settle {
        int orderType;
        List<Line> lines = new ArrayList<>();
        List<String> ids = new ArrayList<>();
        Store.Help help;
        Store.Address address;
        String couponId = "";
        BigDecimal goods = BigDecimal.ZERO;
        BigDecimal freight = BigDecimal.ZERO;
        BigDecimal extra = BigDecimal.ZERO;
        BigDecimal productTax = BigDecimal.ZERO;
        BigDecimal freightTax = BigDecimal.ZERO;
        BigDecimal discount = BigDecimal.ZERO;
        BigDecimal helpPrice = BigDecimal.ZERO;
        BigDecimal pay = BigDecimal.ZERO;
        boolean needIdCard;
        LinkedHashSet<String> notSupported = new LinkedHashSet<>();
        List<JsonObject> extraFees = new ArrayList<>();
        List<String> depositoryNames = new ArrayList<>();
        Map<Line, BigDecimal> lineTax = new LinkedHashMap<>();
    }

    static void register(ShopServer srv, Store st) {
        srv.route("category/product/addCart", "oMR5SH1GA1Fl", q -> addCart(st, q));
        srv.route("cart/cart/cartList", "1rAFKuTSTvMy", q -> cartList(st, q.user()));
        srv.route("checkout/checkout/updateCartProductNum", "Qp00wqDGY4JD", q -> {
            Store.CartItem c = ownCart(st, q.user(), q.need("cartId", "cart_id"));
            Store.Product p = st.product(c.productId);
            int next = c.quantity + (q.integer(1, "isAdd") == 1 ? 1 : -1);
            if (next < 1) throw new ApiError(ApiError.INVALID, "商品数量不能少于1件");
            if (next > st.stock(p, c.sel)) throw new ApiError(ApiError.INVALID, "库存不足");
            c.quantity = next;
            return J.o("finalNum", String.valueOf(next));
        });
        srv.route("cart/cart/deleteProduct", "nho555pX6Ppo", q -> {
            Store.User u = q.user();
            List<String> ids = q.list("cartId", "cart_id", "cartIds");
            if (ids.isEmpty()) throw new ApiError(ApiError.BAD_REQUEST, "缺少参数: cartId");
            for (String id : ids) ownCart(st, u, id);
            for (String id : ids) st.cart.remove(cartKey(id));
            return "删除成功";
        });
        srv.route("cart/cart/moveWish", "8ltSyeB3HyVd", q -> {
            Store.User u = q.user();
            List<Store.CartItem> items = new ArrayList<>();
            for (JsonElement e : q.array("data")) {
                items.add(ownCart(st, u, J.s(e.getAsJsonObject(), "cart_id")));
            }
            if (items.isEmpty()) throw new ApiError(ApiError.BAD_REQUEST, "请选择商品");
            for (Store.CartItem c : items) {
                st.wishlists.computeIfAbsent(u.id, k -> new LinkedHashSet<>()).add(c.productId);
                st.cart.remove(c.id);
            }
            return new ShopServer.Ok("", "已移入收藏");
        });
        srv.route("checkout/checkout", "VFtIITzY7DEI", q -> settleResult(st, q));
        srv.route("checkout/checkout/chooseCoupon", "7y7aIQAAzH55", q -> {
            Store.User u = q.user();
            Settle s = lines(st, u, q);
            s.address = chosenAddress(st, u, q.str("addressId", "address_id"));
            // "" (a coupon cleared, an address picked with no coupon): the prices without a coupon.
            String couponId = q.str("couponId", "coupon_id");
            compute(st, u, s, couponId, true);
            // The popup (DiscountGoodsAdapter) shows the covered goods as pictures: their image URLs.
            List<String> covered = new ArrayList<>();
            List<String> images = new ArrayList<>();
            JsonObject coupon = st.coupons.get(couponId);
            for (Line l : s.lines) {
                if (coupon != null && st.couponCovers(coupon, l.p.id) && !covered.contains(l.p.id)) {
                    covered.add(l.p.id);
                    images.add(st.img(l.p.s("image")));
                }
            }
            return J.o("couponProduct", images, "price", priceJson(s));
        });
        srv.route("checkout/checkout/addOrder", "etGpWSj0vCfz", q -> addOrder(st, q));
        srv.route("account/order/order", "CDHoph6C8pAy", q -> {
            Store.User u = q.user();
            String status = q.str("status");
            List<JsonObject> out = new ArrayList<>();
            List<Store.Order> list = new ArrayList<>();
            for (Store.Order o : st.orders.values()) {
                if (!o.userId.equals(u.id) || o.deleted || !o.kind.equals("product")) continue;
                if (status.isEmpty() || status.equals(String.valueOf(o.status)) || (status.equals("5") && o.status == 4)) list.add(0, o);
            }
            for (Store.Order o : Catalogue.page(list, q.integer(1, "page"), q.integer(10, "pageSize", "limit"))) {
                out.add(orderListJson(st, o));
            }
            return out;
        });
        srv.route("account/order/detail", "Gon45l5LD6XP", q -> orderDetailJson(st, ownOrder(st, q.user(), q.need("order_id", "orderId"))));
        srv.route("account/order/cancelOrder", "sowHpKGP21Op", q -> {
            Store.Order o = ownOrder(st, q.user(), q.need("orderId", "order_id"));
            if (o.status != 1) throw new ApiError(ApiError.WRONG_STATE, "当前订单状态不能取消");
            o.status = 6;
            for (Store.OrderLine l : o.lines) {
                Store.Product p = st.products.get(l.productId);
                if (p != null) st.takeStock(p, l.sel, -l.quantity);
            }
            for (Store.UserCoupon c : st.userCoupons) {
                if (o.id.equals(c.orderId)) {
                    c.status = 0;
                    c.orderId = "";
                }
            }
            if (!o.helpId.isEmpty() && st.helps.containsKey(o.helpId)) st.helps.get(o.helpId).orderId = "";
            st.log("ORDER " + o.id + " cancelled");
            return new ShopServer.Ok("", "订单已取消");
        });
        srv.route("checkout/checkout/receiptConfirm", "6ulwTBevHfak", q -> {
            Store.Order o = ownOrder(st, q.user(), q.need("order_id", "orderId"));
            if (o.status != 3) throw new ApiError(ApiError.WRONG_STATE, "订单未发货，不能确认收货");
            o.status = 5;
            o.track.add(0, new String[] {Store.now(), "您已确认收货，感谢您的购买"});
            st.log("ORDER " + o.id + " received");
            return new ShopServer.Ok("", "确认收货成功");
        });
        srv.route("account/order/deleteOrderByOrderId", "oY0bkbddj2Wy", q -> {
            Store.Order o = ownOrder(st, q.user(), q.need("order_id", "orderId"));
            if (o.status != 4 && o.status != 5 && o.status != 6) throw new ApiError(ApiError.WRONG_STATE, "订单进行中，不能删除");
            o.deleted = true;
            st.log("ORDER " + o.id + " deleted");
            return new ShopServer.Ok("", "订单已删除");
        });
        srv.route("account/order/logisticalInfo", "wvLYKDr6r1Ll", q -> logistics(st, ownOrder(st, q.user(), q.need("order_id", "orderId"))));
        srv.route("account/result_pay_order/index", "y9tpb3zSsyl1", q -> {
            Store.Order o = ownOrder(st, q.user(), q.need("order_id", "orderId"));
            Store.Address a = o.address == null ? new Store.Address() : o.address;
            return J.o("orderInfo", J.o("order_id", o.id, "order_status_id", String.valueOf(o.status),
                    "shipping_address_1", a.address1, "shipping_city", st.regionName(st.cities, a.cityId),
                    "shipping_district", st.regionName(st.districts, a.districtId), "shipping_firstname", a.name,
                    "shipping_telephone", Store.mask(a.telephone), "shipping_zone", st.regionName(st.zones, a.zoneId)),
                    "orderId", o.id, "payAmount", J.money(o.paid), "payResult", o.paymentDate.isEmpty() ? "false" : "true",
                    "view", "");
        });
        for (String route : new String[] {"payment/pay", "payment/alipay", "payment/wechat", "payment/unionpay"}) {
            srv.route(route, null, q -> payInfo(st, q));
        }
        srv.route("account/info/getMyOrderNum", null, q -> {
            Store.User u = q.user();
            int unPay = 0, unSend = 0, unReceive = 0, unReview = 0;
            for (Store.Order o : st.orders.values()) {
                if (!o.userId.equals(u.id) || o.deleted || !o.kind.equals("product")) continue;
                if (o.status == 1) unPay++;
                else if (o.status == 2 || o.status >= 10) unSend++;
                else if (o.status == 3) unReceive++;
                else if (o.status == 5) unReview++;
            }
            return J.o("unPay", unPay, "unReceive", unReceive, "unReview", unReview, "unSend", unSend);
        });
        srv.route("account/order/evaluateList", "RsYDXwAy0ngZ", q -> evaluateList(st, q));
        srv.route("account/order/detailEvaluate", "wLyZ9sy1RO2N", q -> {
            Store.Review r = st.reviews.get(q.need("review_id"));
            if (r == null) throw new ApiError(ApiError.NOT_FOUND, "评价不存在");
            return J.o("image", r.images, "option_value_id", r.optionValueId, "order_id", r.orderId, "product_id", r.productId,
                    "rating", String.valueOf(r.rating), "review_id", r.id, "text", r.text);
        });
        srv.route("account/order/evaluate", "8FltSQUZjocI", q -> evaluate(st, q));
        srv.route("checkout/checkout/addOrUpdateAddress", "DtzQD8x2OvMI", q -> saveAddress(st, q));
        srv.route("account/address/getList", "rbRtnu169Puf", q -> {
            List<JsonObject> out = new ArrayList<>();
            for (Store.Address a : st.addressesOf(q.user())) out.add(st.addressJson(a));
            return out;
        });
        srv.route("account/address/deleteAddress", "Pf0B4RC595YH", q -> {
            Store.User u = q.user();
            Store.Address a = st.ownAddress(u, q.need("address_id", "addressId"));
            st.addresses.remove(a.id);
            Store.Address next = st.defaultAddress(u);
            if (a.isDefault && next != null) next.isDefault = true;
            return "删除成功";
        });
        srv.route("account/wishlist/getWishlist", "OHrZcIVmden5", q -> {
            Store.User u = q.user();
            List<String> ids = new ArrayList<>(st.wishlists.getOrDefault(u.id, new LinkedHashSet<>()));
            java.util.Collections.reverse(ids);
            int page = Math.max(1, q.integer(1, "page"));
            List<JsonObject> data = new ArrayList<>();
            for (String id : Catalogue.page(ids, page, q.integer(10, "limit"))) {
                Store.Product p = st.products.get(id);
                if (p != null) data.add(st.card(p));
            }
            return J.o("page", page, "data", data);
        });
        srv.route("account/wishlist/addWishlist", "nq7e1Me6oIVI", q -> {
            Store.User u = q.user();
            Store.Product p = st.product(q.need("productId", "product_id"));
            if (!st.wishlists.computeIfAbsent(u.id, k -> new LinkedHashSet<>()).add(p.id)) {
                throw new ApiError(ApiError.CONFLICT, "已收藏该商品");
            }
            return "收藏成功";
        });
        srv.route("account/wishlist/deleteWishlist", "7cUUuQgDhX1Z", q -> {
            Store.User u = q.user();
            String id = q.need("productId", "product_id");
            if (!st.wishlists.getOrDefault(u.id, new LinkedHashSet<>()).remove(id)) {
                throw new ApiError(ApiError.CONFLICT, "未收藏该商品");
            }
            return "已取消收藏";
        });
    }

    // ---------------------------------------------------------------- cart

    private static Integer cartKey(String id) {
        try {
            return Integer.valueOf(id.trim());
        } catch (NumberFormatException e) {
            throw new ApiError(ApiError.NOT_FOUND, "购物车商品不存在");
        }
    }

    static Store.CartItem ownCart(Store st, Store.User u, String id) {
        Store.CartItem c = st.cart.get(cartKey(id));
        if (c == null || !c.userId.equals(u.id)) throw new ApiError(ApiError.NOT_FOUND, "购物车商品不存在");
        return c;
    }

    private static Object addCart(Store st, Req q) {
        Store.User u = q.user();
        Store.Product p = st.productOnSale(q.need("product_id"));
        if (st.helpProducts.containsKey(p.id)) throw new ApiError(ApiError.INVALID, "助力商品不能加入购物车");
        LinkedHashMap<String, String> sel = st.selection(p, Store.pairs(q.array("product_option_value_id")));
        int num = q.integer(1, "num", "quantity");
        if (num < 1) throw new ApiError(ApiError.INVALID, "商品数量不能少于1件");
        Store.CartItem item = null;
        for (Store.CartItem c : st.cart.values()) {
            if (c.userId.equals(u.id) && c.productId.equals(p.id) && c.sel.equals(sel)) item = c;
        }
        int total = num + (item == null ? 0 : item.quantity);
        if (total > st.stock(p, sel)) throw new ApiError(ApiError.INVALID, "库存不足");
        if (item == null) {
            item = new Store.CartItem();
            item.id = st.newCartId();
            item.userId = u.id;
            item.productId = p.id;
            item.sel = sel;
            st.cart.put(item.id, item);
        }
        item.quantity = total;
        item.cityId = q.str("city_id");
        st.log("CART add customer_id=" + u.id + " product=" + p.id + " " + sel + " x" + num);
        return new ShopServer.Ok("", "加入购物车成功");
    }

    /** CartProduct for a cart item or a checkout line. */
    private static JsonObject cartProduct(Store st, Store.User u, Store.Product p, Map<String, String> sel, int qty,
                                          Integer cartId, BigDecimal unit) {
        JsonObject d = st.depositoryOf(p);
        BigDecimal rate = J.dec(J.s(d, "taxRate"));
        BigDecimal tax = unit.multiply(rate).setScale(2, RoundingMode.HALF_UP);
        BigDecimal total = unit.multiply(BigDecimal.valueOf(qty));
        BigDecimal totalTax = tax.multiply(BigDecimal.valueOf(qty));
        int stock = st.stock(p, sel);
        List<JsonObject> option = new ArrayList<>();
        for (Map.Entry<String, String> e : sel.entrySet()) {
            Store.Option o = st.optionOf(p, e.getValue());
            Store.OptionValue v = st.value(p, e.getValue());
            option.add(J.o("name", o == null ? "" : o.name, "value", v == null ? "" : v.name));
        }
        boolean star = u != null && st.wishlists.getOrDefault(u.id, new LinkedHashSet<>()).contains(p.id);
        boolean canBuy = p.onSale() && stock > 0;
        return J.o("cart_id", cartId == null ? "" : String.valueOf(cartId), "product_id", p.id,
                "depository_id", J.s(d, "id"), "goods_code", p.s("goods_code"), "quantity", String.valueOf(qty),
                "subtract", "1", "name", p.s("name"), "price", J.money(unit), "total", J.money(total), "option", option,
                "categoryTax", J.s(d, "taxRate"), "productTax", J.money(tax), "totalProductTax", J.money(totalTax),
                "totalPriceAndTax", J.money(total.add(totalTax)), "status", canBuy ? "1" : "0",
                "image", st.img(p.s("image")), "isQuantityEnough", stock >= qty, "isStar", star, "canBuy", canBuy,
                "option_value_name", st.valueNames(p, sel), "selected", false, "selectNum", 0, "selectedFooter", false,
                "selectNumFooter", 0, "priceCurrent", "0", "taxCurrent", "0", "totalGoodsNum", "0");
    }

    private static JsonObject cartList(Store st, Store.User u) {
        Map<String, List<JsonObject>> groups = new LinkedHashMap<>();
        List<JsonObject> invalid = new ArrayList<>();
        for (Store.CartItem c : st.cart.values()) {
            if (!c.userId.equals(u.id)) continue;
            Store.Product p = st.products.get(c.productId);
            if (p == null) continue;
            JsonObject line = cartProduct(st, u, p, c.sel, c.quantity, c.id, st.unitPrice(p, c.sel));
            if (!p.onSale() || st.stock(p, c.sel) <= 0) invalid.add(line);
            else groups.computeIfAbsent(p.s("depository_id"), k -> new ArrayList<>()).add(line);
        }
        List<JsonObject> valid = new ArrayList<>();
        for (Map.Entry<String, List<JsonObject>> g : groups.entrySet()) {
            JsonObject d = st.depositories.getOrDefault(g.getKey(), new JsonObject());
            valid.add(J.o("depository_id", g.getKey(), "depository_name", J.s(d, "name"), "needIdCard", J.b(d, "needIdCard"),
                    "sku", g.getValue()));
        }
        return J.o("error", invalid, "success", valid);
    }

    // ---------------------------------------------------------------- checkout

    /** The lines a checkout request names (see the class comment for the order types). */
    static Settle lines(Store st, Store.User u, Req q) {
        Settle s = new Settle();
        s.ids = q.list("cartIds", "productIds", "cart_ids");
        s.orderType = q.integer(0, "orderType", "paymentCode", "order_type");
        String productId = q.str("product_id", "paymentMethod");
        if (s.orderType == 1) {
            if (s.ids.isEmpty()) throw new ApiError(ApiError.BAD_REQUEST, "缺少参数: cartIds");
            Store.Help h = st.help(s.ids.get(0));
            if (!h.userId.equals(u.id)) throw new ApiError(ApiError.FORBIDDEN, "无权操作该助力");
            String status = h.status(System.currentTimeMillis());
            if (!status.equals("1")) {
                throw new ApiError(ApiError.WRONG_STATE, status.equals("2") ? "该助力已下单" : "助力尚未成功，不能下单");
            }
            Line l = new Line();
            l.p = st.productOnSale(h.productId);
            l.sel = h.sel;
            l.qty = 1;
            l.unit = h.price;
            s.lines.add(l);
            s.help = h;
        } else if (s.orderType == 2 || (s.ids.isEmpty() && !productId.isEmpty())) {
            s.orderType = 2;
            Store.Product p = st.productOnSale(productId.isEmpty() ? q.need("product_id") : productId);
            List<String> opts = q.list("productOption", "product_option");
            String goodsCode = q.str("goods_code", "telephone");
            if (opts.isEmpty() && goodsCode.contains("|")) {
                opts = List.of(goodsCode.substring(goodsCode.indexOf('|') + 1).split(","));
            }
            Line l = new Line();
            l.p = p;
            l.sel = st.selection(p, Store.pairs(opts));
            l.qty = q.integer(1, "quantity", "totalPrice");
            if (l.qty < 1) throw new ApiError(ApiError.INVALID, "商品数量不能少于1件");
            l.unit = st.unitPrice(p, l.sel);
            s.lines.add(l);
        } else {
            if (s.ids.isEmpty()) throw new ApiError(ApiError.BAD_REQUEST, "请选择要结算的商品");
            for (String id : s.ids) {
                Store.CartItem c = ownCart(st, u, id);
                Line l = new Line();
                l.p = st.product(c.productId);
                if (!l.p.onSale()) throw new ApiError(ApiError.INVALID, l.p.s("name") + " 已下架");
                l.sel = c.sel;
                l.qty = c.quantity;
                l.cartId = c.id;
                l.unit = st.unitPrice(l.p, c.sel);
                s.lines.add(l);
            }
        }
        for (Line l : s.lines) {
            if (st.stock(l.p, l.sel) < l.qty) throw new ApiError(ApiError.INVALID, l.p.s("name") + " 库存不足");
        }
        return s;
    }

    static Store.Address chosenAddress(Store st, Store.User u, String addressId) {
        return addressId == null || addressId.isEmpty() ? st.defaultAddress(u) : st.ownAddress(u, addressId);
    }

    /** Why a coupon can't be used for these lines ("" when it can). */
    static String couponProblem(Store st, Store.User u, String couponId, List<Line> lines) {
        JsonObject c = st.coupons.get(couponId);
        if (c == null) return "优惠券不存在";
        Store.UserCoupon claim = st.claimOf(u, couponId);
        if (claim == null) return "您还没有领取该优惠券";
        if (claim.status != 0) return "优惠券已使用";
        if (st.expired(c)) return "优惠券已过期";
        if (!st.started(c)) return "优惠券未到使用时间";
        BigDecimal eligible = eligible(st, c, lines);
        if (eligible.signum() == 0) return "所选商品不适用该优惠券";
        if (eligible.compareTo(J.dec(J.s(c, "total"))) < 0) return "未满足使用门槛：" + Store.totalMessage(c);
        return "";
    }

    private static BigDecimal eligible(Store st, JsonObject c, List<Line> lines) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Line l : lines) {
            if (st.couponCovers(c, l.p.id)) sum = sum.add(l.unit.multiply(BigDecimal.valueOf(l.qty)));
        }
        return sum;
    }

    /** Prices a checkout: goods, freight per warehouse, extra delivery fee, tax, coupon, help. */
    static void compute(Store st, Store.User u, Settle s, String couponId, boolean strictCoupon) {
        Map<String, BigDecimal> perDepository = new LinkedHashMap<>();
        for (Line l : s.lines) {
            BigDecimal lineTotal = l.unit.multiply(BigDecimal.valueOf(l.qty));
            s.goods = s.goods.add(lineTotal);
            JsonObject d = st.depositoryOf(l.p);
            perDepository.merge(J.s(d, "id"), lineTotal, BigDecimal::add);
            BigDecimal tax = l.unit.multiply(J.dec(J.s(d, "taxRate"))).setScale(2, RoundingMode.HALF_UP)
                    .multiply(BigDecimal.valueOf(l.qty));
            s.lineTax.put(l, tax);
            s.productTax = s.productTax.add(tax);
            if (J.b(d, "needIdCard")) s.needIdCard = true;
            s.notSupported.addAll(Store.strings(J.arr(d, "noDelivery")));
            if (!s.depositoryNames.contains(J.s(d, "name"))) s.depositoryNames.add(J.s(d, "name"));
        }
        for (Map.Entry<String, BigDecimal> e : perDepository.entrySet()) {
            JsonObject d = st.depositories.getOrDefault(e.getKey(), new JsonObject());
            BigDecimal freeOver = J.dec(J.s(d, "freeOver"));
            BigDecimal freight = freeOver.signum() > 0 && e.getValue().compareTo(freeOver) >= 0 ? BigDecimal.ZERO : J.dec(J.s(d, "freight"));
            s.freight = s.freight.add(freight);
            s.freightTax = s.freightTax.add(freight.multiply(J.dec(J.s(d, "taxRate"))).setScale(2, RoundingMode.HALF_UP));
        }
        for (JsonElement e : J.arr(st.seed, "extraDeliveryFees")) {
            JsonObject f = e.getAsJsonObject();
            s.extraFees.add(f);
            if (s.address != null && J.s(f, "city_id").equals(s.address.cityId)) s.extra = s.extra.add(J.dec(J.s(f, "delivery_fee")));
        }
        if (s.help != null) s.helpPrice = s.help.helped.min(s.help.target);
        if (couponId != null && !couponId.isEmpty()) {
            String problem = couponProblem(st, u, couponId, s.lines);
            if (!problem.isEmpty()) {
                if (strictCoupon) throw new ApiError(ApiError.INVALID, problem);
            } else {
                JsonObject c = st.coupons.get(couponId);
                BigDecimal base = eligible(st, c, s.lines);
                BigDecimal off = "P".equals(J.s(c, "type"))
                        ? base.multiply(J.dec(J.s(c, "discount"))).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP)
                        : J.dec(J.s(c, "discount")).min(base);
                s.discount = off;
                s.couponId = couponId;
            }
        }
        BigDecimal pay = s.goods.add(s.freight).add(s.extra).add(s.productTax).add(s.freightTax)
                .subtract(s.discount).subtract(s.helpPrice);
        s.pay = pay.signum() < 0 ? BigDecimal.ZERO : pay;
    }

    static JsonObject priceJson(Settle s) {
        BigDecimal tax = s.productTax.add(s.freightTax);
        return J.o("allFreightTax", J.money(s.freightTax), "allProductTax", J.money(s.productTax), "allTotalTax", J.money(tax),
                "discount", J.money(s.discount), "freight", J.money(s.freight), "pay", J.money(s.pay), "total", J.money(s.goods),
                "help_price", J.money(s.helpPrice), "extra_delivery_fee", J.money(s.extra),
                "total_freight", J.money(s.freight.add(s.extra)), "pay_exclude_extra_delivery_fee", J.money(s.pay.subtract(s.extra)));
    }

    /** SettleResult. Optional fields besides SettleReq's: addressId, couponId, idcard (saved on the address). */
    private static JsonObject settleResult(Store st, Req q) {
        Store.User u = q.user();
        Settle s = lines(st, u, q);
        s.address = chosenAddress(st, u, q.str("addressId", "address_id"));
        String idcard = q.str("idcard", "idCard", "id_number");
        if (!idcard.isEmpty() && s.address != null) {
            if (!Accounts.validIdNumber(idcard)) throw new ApiError(ApiError.BAD_REQUEST, "身份证号码格式错误");
            s.address.idcard = idcard.toUpperCase();
        }
        compute(st, u, s, q.str("couponId", "coupon_id"), true);
        List<JsonObject> usable = new ArrayList<>();
        List<JsonObject> unusable = new ArrayList<>();
        for (Store.UserCoupon c : st.couponsOf(u)) {
            if (c.status != 0 || !st.coupons.containsKey(c.couponId)) continue;
            String problem = couponProblem(st, u, c.couponId, s.lines);
            (problem.isEmpty() ? usable : unusable).add(st.couponJson(st.coupons.get(c.couponId), problem));
        }
        List<JsonObject> products = new ArrayList<>();
        for (Line l : s.lines) products.add(cartProduct(st, u, l.p, l.sel, l.qty, l.cartId, l.unit));
        Line first = s.lines.get(0);
        String goodsCode = first.p.s("goods_code");
        if (s.orderType == 2) {
            List<String> pairs = new ArrayList<>();
            for (Map.Entry<String, String> e : first.sel.entrySet()) pairs.add(e.getKey() + "_" + e.getValue());
            goodsCode = goodsCode + "|" + String.join(",", pairs);
        }
        List<String> ids = s.orderType == 1 ? List.of(s.help.id) : s.ids;
        return J.o("coupon", usable.isEmpty() && unusable.isEmpty() ? null : J.o("error", unusable, "success", usable),
                "defaultAddress", s.address == null ? null : st.addressJson(s.address),
                "needIdCard", s.needIdCard, "needUpdateIdCard", s.needIdCard && s.address != null && s.address.idcard.isEmpty(),
                "canPayAfterReceive", st.setting("canPayAfterReceive").isEmpty() ? "0" : st.setting("canPayAfterReceive"),
                "price", priceJson(s), "product", J.signed(products), "productIds", ids, "orderType", s.orderType,
                "product_id", s.orderType == 2 ? first.p.id : "", "quantity", s.orderType == 2 ? first.qty : 0,
                "goods_code", s.orderType == 2 ? goodsCode : "", "depository_name", String.join("、", s.depositoryNames),
                "extra_delivery_fee_api", s.extraFees, "not_support_delivery", new ArrayList<>(s.notSupported));
    }

    /**
     * Places an order. Reads AddOrderReq by its field names and by the names of the values the app
     * passes in each position: productIds (cart ids), addressId, remark, couponId, code (pay type:
     * 1 online, 2 on delivery), showPaidPrice (the amount the screen showed), paymentCode (order
     * type), paymentMethod (product_id), totalPrice (quantity), telephone (goods_code).
     */
    private static Object addOrder(Store st, Req q) {
        Store.User u = q.user();
        Settle s = lines(st, u, q);
        s.address = st.ownAddress(u, q.need("addressId", "address_id"));
        compute(st, u, s, q.str("couponId", "coupon_id", "couponID"), true);
        if (s.notSupported.contains(s.address.cityId)) throw new ApiError(ApiError.INVALID, "该地区暂不支持配送");
        if (s.needIdCard && s.address.idcard.isEmpty()) throw new ApiError(ApiError.ID_NEEDED, "根据海关规定，请填写收货人身份证号码");
        String shown = q.str("showPaidPrice", "paidPrice").replace("¥", "").replace("￥", "").trim();
        // The submit screen keeps the amount of the settle (it does not re-total after a coupon is
        // picked), so the amount before the coupon is accepted as well.
        if (!shown.isEmpty() && J.dec(shown).compareTo(s.pay) != 0 && J.dec(shown).compareTo(s.pay.add(s.discount)) != 0) {
            throw new ApiError(ApiError.INVALID, "订单金额已变化，请重新确认订单");
        }
        int payType = q.integer(1, "payType", "pay_type", "code");
        boolean delivery = payType == 2;
        if (delivery && !"1".equals(st.setting("canPayAfterReceive"))) throw new ApiError(ApiError.INVALID, "暂不支持货到付款");

        Store.Order o = new Store.Order();
        o.id = st.newId();
        o.userId = u.id;
        o.status = delivery ? 2 : 1;
        o.paymentMethod = delivery ? "delivery" : "online";
        Store.Address copy = new Store.Address();
        copy.id = s.address.id;
        copy.userId = u.id;
        copy.name = s.address.name;
        copy.countryId = s.address.countryId;
        copy.zoneId = s.address.zoneId;
        copy.cityId = s.address.cityId;
        copy.districtId = s.address.districtId;
        copy.telephone = s.address.telephone;
        copy.address1 = s.address.address1;
        copy.idcard = s.address.idcard;
        o.address = copy;
        o.total = s.goods;
        o.freight = s.freight;
        o.extraFee = s.extra;
        o.productTax = s.productTax;
        o.freightTax = s.freightTax;
        o.discount = s.discount;
        o.helpPrice = s.helpPrice;
        o.paid = s.pay;
        o.couponId = s.couponId;
        o.remark = q.str("remark", "comment");
        o.date = Store.now();
        for (Line l : s.lines) {
            Store.OrderLine ol = new Store.OrderLine();
            ol.id = st.newId();
            ol.productId = l.p.id;
            ol.name = l.p.s("name");
            ol.image = l.p.s("image");
            ol.sel = new LinkedHashMap<>(l.sel);
            ol.optionName = st.optionNames(l.p);
            ol.valueNames = st.valueNames(l.p, l.sel);
            ol.unit = l.unit;
            ol.quantity = l.qty;
            ol.tax = s.lineTax.getOrDefault(l, BigDecimal.ZERO);
            o.lines.add(ol);
            st.takeStock(l.p, l.sel, l.qty);
            if (l.cartId != null) st.cart.remove(l.cartId);
        }
        if (!s.couponId.isEmpty()) {
            Store.UserCoupon c = st.claimOf(u, s.couponId);
            c.status = 1;
            c.orderId = o.id;
        }
        if (s.help != null) {
            s.help.orderId = o.id;
            o.helpId = s.help.id;
        }
        st.orders.put(o.id, o);
        st.log("ORDER " + o.id + " placed customer_id=" + u.id + " type=" + s.orderType + " pay=" + J.money(o.paid));
        return J.o("order_id", o.id, "order_status_id", String.valueOf(o.status), "code", "0");
    }

    // ---------------------------------------------------------------- orders

    static Store.Order ownOrder(Store st, Store.User u, String id) {
        Store.Order o = st.orders.get(id);
        if (o == null || o.deleted) throw new ApiError(ApiError.NOT_FOUND, "订单不存在");
        if (!o.userId.equals(u.id)) throw new ApiError(ApiError.FORBIDDEN, "无权查看该订单");
        return o;
    }

    static String statusText(int status) {
        switch (status) {
            case 1: return "待付款";
            case 2: return "待发货";
            case 3: return "待收货";
            case 4: return "已完成";
            case 5: return "待评价";
            case 6: return "已取消";
            case 10: return "待上传身份证";
            case 11: return "身份证审核中";
            case 12: return "身份证审核未通过";
            default: return "";
        }
    }

    private static List<JsonObject> productLines(Store st, Store.Order o) {
        List<JsonObject> out = new ArrayList<>();
        for (Store.OrderLine l : o.lines) {
            BigDecimal total = l.unit.multiply(BigDecimal.valueOf(l.quantity));
            BigDecimal unitTax = l.quantity == 0 ? BigDecimal.ZERO : l.tax.divide(BigDecimal.valueOf(l.quantity), 2, RoundingMode.HALF_UP);
            out.add(J.o("product_id", l.productId, "order_id", o.id, "name", l.name, "price", J.money(l.unit),
                    "total", J.money(total), "product_tax", J.money(unitTax), "paid_price", J.money(total.add(l.tax)),
                    "quantity", String.valueOf(l.quantity), "image", st.img(l.image), "option_name", l.optionName,
                    "total_product_tax", J.money(l.tax), "status", l.reviewId.isEmpty() ? 0 : 1,
                    "option_value_name", l.valueNames));
        }
        return out;
    }

    private static JsonObject orderListJson(Store st, Store.Order o) {
        int count = 0;
        for (Store.OrderLine l : o.lines) count += l.quantity;
        return J.o("order_id", o.id, "total", J.money(o.total), "reduced_price", J.money(o.discount),
                "order_status_id", String.valueOf(o.status), "order_status", statusText(o.status),
                "payment_method", o.paymentMethod, "customer_id", o.userId, "totalNum", count, "paid_price", J.money(o.paid),
                "product", productLines(st, o), "shipping_idcard", o.address == null ? "" : Store.mask(o.address.idcard),
                "shipping_firstname", o.address == null ? "" : o.address.name, "remarks", o.remark);
    }

    private static JsonObject orderDetailJson(Store st, Store.Order o) {
        Store.Address a = o.address == null ? new Store.Address() : o.address;
        List<JsonObject> reduced = new ArrayList<>();
        if (!o.couponId.isEmpty()) {
            JsonObject c = st.coupons.get(o.couponId);
            for (Store.OrderLine l : o.lines) {
                if (c != null && st.couponCovers(c, l.productId)) {
                    reduced.add(J.o("product_id", l.productId, "image", st.img(l.image), "status", 1));
                }
            }
        }
        BigDecimal tax = o.productTax.add(o.freightTax);
        Store.User u = st.users.get(o.userId);
        return J.o("order_id", o.id, "total", J.money(o.total), "reduced_price", J.money(o.discount),
                "paid_price", J.money(o.paid), "total_tax", J.money(tax), "freight_tax", J.money(o.freightTax),
                "product_tax", J.money(o.productTax), "customer_id", o.userId, "order_status_id", String.valueOf(o.status),
                "telephone", u == null ? "" : u.telephone, "shipping_firstname", a.name,
                "shipping_telephone", a.telephone, "shipping_idcard", Store.mask(a.idcard),
                "shipping_country", st.regionName(st.regionCountries, a.countryId), "shipping_zone", st.regionName(st.zones, a.zoneId),
                "shipping_city", st.regionName(st.cities, a.cityId), "shipping_district", st.regionName(st.districts, a.districtId),
                "shipping_address_1", a.address1, "comment", o.remark, "date_added", o.date, "payment_date", o.paymentDate,
                "payment_method", o.paymentMethod, "order_status", statusText(o.status), "freight", J.money(o.freight),
                "payment", o.payment, "showShippingTelephone", Store.mask(a.telephone), "product", productLines(st, o),
                "product_count", String.valueOf(o.lines.size()), "reduced_products", reduced,
                "help_price", J.money(o.helpPrice), "is_help", o.helpId.isEmpty() ? "0" : "1",
                "idcard_remark", o.status == 12 ? "身份证图片不清晰，请重新上传" : "", "idcard", Store.mask(a.idcard),
                "extra_delivery_fee", J.money(o.extraFee), "total_freight", J.money(o.freight.add(o.extraFee)));
    }

    private static JsonObject logistics(Store st, Store.Order o) {
        boolean shipped = o.status == 3 || o.status == 4 || o.status == 5;
        List<JsonObject> data = new ArrayList<>();
        if (shipped) {
            for (String[] t : o.track) {
                data.add(J.o("time", t[0], "ftime", t[0], "context", t[1], "areaCode", "", "areaName", "",
                        "status", o.status == 3 ? "在途" : "签收"));
            }
        }
        Store.Address a = o.address == null ? new Store.Address() : o.address;
        String address = st.regionName(st.zones, a.zoneId) + st.regionName(st.cities, a.cityId)
                + st.regionName(st.districts, a.districtId) + a.address1;
        return J.o("logisticalList", J.o("message", shipped ? "ok" : "暂无物流信息", "nu", o.trackingNo,
                "ischeck", o.status == 3 ? "0" : shipped ? "1" : "0", "com", o.carrier, "status", shipped ? "200" : "0",
                "state", o.status == 3 ? "0" : shipped ? "3" : "", "condition", "",
                "logistical_name", o.carrier.isEmpty() ? "" : "顺丰速运", "data", data),
                "orderInfo", J.o("address", address));
    }

    /** Admin: ships an unpaid, paid or ID-checked order (an unpaid one counts as paid). */
    static Object ship(Store st, String orderId, String carrier, String trackingNo) {
        Store.Order o = st.orders.get(orderId);
        if (o == null || !o.kind.equals("product")) throw new ApiError(ApiError.NOT_FOUND, "order not found: " + orderId);
        if (o.status != 1 && o.status != 2 && o.status < 10) {
            throw new ApiError(ApiError.WRONG_STATE, "order " + orderId + " is " + statusText(o.status));
        }
        if (o.paymentDate.isEmpty()) o.paymentDate = Store.now();
        o.status = 3;
        o.carrier = carrier.isEmpty() ? "SF" : carrier;
        o.trackingNo = trackingNo.isEmpty() ? "SF" + (1000000000L + st.randomInt(999999999)) : trackingNo;
        o.track.add(0, new String[] {Store.now(), "【仓库】您的订单已出库"});
        o.track.add(0, new String[] {Store.now(), "【运输中】快件已发往" + st.regionName(st.cities, o.address.cityId)});
        st.log("ORDER " + o.id + " shipped " + o.carrier + " " + o.trackingNo);
        return J.o("order_id", o.id, "order_status_id", "3", "com", o.carrier, "nu", o.trackingNo);
    }

    /** Admin: customs' ID check: a paid order needs ID images (2 → 10); images under review are refused (11 → 12). */
    static Object idCheck(Store st, String orderId) {
        Store.Order o = st.orders.get(orderId);
        if (o == null || !o.kind.equals("product")) throw new ApiError(ApiError.NOT_FOUND, "order not found: " + orderId);
        if (o.status != 2 && o.status != 11) throw new ApiError(ApiError.WRONG_STATE, "order " + orderId + " is " + statusText(o.status));
        o.status = o.status == 2 ? 10 : 12;
        st.log("ORDER " + o.id + " " + statusText(o.status));
        return J.o("order_id", o.id, "order_status_id", String.valueOf(o.status));
    }

    /** Admin: what a payment provider's notice would do. Product orders become paid (2); VIP / service orders start the membership. */
    static Object markPaid(Store st, String orderId) {
        Store.Order o = st.orders.get(orderId);
        if (o == null) throw new ApiError(ApiError.NOT_FOUND, "order not found: " + orderId);
        if (o.status != 1) throw new ApiError(ApiError.WRONG_STATE, "order " + orderId + " is not unpaid");
        o.status = 2;
        o.paymentDate = Store.now();
        if (o.payment.isEmpty()) o.payment = "admin";
        if (!o.kind.equals("product")) {
            Store.User u = st.users.get(o.userId);
            Calendar end = Calendar.getInstance();
            end.add(Calendar.MONTH, Math.max(1, o.months));
            u.memberEnd = new SimpleDateFormat("yyyy-MM-dd").format(end.getTime());
            if (o.kind.equals("vip")) {
                u.groupId = o.groupId;
            } else {
                for (JsonElement e : J.arr(st.seed, "servicePackages")) {
                    if (J.s(e.getAsJsonObject(), "customer_group_id").equals(o.groupId)) u.memberType = J.s(e.getAsJsonObject(), "member_type");
                }
            }
        }
        st.log("ORDER " + o.id + " paid (" + o.kind + ")");
        return J.o("order_id", o.id, "order_status_id", "2");
    }

    /** PayInfo for payByUrl (routes payment/pay, payment/alipay, payment/wechat, payment/unionpay). */
    private static Object payInfo(Store st, Req q) {
        Store.Order o = ownOrder(st, q.user(), q.need("order_id", "orderId"));
        if (o.status != 1) throw new ApiError(ApiError.WRONG_STATE, "订单已支付或已关闭");
        String type = q.str("payment_type", "paymentType");
        if (type.isEmpty() && q.route.startsWith("payment/") && !q.route.equals("payment/pay")) type = q.route.substring(8);
        String code = type.equals("wechat") ? "weChatPayment" : type.equals("unionpay") ? "unionPayPayment" : type;
        boolean enabled = false;
        for (JsonElement e : J.arr(st.seed, "paySwitches")) {
            JsonObject sw = e.getAsJsonObject();
            if (J.s(sw, "code").equals(code) && !"0".equals(J.s(sw, "status"))) enabled = true;
        }
        if (!enabled) throw new ApiError(ApiError.INVALID, "该支付方式暂不可用");
        o.payment = type;
        String amount = J.money(o.paid);
        String time = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
        String nonce = st.randomHex(8);
        String prepay = "wx" + st.randomHex(12);
        st.log("PAYINFO order=" + o.id + " type=" + type + " amount=" + amount);
        // In this stub the Alipay order string, the WeChat prepay id, nonce and sign, and the
        // UnionPay tn are all made up locally. The Alipay string is unsigned, the prepay id is
        // random and the sign is only an MD5 of three values. None comes from Alipay, WeChat Pay
        // or UnionPay, whose app SDKs take only order data that their own servers issued and
        // signed. A real payment can't complete, so the order stays unpaid until markPaid runs.
        return J.o("order_id", o.id, "paid_price", amount,
                "alipayPaymentInfo", "app_id=shop-server-stand-in&method=alipay.trade.app.pay&charset=utf-8&timestamp=" + time
                        + "&biz_content={\"out_trade_no\":\"" + o.id + "\",\"total_amount\":\"" + amount + "\"}",
                "wechatPaymentInfo", J.o("appid", "shop-server-stand-in", "partnerid", "0000000000", "prepayid", prepay,
                        "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "noncestr", nonce, "package", "Sign=WXPay",
                        "sign", Store.md5(prepay + nonce + amount).toUpperCase()),
                "unionpayPaymentInfo", J.o("bizType", "000201", "txnSubType", "01", "orderId", o.id, "txnType", "01",
                        "encoding", "UTF-8", "version", "5.1.0", "accessType", "0", "txnTime", time, "respMsg", "success",
                        "merId", "000000000000000", "tn", time + st.randomInt(1000000)));
    }

    // ---------------------------------------------------------------- reviews

    private static Object evaluateList(Store st, Req q) {
        Store.User u = q.user();
        boolean reviewed = q.integer(0, "status") != 0;
        List<JsonObject> out = new ArrayList<>();
        List<Store.Order> list = new ArrayList<>(st.orders.values());
        java.util.Collections.reverse(list);
        for (Store.Order o : list) {
            if (!o.userId.equals(u.id) || o.deleted || (o.status != 4 && o.status != 5)) continue;
            for (Store.OrderLine l : o.lines) {
                if (l.reviewId.isEmpty() == reviewed) continue;
                Store.Review r = st.reviews.get(l.reviewId);
                List<JsonObject> evaluate = new ArrayList<>();
                if (r != null) {
                    evaluate.add(J.o("review_id", r.id, "text", r.text, "author", u.displayName(),
                            "image_url", r.images.isEmpty() ? "" : r.images.get(0), "rating", String.valueOf(r.rating),
                            "text_review_status", "1", "image_review_status", "1"));
                }
                out.add(J.o("order_product_id", l.id, "order_id", o.id, "product_id", l.productId, "name", l.name,
                        "quantity", String.valueOf(l.quantity), "image", st.img(l.image), "option_name", l.optionName,
                        "option_value_name", l.valueNames, "option_value_id", String.join(",", l.sel.values()),
                        "review_id", l.reviewId, "evaluate_status", l.reviewId.isEmpty() ? "0" : "1", "evaluate", evaluate));
            }
        }
        return Catalogue.page(out, q.integer(1, "page"), q.integer(10, "pageSize"));
    }

    private static Object evaluate(Store st, Req q) {
        Store.User u = q.user();
        Store.Order o = ownOrder(st, u, q.need("order_id"));
        if (o.status != 5 && o.status != 4) throw new ApiError(ApiError.WRONG_STATE, "确认收货后才能评价");
        String productId = q.need("product_id");
        String valueId = q.str("option_value_id");
        Store.OrderLine line = null;
        for (Store.OrderLine l : o.lines) {
            if (!l.productId.equals(productId)) continue;
            if (line == null || valueId.equals(String.join(",", l.sel.values())) || l.sel.containsValue(valueId)) line = l;
        }
        if (line == null) throw new ApiError(ApiError.NOT_FOUND, "订单中没有该商品");
        if (!line.reviewId.isEmpty()) throw new ApiError(ApiError.CONFLICT, "该商品已评价");
        int rating = q.integer(0, "rating");
        if (rating < 1 || rating > 5) throw new ApiError(ApiError.INVALID, "请为商品打分（1-5星）");
        String text = q.str("text");
        if (text.length() > 100) throw new ApiError(ApiError.INVALID, "评价内容不能超过100字");
        Store.Review r = new Store.Review();
        r.id = st.newId();
        r.userId = u.id;
        r.orderId = o.id;
        r.orderLineId = line.id;
        r.productId = productId;
        r.optionValueId = String.join(",", line.sel.values());
        r.rating = rating;
        r.text = text;
        List<String> images = q.list("image_url");
        if (images.size() > 5) throw new ApiError(ApiError.INVALID, "最多上传5张图片");
        for (String image : images) r.images.add(image.startsWith("http") ? image : st.saveImage("review", image));
        r.date = Store.now();
        st.reviews.put(r.id, r);
        line.reviewId = r.id;
        boolean all = true;
        for (Store.OrderLine l : o.lines) all &= !l.reviewId.isEmpty();
        if (all) o.status = 4;
        st.log("REVIEW " + r.id + " order=" + o.id + " product=" + productId + " rating=" + rating);
        return "评价成功";
    }

    // ---------------------------------------------------------------- addresses

    /**
     * checkout/checkout/addOrUpdateAddress: info {name, countryId, zoneId, cityId, districtId,
     * telephone, address1, addressId, idcard}, other {companyId (1: default), isBilling (1: the
     * telephone was changed), type (1: the ID number was changed), flag}. Unchanged telephone and ID
     * arrive masked and are kept. countryId must be a known country; the zone's own country is kept.
     */
    private static Object saveAddress(Store st, Req q) {
        Store.User u = q.user();
        JsonObject info = q.object("info");
        JsonObject other = q.object("other");
        if (info.size() == 0) info = q.data;
        String id = J.s(info, "addressId");
        Store.Address a = id.isEmpty() ? new Store.Address() : st.ownAddress(u, id);
        String name = J.s(info, "name").trim();
        if (name.isEmpty()) throw new ApiError(ApiError.BAD_REQUEST, "请填写收货人");
        if (name.length() > 25) throw new ApiError(ApiError.INVALID, "收货人姓名不能超过25个字");
        String address1 = J.s(info, "address1").trim();
        if (address1.isEmpty()) throw new ApiError(ApiError.BAD_REQUEST, "请填写详细地址");
        if (address1.length() > 100) throw new ApiError(ApiError.INVALID, "详细地址不能超过100个字");
        String countryId = J.s(info, "countryId");
        String zoneId = J.s(info, "zoneId");
        String cityId = J.s(info, "cityId");
        String districtId = J.s(info, "districtId");
        if (!st.regionCountries.containsKey(countryId)) throw new ApiError(ApiError.NOT_FOUND, "国家不存在");
        JsonObject zone = st.zones.get(zoneId);
        if (zone == null) throw new ApiError(ApiError.NOT_FOUND, "省份不存在");
        // The address screen sends 44 (中国) with every pick of its citys.json, whose list also holds
        // zones of other countries: the zone decides the address's country.
        countryId = J.s(zone, "country_id");
        boolean zoneHasCities = false;
        for (JsonObject c : st.cities.values()) zoneHasCities |= J.s(c, "zone_id").equals(zoneId);
        if (cityId.isEmpty() && zoneHasCities) throw new ApiError(ApiError.BAD_REQUEST, "请选择城市");
        if (!cityId.isEmpty() && (!st.cities.containsKey(cityId) || !J.s(st.cities.get(cityId), "zone_id").equals(zoneId))) {
            throw new ApiError(ApiError.NOT_FOUND, "城市不存在");
        }
        if (!districtId.isEmpty() && (!st.districts.containsKey(districtId)
                || !J.s(st.districts.get(districtId), "city_id").equals(cityId))) {
            throw new ApiError(ApiError.NOT_FOUND, "区县不存在");
        }
        String telephone = J.s(info, "telephone").trim();
        if (id.isEmpty() || J.i(other, "isBilling", 1) == 1) {
            if (telephone.isEmpty()) throw new ApiError(ApiError.BAD_REQUEST, "请填写手机号");
            if (!telephone.matches("\\+?[0-9]{5,15}")) throw new ApiError(ApiError.BAD_REQUEST, "手机号格式错误");
            a.telephone = telephone;
        }
        String idcard = J.s(info, "idcard").trim();
        if (id.isEmpty() || J.i(other, "type", 1) == 1) {
            if (!idcard.isEmpty() && !Accounts.validIdNumber(idcard)) throw new ApiError(ApiError.BAD_REQUEST, "身份证号码格式错误");
            a.idcard = idcard.toUpperCase();
        }
        a.name = name;
        a.address1 = address1;
        a.countryId = countryId;
        a.zoneId = zoneId;
        a.cityId = cityId;
        a.districtId = districtId;
        if (id.isEmpty()) {
            a.id = st.newId();
            a.userId = u.id;
            a.isDefault = st.addressesOf(u).isEmpty();
            st.addresses.put(a.id, a);
        }
        if (J.i(other, "companyId", 0) == 1) {
            for (Store.Address x : st.addressesOf(u)) x.isDefault = false;
            a.isDefault = true;
        }
        st.log("ADDRESS " + a.id + (id.isEmpty() ? " added" : " updated") + " customer_id=" + u.id);
        return st.addressJson(a);
    }
}
