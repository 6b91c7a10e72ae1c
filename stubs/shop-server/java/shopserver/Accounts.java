// Part of the shop-server stand-in (stubs/shop-server): the app's backend rebuilt for tests and local runs.
package shopserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Accounts: verification codes, register, log-in (code or password, captcha api1), identity,
 * password reset, profile edits, VIP plans and service packages (buying them creates an order the
 * pay step takes), ID-card upload.
 *
 * <p>getCode types: 1 register, 2 reset password, 3 log-in, 4 change phone / email. Every code is
 * written to the log as "CODE account type=n code=123456".
 */
final class Accounts {
    private Accounts() {
    }

    static void register(ShopServer srv, Store st) {
        srv.route("account/code/getCode", "KprODmrDqJML", q -> getCode(st, q));
        srv.route("account/register/register", "YPT2Hujfufxa", q -> register(st, q));
        srv.route("account/login/captcha", "CiNrY7GzX4qh", q -> captcha(st, q));
        srv.route("account/login/login", "S26KnmrDkXBF", q -> login(st, q));
        srv.route("account/register/setBirthday", "uDXnVw03DxG2", q -> identity(st, q));
        srv.route("account/forgotten", "aEcGqTx0VFpK", q -> forgotten(st, q));
        srv.route("account/password", "7UP40OThr1cy", q -> newPassword(st, q));
        srv.route("account/information/updatePassword", "LC57cFHfCJdf", q -> changePassword(st, q));
        srv.route("account/information/setNickname", "rF9NKThiuZtp", q -> {
            String nickname = q.need("nickname");
            if (nickname.length() > 20) throw new ApiError(ApiError.INVALID, "昵称不能超过20个字");
            q.user().nickname = nickname;
            return new ShopServer.Ok("", "修改成功");
        });
        srv.route("account/account/editImage", "WD1KxLLsYQ7D", q -> {
            Store.User u = q.user();
            u.image = st.saveImage("avatar", q.need("image"));
            return u.image;
        });
        srv.route("account/information/updateTel", "gs9i0WJZb6ot", q -> {
            Store.User u = q.user();
            String phone = q.need("telephone");
            st.checkCode(phone, 4, q.need("sms_code"));
            Store.User other = st.userByAccount(phone);
            if (other != null && other != u) throw new ApiError(ApiError.CONFLICT, "该手机号已被使用");
            u.telephone = phone;
            return J.o("telephone", phone);
        });
        srv.route("account/information/updateEmail", "jQlYVvTzMXeg", q -> {
            Store.User u = q.user();
            String email = q.need("email");
            if (!email.contains("@")) throw new ApiError(ApiError.BAD_REQUEST, "邮箱格式错误");
            // Customers logged in from China (if_china 1) save without a code (sms_code "").
            if (!(q.integer(0, "if_china") == 1 && q.str("sms_code").isEmpty())) st.checkCode(email, 4, q.need("sms_code"));
            Store.User other = st.userByAccount(email);
            if (other != null && other != u) throw new ApiError(ApiError.CONFLICT, "该邮箱已被使用");
            u.email = email;
            return J.o("email", email);
        });
        srv.route("account/info", null, q -> info(st, q.user()));
        srv.route("account/member", "ulKKaGGbjCME", q -> {
            Store.User u = q.user != null ? q.user : st.users.get(q.str("customerId", "customer_id"));
            if (u == null) throw new ApiError(ApiError.NOT_LOGGED_IN, "请先登录");
            return vipInfo(st, u, "memberPlans");
        });
        srv.route("account/service", "leQBMVnvmIR9", q -> vipInfo(st, q.user(), "servicePackages"));
        srv.route("account/member/buyMember", "FZ97lNuCamV2", q -> buy(st, q, "memberPlans", "vip"));
        srv.route("account/service/buyService", "FZ97lNuCamV2", q -> buy(st, q, "servicePackages", "service"));
        srv.route("account/idcard/upload", "iLFqdbMbVMEn", q -> {
            Store.User u = q.user();
            String number = q.need("id_number");
            String name = q.need("username");
            // The screen sends the number as the order detail showed it, masked ("1101**********1233"):
            // it must be the masked form of an ID number the customer gave (an order's or an address's).
            if (number.contains("*")) number = unmask(st, u, number);
            if (!validIdNumber(number)) throw new ApiError(ApiError.BAD_REQUEST, "身份证号码格式错误");
            u.idFront = st.saveImage("idcard", q.need("idcardfront"));
            u.idBack = st.saveImage("idcard", q.need("idcardback"));
            u.idName = name;
            u.idNumber = number;
            for (Store.Order o : st.orders.values()) {
                if (o.userId.equals(u.id) && (o.status == 10 || o.status == 12)) o.status = 11;
            }
            return new ShopServer.Ok("", "上传成功，等待审核");
        });
        srv.route("checkout/checkout/updateIdCard", "4fbJZTweAr00", q -> {
            // IDCardReq carries the number only: it goes on the address the settle showed (the
            // default address, SettleResult.defaultAddress), which addOrder checks.
            Store.User u = q.user();
            String number = q.need("idcard");
            if (!validIdNumber(number)) throw new ApiError(ApiError.BAD_REQUEST, "身份证号码格式错误");
            Store.Address a = st.defaultAddress(u);
            if (a == null) throw new ApiError(ApiError.NOT_FOUND, "请先添加收货地址");
            a.idcard = number.toUpperCase();
            st.log("ADDRESS " + a.id + " idcard updated customer_id=" + u.id);
            return J.o("showIdcard", Store.mask(a.idcard));
        });
    }

