/*
 * Covers the Home feed under Robolectric against the test server: its content and product tiles,
 * the newcomer gift and claimable coupons around login, the notice on the message icon and in the
 * message list, the banner slides, and the case with no notice. home looks up the Home fragment's
 * view by its tag each time it is called, and findPager walks a view tree to the banner's
 * ViewPager. Server-side effects are read back from Shop's user objects, whose fields show what
 * the app's calls changed.
 */
package com.quavonex.shopping.home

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
import com.quavonex.shopping.last
import com.quavonex.shopping.row
import com.quavonex.shopping.module.classify.Classify2Activity
import com.quavonex.shopping.module.homepage.brand.BrandDetailActivity
import com.quavonex.shopping.module.homepage.productdetail.ProductDetailActivity
import com.quavonex.shopping.module.homepage.special.SpecialActivity
import com.quavonex.shopping.module.login.primary.LoginActivity
import com.quavonex.shopping.module.main.MainActivity
import com.quavonex.shopping.module.message.MessageListActivity
import com.quavonex.shopping.module.register.ProtocolActivity
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Jobs 20-22: the Home feed, the newcomer and surprise coupons, the notices. */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest : JobTest() {
    /**
     * Needs the fragment added under tag_frag_first; the !! fails the test otherwise.
     */
    private fun home(main: MainActivity) =
        (main as FragmentActivity).supportFragmentManager.findFragmentByTag("tag_frag_first")!!.requireView()

    @Test
    fun homeFeedShowsTheServersContentAndATileOpensItsProduct() {
        val main = TestApp.start()
        val home = home(main)
        awaitMain { findText(home, "狮子座") }
        assertEquals("本周运势不错，适合犒劳自己。", home.findViewById<TextView>(R.id.tv_fortune_explain)!!.text.toString())
        // best sellers three at a time: the next three on "换一批"
        val hot = home.findViewById<View>(R.id.rv_hot)!!
        // Before the change only the first batch shows: the first product is present and a later
        // one is absent.
        assertTrue(findText(hot, "澜岸 丝绒口红") != null && findText(hot, "木屿 不粘炒锅 32cm") == null)
        // After tapping change, the later product must appear in the same list.
        tap(home.findViewById(R.id.btn_change)!!)
        awaitMain { findText(hot, "木屿 不粘炒锅 32cm") }
        // a new product's tile opens its page, filled from the server
        tapText(home.findViewById(R.id.rv_new)!!, "北禾 婴儿配方奶粉 800g")
        val detail = TestApp.follow(main, ProductDetailActivity::class.java)
        awaitMain { findText(detail.window.decorView, "北禾 婴儿配方奶粉 800g") }
        // The opened page's productId must be the server's id for the tapped tile.
        assertEquals("104", detail.productId)
    }

    @Test
    fun newcomerGiftIsClaimedOnceAndTheSurpriseCouponsShowUntilSeen() {
        val phone = "13710000021"
        TestServer.customer(phone)
        val main = TestApp.start()
        val root = main.window.decorView
        // logged out: the gift's popup, its total and button laid out readable, sends the customer to log in
        val receive = awaitMain { root.findViewById<View>(R.id.tv_receive)?.takeIf { it.isLaidOut } }
        assertTrue(receive.width > 0 && root.findViewById<View>(R.id.tv_price)!!.width > 0)
        receive.performClick()
        TestApp.follow(main, LoginActivity::class.java)
        TestApp.logIn(main, phone)
        // a pull on the feed: now logged in, the claimable coupons pop up, and the server notes them seen
        val home = home(main)
        // autoRefresh triggers the pull-to-refresh, which reloads the feed now that the customer
        // is logged in.
        home.findViewById<SmartRefreshLayout>(R.id.swipeHome)!!.autoRefresh()
        // Takes the last rv_coupon in the window, and only once it lists the expected coupon, so
        // an earlier or still-empty list is not used.
        val coupons = awaitMain { last<View>(root, R.id.rv_coupon)?.takeIf { findText(it, "美妆满减券") != null } }
        assertTrue(findText(coupons, "全场9折券") != null)
        // a coupon's row is readable and its validity line gives the coupon's dates
        val validity = row(findText(coupons, "美妆满减券")!!).findViewById<TextView>(R.id.tv_discount_time)!!
        assertTrue(validity.width > 0)
        assertEquals("2024-01-01 - 2099-12-31", validity.text.toString())
        // Reads the server-side user's couponTipSeen field reflectively and waits until it becomes
        // true.
        awaitMain { (field(Shop.user(phone), "couponTipSeen") as Boolean).takeIf { it } }
        // the gift on the feed: claimed on the server, then refused as claimed before
        home.findViewById<View>(R.id.tv_newbie_receive)!!.performClick()
        awaitMain { lastToast()?.takeIf { it == "新人礼包领取成功，已放入您的账户" } }
        assertTrue(field(Shop.user(phone), "newcomerClaimed") as Boolean)
        home.findViewById<View>(R.id.tv_newbie_receive)!!.performClick()
        // A second claim must be refused with the already-claimed toast.
        awaitMain { lastToast()?.takeIf { it == "您已领取过新人礼包" } }
    }

    @Test
    fun noticeOfTheServerShowsOnTheMessageIconAndOpensOnTheNoticePageAndInTheMessages() {
        val main = TestApp.start()
        val home = home(main)
        val message = home.findViewById<TextView>(R.id.tv_message)!!
        awaitMain { message.text.toString().takeIf { it == "本周新品" } }
        message.performClick()
        val page = TestApp.follow(main, ProtocolActivity::class.java)
        assertTrue(findText(page.window.decorView, "新品上架") != null)
        assertEquals("北禾轻便婴儿推车全新上架，欢迎选购。", shadowOf(page.findViewById<WebView>(R.id.webPro)).lastLoadDataWithBaseURL.data)
        // the Categories tab's message icon lists the notices; one opens on the notice page
        main.findViewById<View>(R.id.llyt_second)!!.performClick()
        awaitMain { main.findViewById<View>(R.id.img_message) }.performClick()
        val list = TestApp.follow(main, MessageListActivity::class.java)
        tapText(list.window.decorView, "新品上架")
        val notice = TestApp.follow(list, ProtocolActivity::class.java)
        assertEquals("北禾轻便婴儿推车全新上架，欢迎选购。", shadowOf(notice.findViewById<WebView>(R.id.webPro)).lastLoadDataWithBaseURL.data)
    }

    @Test
    fun slideShowOpensThePageEachSlideNames() {
        val main = TestApp.start()
        // Waits until the banner's pager holds four slides, one for each screen below.
        val pager = awaitMain { findPager(home(main).findViewById(R.id.banner)!!)?.takeIf { it.adapter?.count == 4 } }
        for ((slide, screen) in listOf(ProductDetailActivity::class.java, Classify2Activity::class.java,
                BrandDetailActivity::class.java, SpecialActivity::class.java).withIndex()) {
            pager.setCurrentItem(slide, false)  // a swipe to the slide
            // The visible page is the child whose left edge equals the pager's scroll offset; with
            // page width w and no margin, slide 2 gives scrollX 2w and the third child is tapped.
            tap(awaitMain { (0 until pager.childCount).map { pager.getChildAt(it) }.firstOrNull { it.left == pager.scrollX } })
            val intent = TestApp.follow(main, screen).intent
            // Each screen takes its id under a different extra, so the first non-null of the three
            // is compared: 101 for the product, 1 for the others.
            assertEquals(listOf("101", "1", "1", "1")[slide], intent.getStringExtra("product_id") ?: intent.getStringExtra("CATEGORY_ID") ?: intent.getStringExtra("id"))
        }
    }

    /**
     * Depth-first search that checks the root itself first and returns the first ViewPager found,
     * or null when there is none.
     */
    private fun findPager(root: View): androidx.viewpager.widget.ViewPager? {
        if (root is androidx.viewpager.widget.ViewPager) return root
        if (root is android.view.ViewGroup) for (i in 0 until root.childCount) findPager(root.getChildAt(i))?.let { return it }
        return null
    }

    @Test
    fun withoutANoticeTheMessageIconShowsTheMessagePopupAndTheMessagesSayNone() {
        val none = com.google.gson.JsonObject()
        // Runs the body while the store's seed holds an empty notice object.
        Shop.withSetting(field(Shop.store, "seed") as com.google.gson.JsonObject, "notice", none) {
            val main = TestApp.start()
            val message = home(main).findViewById<TextView>(R.id.tv_message)!!
            // With no notice, the icon shows the default message label.
            awaitMain { message.text.toString().takeIf { it == "消息" } }
            message.performClick()
            awaitMain { findText(main.window.decorView, main.getString(R.string.home_message_none)) }
            // The popup opens in place and no activity is started.
            assertEquals(null, shadowOf(main).nextStartedActivity)
            main.findViewById<View>(R.id.llyt_second)!!.performClick()
            awaitMain { main.findViewById<View>(R.id.img_message) }.performClick()
            val list = TestApp.follow(main, MessageListActivity::class.java)
            // The message list must show its empty view.
            awaitMain { list.findViewById<View>(R.id.tv_message_empty)!!.takeIf { it.isShown } }
        }
    }
}
