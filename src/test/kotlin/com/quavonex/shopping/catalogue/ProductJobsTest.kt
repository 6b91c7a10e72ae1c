/*
 * Checks the product page against the seeded server: its fields, choosing a spec with its stock
 * and price, the delivery area, the favourite toggle, coupon claims, and a product taken off sale.
 * product opens a page from the Home feed's recommendations and waits until the price field holds
 * real data. loggedIn creates the customer on the server and logs in from a fresh main screen.
 * Server state is read straight from Shop.store with field. withStock changes a product's stock
 * only while its block runs.
 */
package com.quavonex.shopping.catalogue

import com.quavonex.shopping.TestServer
import com.quavonex.shopping.field
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.quavonex.shopping.R
import com.quavonex.shopping.JobTest
import com.quavonex.shopping.TestApp
import com.quavonex.shopping.awaitMain
import com.quavonex.shopping.findText
import com.quavonex.shopping.home.Shop
import com.quavonex.shopping.home.awaitRows
import com.quavonex.shopping.home.tapText
import com.quavonex.shopping.home.lastToast
import com.quavonex.shopping.home.tap
import com.quavonex.shopping.home.withStock
import com.quavonex.shopping.module.homepage.productdetail.ProductDetailActivity
import com.quavonex.shopping.module.homepage.search.SearchActivity
import com.quavonex.shopping.module.login.primary.LoginActivity
import com.quavonex.shopping.module.main.MainActivity
import com.quavonex.shopping.module.mine.coupon.applicable.ApplicableGoodActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Jobs 30-34: product detail, its spec, delivery city, favourite and coupons. */
@RunWith(RobolectricTestRunner::class)
class ProductJobsTest : JobTest() {
    /** The product page of name, opened from the Home feed's recommendations, once its price arrived. */
    private fun product(main: MainActivity, name: String): ProductDetailActivity {
        val home = (main as FragmentActivity).supportFragmentManager.findFragmentByTag("tag_frag_first")!!.requireView()
        tapText(home.findViewById(R.id.rv_recommend)!!, name)
        val page = TestApp.follow(main, ProductDetailActivity::class.java)
        // The price field is waited on until it is neither empty nor the text_resource
        // placeholder, which shows the product's details have arrived.
        awaitMain { text(page, R.id.tv_price_new).takeIf { it.isNotEmpty() && it != page.getString(R.string.text_resource) } }
        return page
    }

    private fun text(root: android.app.Activity, id: Int) = root.findViewById<TextView>(id)!!.text.toString()

    private fun loggedIn(phone: String): MainActivity {
        TestServer.customer(phone)
        return TestApp.start().also { TestApp.logIn(it, phone) }
    }

    @Test
    fun productPageShowsWhatTheServerHoldsForTheProduct() {
        val main = TestApp.start()
        val page = product(main, "澜岸 保湿精华液")
        assertEquals("澜岸 保湿精华液", text(page, R.id.tv_product_introduce))
        assertEquals("168.00", text(page, R.id.tv_price_new))
        assertEquals("¥199.00", text(page, R.id.tv_market_price))
        assertEquals("澜岸", text(page, R.id.tv_brand_name))
        assertEquals("该商品由海外保税仓发货", text(page, R.id.tv_delivery_name))
        assertEquals("满200-30", text(page, R.id.tv_coupon_name1))
        assertTrue(text(page, R.id.tv_selected_name).contains("30ml"))
        // The description is checked through the WebView shadow's last loadData, because
        // Robolectric does not render web content.
        assertTrue(shadowOf(page.findViewById<WebView>(R.id.web_product)).lastLoadData.data.contains("深层补水 舒缓修护"))
        page.findViewById<View>(R.id.parameter)!!.performClick()
        awaitRows(page.findViewById(R.id.rv_parameter)!!, R.id.tv_parameter_name, listOf("产地", "保质期"))
        // More → search
        page.findViewById<View>(R.id.btn_more)!!.performClick()
        // The More menu opens in its own window, so the search entry is looked up from the page's
        // decor view and waited for.
        awaitMain { page.window.decorView.findViewById<View>(R.id.tv_more_search) }.performClick()
        TestApp.follow(page, SearchActivity::class.java)
    }

    @Test
    fun choosingASpecAsksTheServerForItsStockAndPrice() {
        val page = product(TestApp.start(), "澜岸 保湿精华液")
        page.findViewById<View>(R.id.ll_select)!!.performClick()
        val root = page.window.decorView
        (awaitMain { findText(root, "50ml") }.parent as View).performClick()
        // Choosing 50ml must change the popup price to 248.00, and the page's own price follows
        // it.
        awaitMain { root.findViewById<TextView>(R.id.price)!!.text.toString().takeIf { it == "248.00" } }
        assertEquals("库存紧张，欲购从速", root.findViewById<TextView>(R.id.tv_goods_num)!!.text.toString())
        assertEquals("248.00", text(page, R.id.tv_price_new))
        withStock("101", 0) {
            (findText(root, "30ml")!!.parent as View).performClick()
            // With stock 0, choosing 30ml turns the OK button into "暂时无货" and disables it.
            awaitMain { root.findViewById<TextView>(R.id.btn_pop_ok)!!.takeIf { it.text == "暂时无货" } }
            assertFalse(root.findViewById<View>(R.id.btn_pop_ok)!!.isEnabled)
        }
        // the quantity goes up to the stock the server holds
        withStock("101", 2) {
            // With stock 2, one tap on add shows the maximum-stock toast and leaves 2 on screen,
            // so the quantity never goes past the server's stock.
            root.findViewById<View>(R.id.iv_add)!!.performClick()
            awaitMain { lastToast()?.takeIf { it == "已是最大库存" } }
            assertEquals("2", root.findViewById<TextView>(R.id.tv_quntity)!!.text.toString())
        }
    }