    /** The account a request names: telephone or email, isTel deciding when both are given. */
    static String account(Req q) {
        String tel = q.str("telephone");
        String email = q.str("email");
        if (tel.isEmpty()) return email;
        if (email.isEmpty() || email.equals(tel)) return tel;
        return q.integer(1, "isTel") == 1 ? tel : email;
    }

    private static void checkAccountFormat(String account) {
        if (account.isEmpty()) throw new ApiError(ApiError.BAD_REQUEST, "请输入手机号或邮箱");
        boolean email = account.contains("@") && account.indexOf('@') > 0 && account.indexOf('.', account.indexOf('@')) > 0;
        boolean phone = account.matches("\\+?[0-9]{5,15}");
        if (!email && !phone) throw new ApiError(ApiError.BAD_REQUEST, "手机号或邮箱格式错误");
    }

    private static Object getCode(Store st, Req q) {
        String account = account(q);
        checkAccountFormat(account);
        int type = q.integer(0, "type");
        Store.User existing = st.userByAccount(account);
        switch (type) {
            case 1:
                if (existing != null) throw new ApiError(ApiError.CONFLICT, "该账号已注册，请直接登录");
                break;
            case 2:
            case 3:
                if (existing == null) throw new ApiError(ApiError.NOT_FOUND, "该账号未注册");
                break;
            case 4:
                q.user();
                if (existing != null && existing != q.user) throw new ApiError(ApiError.CONFLICT, "该账号已被使用");
                break;
            default:
                throw new ApiError(ApiError.BAD_REQUEST, "验证码类型错误");
        }
        st.issueCode(account, type);
        return new ShopServer.Ok("", "验证码已发送");
    }

    private static boolean md5Hex(String s) {
        return s.matches("[0-9a-fA-F]{32}");
    }

    private static Object register(Store st, Req q) {
        String account = account(q);
        checkAccountFormat(account);
        String code = q.need("sms_code");
        String password = q.need("password");
        if (!md5Hex(password)) throw new ApiError(ApiError.BAD_REQUEST, "密码格式错误");
        if (q.has("agreement") && q.integer(1, "agreement") != 1) throw new ApiError(ApiError.BAD_REQUEST, "请先同意用户协议");
        if (st.userByAccount(account) != null) throw new ApiError(ApiError.CONFLICT, "该账号已注册，请直接登录");
        st.checkCode(account, 1, code);
        Store.User u = new Store.User();
        u.id = st.newId();
        if (account.contains("@")) u.email = account; else u.telephone = account;
        u.countryCode = q.str("registerCountryCode");
        u.password = password.toLowerCase();
        boolean china = q.has("isChinaIP") ? q.integer(1, "isChinaIP") == 1 : !u.telephone.isEmpty();
        u.customerType = china ? "1" : "0";
        u.identityDone = !J.b(st.settings, "requireIdentity");
        u.approved = !"2".equals(st.setting("registerSetting"));
        u.created = Store.now();
        st.users.put(u.id, u);
        st.log("REGISTER " + account + " customer_id=" + u.id);
        return J.o("customer_id", u.id, "status", "1", "customer_type", u.customerType,
                "isCheckIdCard", "1".equals(u.customerType), "registerSetting", registerSetting(st));
    }

