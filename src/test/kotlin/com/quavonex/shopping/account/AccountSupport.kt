package com.quavonex.shopping.account

import android.app.Activity
import android.view.View
import app.share.TimeHolder
import app.share.md5
import com.google.gson.JsonObject
import com.quavonex.shopping.R
import com.quavonex.shopping.SWidget.ShopEditText
import com.quavonex.shopping.TestApp
import com.quavonex.shopping.TestServer
import com.quavonex.shopping.field
import com.quavonex.shopping.awaitMain
import com.quavonex.shopping.findText
import com.quavonex.shopping.module.main.MainActivity
import com.quavonex.shopping.module.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/** What the account, Me and VIP job tests share (the shop-server's store is read by reflection). */
object Account {
    private var next = System.currentTimeMillis() % 100_000 * 10

    /** A phone number no other test uses (1373000xxxx). */
    fun newPhone(): String = "1373000" + (next++ % 10_000).toString().padStart(4, '0')

    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    /** Waits for the toast message (answers reach the screen on the main looper). */
    fun awaitToast(message: String) {
        awaitMain { toast()?.takeIf { it == message } }
    }

    /** Taps a button guarded by the app's 500 ms double-tap check (TimeHolder.startTime), waiting out only what is left of it. */
    fun tapGuarded(button: View) {
        Thread.sleep(maxOf(0L, 500 - (System.currentTimeMillis() - TimeHolder.startTime)))
        button.performClick()
    }

    /**
     * Clicks the code button of a ShopEditText row and returns the code the server issued to account, once the
     * screen has its answer (its "sent" toast; the register screen clears the code field then).
     */
    fun requestCode(activity: Activity, row: Int, account: String): String {
        val before = TestServer.server!!.lastCode(account)
        val shown = ShadowToast.shownToastCount()
        activity.findViewById<ShopEditText>(row).findViewById<View>(R.id.btn_verify_code).performClick()
        val code = awaitMain { TestServer.server!!.lastCode(account)?.takeIf { it != before } }
        awaitMain { toast()?.takeIf { ShadowToast.shownToastCount() > shown && it.startsWith("验证码") && it.contains("发送") } }
        return code
    }

    private val store get() = TestServer.store

    /** One of the server's settings (seed "settings"), set for the length of block. */
    fun <T> withSetting(name: String, value: String, block: () -> T): T {
        val settings = field(store, "settings") as JsonObject
        val old = settings.get(name)
        settings.addProperty(name, value)
        try {
            return block()
        } finally {
            settings.add(name, old)
        }
    }

    /**
     * A new customer made through the server's routes (password abc12345), from China unless told;
     * identity (ID number, or birthday from abroad) done unless told. Answers the phone.
     */
    fun newAccount(identity: Boolean = true, china: Boolean = true): String {
        val phone = newPhone()
        TestServer.call("account/code/getCode", "KprODmrDqJML", "{\"isTel\":1,\"telephone\":\"$phone\",\"email\":\"\",\"type\":1}")
        val code = TestServer.server!!.lastCode(phone)
        val cid = TestServer.call("account/register/register", "YPT2Hujfufxa", "{\"telephone\":\"$phone\",\"email\":\"\",\"sms_code\":\"$code\"," +
                "\"password\":\"${md5("abc12345")}\",\"registerCountryCode\":\"86\",\"isTel\":1,\"isChinaIP\":${if (china) 1 else 0}}")
            .getAsJsonObject("data").get("customer_id").asString
        if (identity) TestServer.call("account/register/setBirthday", "uDXnVw03DxG2",
            if (china) "{\"name\":\"测试\",\"sex\":$cid,\"identityCard\":\"110101199003071233\",\"birthday\":\"\",\"countryId\":1}"
            else "{\"name\":\"\",\"sex\":$cid,\"identityCard\":\"\",\"birthday\":\"1990-01-02\",\"countryId\":0}", cid)
        return phone
    }