    @Test
    fun deliveryCityTheWarehouseDoesNotServeIsSaidSo() {
        val page = product(TestApp.start(), "澜岸 保湿精华液")
        val root = page.window.decorView
        // choose reopens the address picker every time and taps the province and then the city in
        // the same list.
        fun choose(province: String, city: String) {
            page.findViewById<View>(R.id.tv_choiceAddress)!!.performClick()
            val list = awaitMain { root.findViewById<View>(R.id.rv_address_list) }
            tapText(list, province)
            tapText(list, city)
        }
        choose("新疆维吾尔自治区", "乌鲁木齐市")
        assertEquals("新疆维吾尔自治区乌鲁木齐市", text(page, R.id.tv_choiceAddress))
        // The warehouse does not serve this city, so the page says so and shows the can't-buy
        // button.
        assertEquals("暂不支持配送", text(page, R.id.tv_distribution_state))
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.btn_not_buy)!!.visibility)
        choose("北京市", "北京市")
        assertEquals("可配送", text(page, R.id.tv_distribution_state))
    }

    @Test
    fun favouriteTogglesOnTheServer() {
        val phone = "13710000033"
        val page = product(loggedIn(phone), "澜岸 清透防晒乳 SPF50")
        // Reads this customer's wishlist on the server, or an empty set if there is none yet.
        val wishlist = { (field(Shop.store, "wishlists") as Map<*, *>)[Shop.userId(phone)] as Set<*>? ?: emptySet<Any>() }
        val heart = page.findViewById<View>(R.id.btn_concern)!!
        heart.performClick()
        // Each tap is checked twice: the server's set must change, and then the heart's selected
        // state must follow.
        awaitMain { wishlist().takeIf { "102" in it } }
        awaitMain { page.findViewById<View>(R.id.cb_concern)!!.takeIf { it.isSelected } }
        heart.performClick()
        awaitMain { wishlist().takeIf { "102" !in it } }
        awaitMain { page.findViewById<View>(R.id.cb_concern)!!.takeIf { !it.isSelected } }
    }

    @Test
    fun couponIsClaimedOnceASecondClaimIsRefusedAndItsGoodsOpen() {
        val phone = "13710000034"
        val main = loggedIn(phone)
        val stale = product(main, "澜岸 保湿精华液")
        // Two pages of the same product are opened. The first is kept from before the claim so it
        // can later try a second claim.
        val page = product(main, "澜岸 保湿精华液")
        fun coupon(screen: ProductDetailActivity): View {
            tap(screen.findViewById(R.id.btn_coupon)!!)
            val name = awaitMain { findText(screen.window.decorView, "美妆满减券") }
            var row = name as View
            // Climbs from the coupon's name up its parents until a view contains tv_get; that view
            // is the coupon's row.
            while (row.findViewById<View>(R.id.tv_get) == null) row = row.parent as View
            return row
        }
        var row = coupon(page)
        row.findViewById<View>(R.id.tv_get)!!.performClick()
        // After a claim the row's button changes to the use text, written with line breaks between
        // the characters.
        awaitMain { row.findViewById<TextView>(R.id.tv_to_use)!!.takeIf { it.text == "去\n使\n用" } }
        // The store's userCoupons is filtered to this customer, and it must hold exactly one
        // claim, of coupon "3".
        val claims = (field(Shop.store, "userCoupons") as List<*>).filter { field(it!!, "userId") == Shop.userId(phone) }
        assertEquals(listOf("3"), claims.map { field(it!!, "couponId") })
        // the screen opened before the claim still offers it: the server refuses
        coupon(stale).findViewById<View>(R.id.tv_get)!!.performClick()
        awaitMain { lastToast()?.takeIf { it == "您已领取过该优惠券" } }
        // a claimed coupon shows the goods it covers
        row = coupon(page)
        // On the page that made the claim, the same button now opens the goods the coupon covers.
        row.findViewById<View>(R.id.tv_get)!!.performClick()
        val goods = TestApp.follow(page, ApplicableGoodActivity::class.java)
        awaitMain { findText(goods.window.decorView, "澜岸 丝绒口红") }
    }

    @Test
    fun productOffSaleShowsTheNotFoundPageWithTheServersMessage() {
        val main = TestApp.start()
        // Product "108" is opened directly by id because it is off sale and cannot be reached from
        // the feed.
        ProductDetailActivity.start(main, "108")
        val page = TestApp.follow(main, ProductDetailActivity::class.java)
        awaitMain { lastToast()?.takeIf { it == "商品已下架" } }
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.iv_404)!!.visibility)
        // The not-found image shows and the whole detail scroll view is gone.
        assertEquals(View.GONE, page.findViewById<View>(R.id.scrollView_detail)!!.visibility)
    }

    @Test
    fun favouriteAndCouponAskALoggedOutCustomerToLogIn() {
        val main = TestApp.start()
        val page = product(main, "澜岸 保湿精华液")
        // While logged out, both the favourite heart and a coupon's claim button must open the
        // log-in screen instead of calling the server.
        page.findViewById<View>(R.id.btn_concern)!!.performClick()
        TestApp.follow(page, LoginActivity::class.java)
        tap(page.findViewById(R.id.btn_coupon)!!)
        awaitMain { page.window.decorView.findViewById<View>(R.id.tv_get) }.performClick()
        TestApp.follow(page, LoginActivity::class.java)
    }
}