    private static String registerSetting(Store st) {
        String s = st.setting("registerSetting");
        return s.isEmpty() ? "0" : s;
    }

    /**
     * Captcha api1 for the password log-in (raw body, read by LoginObserver / GeetestApi1Observer):
     * without "code" it is the captcha's api1 answer (gt, challenge) and the app shows the captcha;
     * with a code the app logs in straight away.
     */
    private static Object captcha(Store st, Req q) {
        String account = q.str("telephone");
        Store.User u = st.userByAccount(account);
        String policy = st.setting("passwordLoginCaptcha");
        boolean needed = "always".equals(policy) || (!"never".equals(policy) && u != null && u.needCaptcha);
        if (!needed) {
            return new ShopServer.Raw(J.o("code", "0", "msg", "无需验证", "data", J.o("checkCaptcha", "0")));
        }
        String challenge = st.randomHex(16);
        st.challenges.put(challenge, account);
        st.log("CAPTCHA " + account + " challenge=" + challenge);
        return new ShopServer.Raw(J.o("success", 1, "gt", Store.md5("shop-server-gt"), "challenge", challenge,
                "new_captcha", true, "data", J.o("checkCaptcha", "1")));
    }

    /** A captcha result passes when it carries a challenge issued to this account (used once). */
    private static boolean captchaPasses(Store st, String account, String result) {
        // A result passes here on a plain substring match against a challenge this stub issued.
        // Geetest's own secondary validation also checks the validate and seccode values the
        // captcha returns, and this stub never reads or checks them.
        for (Map.Entry<String, String> e : new ArrayList<>(st.challenges.entrySet())) {
            if (result.contains(e.getKey()) && (e.getValue().isEmpty() || e.getValue().equals(account))) {
                st.challenges.remove(e.getKey());
                return true;
            }
        }
        return false;
    }

    private static Object login(Store st, Req q) {
        String account = q.str("telephone").isEmpty() ? q.str("email") : q.str("telephone");
        if (account.isEmpty()) throw new ApiError(ApiError.BAD_REQUEST, "请输入手机号或邮箱");
        Store.User u = st.userByAccount(account);
        if (q.integer(0, "isPasswordLogin") == 1) {
            String password = q.need("password");
            String policy = st.setting("passwordLoginCaptcha");
            // The app runs the captcha for the phone's password log-in only; its e-mail log-in (isTel 0) has none.
            boolean captchaNeeded = q.integer(1, "isTel") == 1
                    && ("always".equals(policy) || (!"never".equals(policy) && u != null && u.needCaptcha));
            if (q.integer(0, "isCheckCaptcha") == 1) {
                if (!captchaPasses(st, account, q.str("captcha"))) throw new ApiError(ApiError.CAPTCHA_FAILED, "安全验证失败，请重试");
            } else if (captchaNeeded) {
                throw new ApiError(ApiError.CAPTCHA_FAILED, "请先完成安全验证");
            }
            if (u == null || !u.password.equalsIgnoreCase(password)) {
                if (u != null) u.needCaptcha = true;
                throw new ApiError(ApiError.WRONG_PASSWORD, "账号或密码错误");
            }
            u.needCaptcha = false;
        } else {
            String code = q.need("sms_code");
            if (u == null) throw new ApiError(ApiError.WRONG_PASSWORD, "该账号未注册");
            st.checkCode(account, 3, code);
        }
        int code = 0;
        String message = "登录成功";
        if (J.b(st.settings, "requireIdentity") && !u.identityDone) {
            code = 104;
            message = "请完善身份信息";
        } else if (!u.approved) {
            code = 103;
            message = "账号审核中";
        } else if ("1".equals(st.setting("registerSetting")) && !isMember(st, u)) {
            code = 102;
            message = "请先开通会员";
        }
        st.log("LOGIN " + account + " customer_id=" + u.id + " code=" + code);
        Store.Address a = st.defaultAddress(u);
        return J.o("address_id", a == null ? "" : a.id, "customer_group_id", u.groupId, "customer_id", u.id,
                "email", u.email, "firstname", u.displayName(), "lastname", "", "status", "1", "telephone", u.telephone,
                "image_url", st.avatar(u), "end_member_time", u.memberEnd, "is_approval", u.approved ? "1" : "0",
                "customer_type", u.customerType, "code", code, "account", u.account(),
                "isCheckIdCard", "1".equals(u.customerType), "flag", code == 0, "isErrorPassword", false,
                "message", message, "url", "");
    }

