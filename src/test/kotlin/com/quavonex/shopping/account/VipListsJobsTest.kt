/*
 * Drives the app under Robolectric against the test server through buying VIP, renewing the
 * service package, the coupon list and the favourites list, checking both the screens and the
 * records the server holds afterwards. Each test makes a fresh account with Account.newAccount,
 * moves between activities by clicks, and picks up each newly started activity with
 * TestApp.follow. The two payment tests share payScreenShowsNewOrder. It must be called right
 * after the click that opens the pay screen, because it takes the account's last order as the one
 * that click created.
 */
package com.quavonex.shopping.account

import com.quavonex.shopping.TestServer
import com.quavonex.shopping.field
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quavonex.shopping.R
import com.quavonex.shopping.JobTest
import com.quavonex.shopping.TestApp
import com.quavonex.shopping.awaitMain
import com.quavonex.shopping.findText
import com.quavonex.shopping.module.login.primary.LoginActivity
import com.quavonex.shopping.module.mine.attention.MyAttentionActivity
import com.quavonex.shopping.module.mine.coupon.CouponSelectActivity
import com.quavonex.shopping.module.mine.vip.BuyVipActivity
import com.quavonex.shopping.module.mine.vip.RenewalVipActivity
import com.quavonex.shopping.module.order.pay.home.OrderPayActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs 18, 19, 60 and 61: buy and renew VIP up to the pay screen, my coupons, my favourites. */
@RunWith(RobolectricTestRunner::class)
class VipListsJobsTest : JobTest() {
    /** The pay screen shows the order the server created for the customer; answers its id. */
    private fun payScreenShowsNewOrder(from: android.app.Activity, phone: String, kind: String): String {
        // The order is read only after the pay screen has been followed, so the server has already
        // made it; the last entry of Account.orders is taken as the new order.
        val pay = TestApp.follow(from, OrderPayActivity::class.java)
        val order = Account.orders(phone).last()
        assertEquals(kind, field(order, "kind"))
        assertEquals(1, field(order, "status"))
        val id = field(order, "id") as String
        // The id only has to appear somewhere in the pay screen's order text, so any label around
        // it still passes.
        assertTrue(pay.findViewById<TextView>(R.id.tv_order_pay_id).text.contains(id))
        return id
    }

    @Test
    fun buyVipAtTheLogInGateReachesThePayScreen() {
        val phone = Account.newAccount()
        val main = TestApp.start()
        main.findViewById<View>(R.id.llyt_third).performClick()
        val login = TestApp.follow(main, LoginActivity::class.java)
        // The log-in runs inside withSetting so the server's registerSetting reads "1" while it
        // happens. With that setting a fresh account's log-in is expected to lead to
        // BuyVipActivity, which the block returns as buy.
        val buy = Account.withSetting("registerSetting", "1") {
            TestApp.type(login, R.id.et_phone, phone)
            // The code is asked for through the log-in screen itself and typed into the same field
            // it belongs to.
            TestApp.type(login, R.id.et_code, Account.requestCode(login, R.id.et_code, phone))
            login.findViewById<View>(R.id.btn_login).performClick()
            TestApp.follow(login, BuyVipActivity::class.java)
        }
        // The title is read from awaitMain's result without a null check, so the call waits until
        // the plan's text view has been drawn.
        assertEquals("年度VIP会员", awaitMain { findText(buy.window.decorView, "年度VIP会员") }.text.toString())
        assertEquals("¥99.00/12个月", buy.findViewById<TextView>(R.id.tv_expire_date).text.toString())
        buy.findViewById<View>(R.id.btn_customize).performClick()
        payScreenShowsNewOrder(buy, phone, "vip")
        // Starting payment also closes the buy screen, so Back from the pay screen does not return
        // to it.
        assertTrue(buy.isFinishing)
    }

    @Test
    fun renewTheServicePackageFromTheMeTabReachesThePayScreen() {
        val phone = Account.newAccount()
        val main = Account.meTab(phone)
        main.findViewById<View>(R.id.tv_me_level).performClick()
        val renew = TestApp.follow(main, RenewalVipActivity::class.java)
        // The renew screen is known to have loaded the account once the phone number shows; the
        // price and level are read only after that.
        awaitMain { findText(renew.window.decorView, phone) }
        assertEquals("¥199.00/12个月", renew.findViewById<TextView>(R.id.tv_vip_price).text.toString())
        assertEquals("普通会员", renew.findViewById<TextView>(R.id.tv_vip_level).text.toString())
        renew.findViewById<View>(R.id.btn_renewal).performClick()
        // Renewal is expected to create an order of kind "service", where buying VIP gives "vip".
        payScreenShowsNewOrder(renew, phone, "service")
    }

    @Test
    fun myCouponsListTheCouponsTheServerHolds() {
        val phone = Account.newAccount()
        // The coupon is claimed directly on the server for this customer before any screen opens.
        // The list must then show that coupon and must not show one the customer never claimed.
        TestServer.call("category/product/receiveCoupon", "zoQ5CDpUeyT9", "{\"coupon_id\":\"4\"}", Account.user(phone, "id") as String)
        val main = Account.meTab(phone)
        main.findViewById<View>(R.id.rl_me_coupon).performClick()
        val coupons = TestApp.follow(main, CouponSelectActivity::class.java)
        awaitMain { findText(coupons.window.decorView, "全场9折券") }
        assertNull(findText(coupons.window.decorView, "美妆满减券"))
    }

    @Test
    fun myFavouritesListTheServersAndRemovingOneRemovesItThere() {
        val phone = Account.newAccount()
        val cid = Account.user(phone, "id") as String
        // One wished product and one followed brand are seeded on the server, one for each tab
        // checked below.
        TestServer.call("account/wishlist/addWishlist", "nq7e1Me6oIVI", "{\"productId\":\"103\"}", cid)
        TestServer.call("brand/brand/collection", "VMOtOI8eR4sC", "{\"id\":\"2\",\"type\":1}", cid)
        val main = Account.meTab(phone)
        main.findViewById<View>(R.id.rl_me_collection).performClick()
        val favourites = TestApp.follow(main, MyAttentionActivity::class.java)
        // Each triple holds a tab label, the row name under that tab, and a lambda that reads this
        // customer's matching set on the server. The lambda is called again on every poll, so it
        // always sees the current state.
        for ((tab, name, held) in listOf(Triple("商品", "澜岸 丝绒口红") { Account.held("wishlists", cid) },
                Triple("品牌", "北禾") { Account.held("follows", cid) })) {
            findText(favourites.findViewById(R.id.tab_layout), tab)!!.performClick()
            // The takeIf on isShown keeps waiting until the row is really visible, since a row may
            // exist in the view tree while its tab is hidden.
            val row = awaitMain { findText(favourites.window.decorView, name)?.takeIf { it.isShown } }
            Account.inRow(row, R.id.tv_cancel_attention).performClick()
            // The screen is checked only after the server's set is empty, so a row that is merely
            // hidden on screen cannot pass for a removal.
            awaitMain { held().takeIf { it.isEmpty() } }
            // the list is asked for again and shows what the server now holds: nothing
            awaitMain { row.takeIf { !it.isShown } }
        }
    }
}