    /** An unpaid order of one product for the customer with phone, placed through the server's routes. */
    fun placeOrder(phone: String) {
        val cid = user(phone, "id") as String
        val address = TestServer.call("checkout/checkout/addOrUpdateAddress", "DtzQD8x2OvMI", "{\"info\":{\"name\":\"测试\",\"countryId\":\"44\"," +
                "\"zoneId\":\"1\",\"cityId\":\"18\",\"districtId\":\"1801\",\"telephone\":\"$phone\",\"address1\":\"朝阳路1号\"," +
                "\"addressId\":\"\"},\"other\":{\"companyId\":1}}", cid)
        val addressId = address.getAsJsonObject("data").get("address_id").asString
        TestServer.call("category/product/addCart", "oMR5SH1GA1Fl", "{\"product_id\":\"107\",\"product_option_value_id\":[{\"x\":\"8\",\"y\":\"25\"}],\"num\":\"1\",\"city_id\":\"18\"}", cid)
        val cart = TestServer.call("cart/cart/cartList", "1rAFKuTSTvMy", "{}", cid).toString().let { Regex("\"cart_id\":\"?(\\d+)").find(it)!!.groupValues[1] }
        val order = TestServer.call("checkout/checkout/addOrder", "etGpWSj0vCfz", "{\"productIds\":[\"$cart\"],\"addressId\":\"$addressId\",\"remark\":\"\"," +
                "\"couponId\":\"\",\"code\":1,\"showPaidPrice\":\"\",\"paymentCode\":0}", cid)
        check(order.get("code").asString == "0") { "$address $order" }
    }

    /** The Me tab of the customer with phone, logged in by code (TestApp.logIn), once it shows the name the server gives. */
    fun meTab(phone: String, main: MainActivity = TestApp.start()): MainActivity {
        TestApp.logIn(main, phone)
        main.findViewById<View>(R.id.llyt_me).performClick()
        val name = TestServer.call("account/info", "-", "{}", user(phone, "id") as String).getAsJsonObject("data").get("nickname").asString
        awaitMain { findText(main.window.decorView, name) }
        return main
    }

    /** TestApp.start(), keeping the main screen's controller (to pause it for a screen on top and resume it after). */
    fun startMain(): ActivityController<MainActivity> {
        TestApp.reset()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        awaitMain { splash.window.decorView.findViewById<View>(R.id.tv_agree_privacy) }.performClick()
        return open(splash, MainActivity::class.java)
    }

    /** Builds the screen from started, as TestApp.follow does, and keeps its controller (for pause / resume). */
    fun <T : Activity> open(from: Activity, type: Class<T>): ActivityController<T> {
        val intent = awaitMain { shadowOf(from).nextStartedActivity }
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup()
    }

    /** The views of type under root, in layout order. */
    fun <T : View> all(root: View, type: Class<T>): List<T> = when {
        type.isInstance(root) -> listOf(type.cast(root))
        root is android.view.ViewGroup -> (0 until root.childCount).flatMap { all(root.getChildAt(it), type) }
        else -> emptyList()
    }

    /** The view with id in the list row that holds view. */
    fun inRow(view: View, id: Int): View {
        var row = view.parent as View
        while (row.findViewById<View>(id) == null) row = row.parent as View
        return row.findViewById(id)
    }

    /** The server's orders of the customer with phone, oldest first. */
    fun orders(phone: String): List<Any> {
        val id = user(phone, "id")
        return (field(store, "orders") as Map<*, *>).values.filter { field(it!!, "userId") == id }.map { it!! }
    }

    /** The ids the server holds for customer cid in one of its per-customer sets ("wishlists", "follows"). */
    fun held(sets: String, cid: String): Set<*> = (field(store, sets) as Map<*, *>)[cid] as Set<*>? ?: emptySet<Any>()

    /** A field of the server's customer whose phone or email is account. */
    fun user(account: String, name: String): Any? {
        val users = field(store, "users") as Map<*, *>
        val u = users.values.first { field(it!!, "telephone") == account || field(it, "email") == account }!!
        return field(u, name)
    }
}