    static boolean isMember(Store st, Store.User u) {
        for (JsonElement e : J.arr(st.seed, "memberPlans")) {
            if (J.s(e.getAsJsonObject(), "customer_group_id").equals(u.groupId)) {
                return u.memberEnd.isEmpty() || u.memberEnd.compareTo(Store.today()) >= 0;
            }
        }
        return false;
    }

    /** Identity (name + ID number) or, for customers from abroad, the birthday. */
    private static Object identity(Store st, Req q) {
        Store.User u = q.user != null ? q.user : st.users.get(q.str("sex"));
        if (u == null) throw new ApiError(ApiError.NOT_LOGGED_IN, "请先登录");
        String idNumber = q.str("identityCard");
        if (!idNumber.isEmpty() || "1".equals(u.customerType)) {
            String name = q.need("name");
            if (!validIdNumber(idNumber)) throw new ApiError(ApiError.BAD_REQUEST, "身份证号码格式错误");
            u.name = name;
            u.idcard = idNumber.toUpperCase();
            u.birthday = idNumber.substring(6, 10) + "-" + idNumber.substring(10, 12) + "-" + idNumber.substring(12, 14);
        } else {
            String birthday = q.need("birthday");
            // The identity screen's date picker sends yyyyMMdd (19900305).
            if (birthday.matches("\\d{8}")) birthday = birthday.substring(0, 4) + "-" + birthday.substring(4, 6) + "-" + birthday.substring(6);
            if (!birthday.matches("\\d{4}[-./]\\d{1,2}[-./]\\d{1,2}")) throw new ApiError(ApiError.BAD_REQUEST, "生日格式错误");
            u.birthday = birthday;
        }
        u.identityDone = true;
        st.log("IDENTITY customer_id=" + u.id);
        return J.o("registerSetting", registerSetting(st));
    }

    /** The full ID number behind a masked one (Store.mask), from the customer's orders and addresses; 400 when none. */
    private static String unmask(Store st, Store.User u, String masked) {
        List<String> known = new ArrayList<>();
        for (Store.Order o : st.orders.values()) {
            if (o.userId.equals(u.id) && o.address != null) known.add(o.address.idcard);
        }
        for (Store.Address a : st.addressesOf(u)) known.add(a.idcard);
        for (String id : known) {
            if (!id.isEmpty() && Store.mask(id).equalsIgnoreCase(masked)) return id;
        }
        throw new ApiError(ApiError.BAD_REQUEST, "身份证号码与收货人信息不符");
    }

    /** An 18-character mainland ID number with a valid check character. */
    static boolean validIdNumber(String s) {
        if (s == null || !s.matches("[0-9]{17}[0-9Xx]")) return false;
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (s.charAt(i) - '0') * w[i];
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(s.charAt(17));
    }

    private static Object forgotten(Store st, Req q) {
        String account = account(q);
        if (account.isEmpty()) throw new ApiError(ApiError.BAD_REQUEST, "请输入手机号或邮箱");
        if (st.userByAccount(account) == null) throw new ApiError(ApiError.NOT_FOUND, "该账号未注册");
        st.checkCode(account, 2, q.need("sms_code"));
        st.resetPermits.put(account.toLowerCase(), System.currentTimeMillis() + 15 * 60_000L);
        return new ShopServer.Ok("", "验证成功");
    }

    private static Object newPassword(Store st, Req q) {
        String account = account(q);
        Store.User u = st.userByAccount(account);
        if (u == null) throw new ApiError(ApiError.NOT_FOUND, "该账号未注册");
        Long permit = st.resetPermits.get(account.toLowerCase());
        if (permit == null || permit < System.currentTimeMillis()) throw new ApiError(ApiError.WRONG_CODE, "请先完成验证码验证");
        String password = q.need("password");
        if (!password.equals(q.str("rePassword"))) throw new ApiError(ApiError.INVALID, "两次输入的密码不一致");
        if (!md5Hex(password)) throw new ApiError(ApiError.BAD_REQUEST, "密码格式错误");
        u.password = password.toLowerCase();
        u.needCaptcha = false;
        st.resetPermits.remove(account.toLowerCase());
        st.log("PASSWORD RESET customer_id=" + u.id);
        return new ShopServer.Ok("", "密码已重置");
    }

    private static Object changePassword(Store st, Req q) {
        Store.User u = q.user();
        if (!u.password.equalsIgnoreCase(q.need("old_password"))) throw new ApiError(ApiError.WRONG_PASSWORD, "原密码错误");
        String password = q.need("password");
        if (!password.equals(q.str("password_confirm"))) throw new ApiError(ApiError.INVALID, "两次输入的密码不一致");
        if (!md5Hex(password)) throw new ApiError(ApiError.BAD_REQUEST, "密码格式错误");
        u.password = password.toLowerCase();
        return new ShopServer.Ok("", "密码修改成功");
    }

    private static JsonObject info(Store st, Store.User u) {
        return J.o("birthday", u.birthday, "email", u.email, "showEmail", Store.mask(u.email), "firstname", u.firstname,
                "idcard", Store.mask(u.idcard), "nickname", u.displayName(), "password", "", "sex", "",
                "telephone", u.telephone, "showTelephone", Store.mask(u.telephone), "image_url", st.avatar(u),
                "customer_group_id", u.groupId);
    }

    private static JsonObject vipInfo(Store st, Store.User u, String plansKey) {
        List<JsonObject> plans = new ArrayList<>();
        for (JsonElement e : J.arr(st.seed, plansKey)) {
            JsonObject p = e.getAsJsonObject();
            plans.add(J.o("customer_group_id", J.s(p, "customer_group_id"), "name", J.s(p, "name"),
                    "price", J.s(p, "price"), "use_month", J.s(p, "use_month")));
        }
        String memberName = "";
        for (JsonElement e : J.arr(st.seed, "servicePackages")) {
            if (J.s(e.getAsJsonObject(), "member_type").equals(u.memberType)) memberName = J.s(e.getAsJsonObject(), "name");
        }
        if (memberName.isEmpty() && isMember(st, u)) memberName = "VIP会员";
        int open = 0;
        for (Store.Order o : st.orders.values()) {
            if (o.userId.equals(u.id) && !o.kind.equals("product") && o.status == 1) open++;
        }
        return J.o("customerInfo", J.o("imageUrl", st.avatar(u), "account", u.account(), "endMemberTime", u.memberEnd,
                "myMemberName", memberName.isEmpty() ? "普通会员" : memberName, "member_type", u.memberType),
                "memberInfo", plans, "available_num", String.valueOf(open));
    }

    /**
     * Buys a VIP plan or a service package (BuyVipReq.cid carries the plan id; the buyer is the
     * customerId header): an unpaid order the pay step takes (BuyVipResult). POST /admin/pay
     * completes it and starts the membership.
     */
    private static Object buy(Store st, Req q, String plansKey, String kind) {
        String cid = q.str("cid");          // the plan's customer_group_id, as the VIP screens send it
        Store.User u = q.user();
        JsonObject plan = null;
        for (JsonElement e : J.arr(st.seed, plansKey)) {
            JsonObject p = e.getAsJsonObject();
            if (plan == null || J.s(p, "customer_group_id").equals(cid)) plan = p;
            if (J.s(p, "customer_group_id").equals(cid)) break;
        }
        if (plan == null) throw new ApiError(ApiError.NOT_FOUND, "会员套餐不存在");
        Store.Order o = new Store.Order();
        o.id = st.newId();
        o.userId = u.id;
        o.kind = kind;
        o.groupId = J.s(plan, "customer_group_id");
        o.months = J.i(plan, "use_month", 12);
        o.total = J.dec(J.s(plan, "price"));
        o.paid = o.total;
        o.date = Store.now();
        Store.OrderLine line = new Store.OrderLine();
        line.id = st.newId();
        line.productId = "";
        line.name = J.s(plan, "name");
        line.unit = o.total;
        line.quantity = 1;
        o.lines.add(line);
        st.orders.put(o.id, o);
        st.log("ORDER " + o.id + " " + kind + " customer_id=" + u.id + " total=" + J.money(o.total));
        return J.o("order_id", o.id, "total", J.money(o.total));
    }

    /** Admin: approves an account under review. */
    static Object approve(Store st, String customerId) {
        Store.User u = st.users.get(customerId);
        if (u == null) throw new ApiError(ApiError.NOT_FOUND, "customer not found");
        u.approved = true;
        return J.o("customer_id", u.id, "is_approval", "1");
    }
}
