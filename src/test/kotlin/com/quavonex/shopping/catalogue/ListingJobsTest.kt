/*
 * Opens the listing screens reached from the Home feed: the hot list, a topic page and a brand
 * page. It checks their rows and sort orders against the seed and follows a brand first while
 * logged out and then while logged in. home gets the Home fragment's view by its tag. bannerTile
 * taps a tile of rv_recommended_class by position once that child exists. In this seed, position 0
 * opens the topic and position 1 the brand.
 */
package com.quavonex.shopping.catalogue

import com.quavonex.shopping.TestServer
import com.quavonex.shopping.field
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.quavonex.shopping.R
import com.quavonex.shopping.JobTest
import com.quavonex.shopping.TestApp
import com.quavonex.shopping.awaitMain
import com.quavonex.shopping.findText
import com.quavonex.shopping.home.Shop
import com.quavonex.shopping.home.awaitRows
import com.quavonex.shopping.home.rowTexts
import com.quavonex.shopping.home.tapText
import com.quavonex.shopping.home.tap
import com.quavonex.shopping.module.homepage.brand.BrandDetailActivity
import com.quavonex.shopping.module.homepage.hot.HotListActivity
import com.quavonex.shopping.module.homepage.productdetail.ProductDetailActivity
import com.quavonex.shopping.module.homepage.special.SpecialActivity
import com.quavonex.shopping.module.login.primary.LoginActivity
import com.quavonex.shopping.module.main.MainActivity
import com.quavonex.shopping.module.mine.attention.MyAttentionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs 27-29: the hot list, a topic page, a brand page and following the brand. */
@RunWith(RobolectricTestRunner::class)
class ListingJobsTest : JobTest() {
    /**
     * requireView throws if the Home fragment has no view yet, so callers use it only after the
     * main screen is up.
     */
    private fun home(main: MainActivity) =
        (main as FragmentActivity).supportFragmentManager.findFragmentByTag("tag_frag_first")!!.requireView()

    /** Taps tile position of the Home feed's banner lines (first line, then second line). */
    private fun bannerTile(main: MainActivity, position: Int) {
        val tiles = home(main).findViewById<RecyclerView>(R.id.rv_recommended_class)!!
        // getChildAt gives null until a child at that position has been laid out, so awaitMain
        // waits for it.
        tap(awaitMain { tiles.getChildAt(position) })
    }

    @Test
    fun hotListShowsTheBestSellersOfTheServerAndOpensOne() {
        val main = TestApp.start()
        // Waiting for this text makes sure the feed has loaded before btn_hots is tapped.
        awaitMain { findText(home(main), "换一批") }
        tap(home(main).findViewById(R.id.btn_hots)!!)
        val hot = TestApp.follow(main, HotListActivity::class.java)
        val rows = hot.findViewById<View>(R.id.rv)!!
        // The rows must follow the server's best-seller order exactly.
        awaitRows(rows, R.id.tv_title, listOf("澜岸 丝绒口红", "木屿 收纳箱三件套", "澜岸 清透防晒乳 SPF50",
                "澜岸 保湿精华液", "北禾 婴儿配方奶粉 800g", "木屿 不粘炒锅 32cm"))
        tapText(rows, "木屿 收纳箱三件套")
        assertEquals("107", TestApp.follow(hot, ProductDetailActivity::class.java).productId)
    }

    @Test
    fun topicPageListsItsProductsSortedAndOpensOne() {
        val main = TestApp.start()
        bannerTile(main, 0)
        val topic = TestApp.follow(main, SpecialActivity::class.java)
        awaitMain { findText(topic.window.decorView, "夏日护肤季") }
        val rows = topic.findViewById<View>(R.id.rv)!!
        awaitRows(rows, R.id.tv_name, listOf("澜岸 保湿精华液", "澜岸 清透防晒乳 SPF50", "澜岸 丝绒口红"))
        tap(topic.findViewById(R.id.ll_price)!!)
        // Sorting by price reorders the topic's products; the moisturising essence stays first.
        awaitRows(rows, R.id.tv_name, listOf("澜岸 保湿精华液", "澜岸 丝绒口红", "澜岸 清透防晒乳 SPF50"))
        tapText(rows, "澜岸 丝绒口红")
        assertEquals("103", TestApp.follow(topic, ProductDetailActivity::class.java).productId)
    }

    @Test
    fun brandPageListsItsProductsAndAFollowedBrandShowsInTheFavourites() {
        val phone = "13710000029"
        // The customer is created on the server under a fixed number so the log-in below can
        // succeed.
        TestServer.customer(phone)
        val main = TestApp.start()
        bannerTile(main, 1)
        var brand = TestApp.follow(main, BrandDetailActivity::class.java)
        awaitMain { findText(brand.window.decorView, "专注婴幼儿营养与出行") }
        awaitRows(brand.findViewById(R.id.rv)!!, R.id.tv, listOf("北禾 婴儿配方奶粉 800g", "北禾 轻便婴儿推车"))
        assertEquals(listOf("¥258.00", "¥899.00"), rowTexts(brand.findViewById(R.id.rv)!!, R.id.tv_price))
        // following asks a logged-out customer to log in
        brand.findViewById<View>(R.id.btn_follow)!!.performClick()
        // Checks only that following opened the log-in screen. The log-in itself is done below
        // from the main screen.
        TestApp.follow(brand, LoginActivity::class.java)
        app.share.TimeHolder.startTime = 0  // the log-in's tap comes more than half a second after the tile's
        TestApp.logIn(main, phone)
        // The brand page is opened again after the log-in so it loads with the session.
        bannerTile(main, 1)
        brand = TestApp.follow(main, BrandDetailActivity::class.java)
        val follow = brand.findViewById<TextView>(R.id.btn_follow)!!
        awaitMain { findText(brand.window.decorView, "专注婴幼儿营养与出行") }
        // A brand that is not followed shows "关注" before the tap, and "已关注" after it.
        assertEquals("关注", follow.text.toString())
        follow.performClick()
        awaitMain { follow.text.toString().takeIf { it == "已关注" } }
        // The server's follows map for this customer must hold brand "2" and nothing else.
        assertEquals(setOf("2"), (field(Shop.store, "follows") as Map<*, *>)[Shop.userId(phone)])
        // Me → favourites → brands
        main.findViewById<View>(R.id.llyt_me)!!.performClick()
        tap(awaitMain { main.findViewById<View>(R.id.rl_me_collection) })
        val favourites = TestApp.follow(main, MyAttentionActivity::class.java)
        // The favourites screen opens on another tab, so the brand tab is chosen before looking
        // for the brand.
        tap(awaitMain { findText(favourites.window.decorView, "品牌") })
        awaitMain { findText(favourites.window.decorView, "北禾") }
        assertTrue(findText(favourites.window.decorView, "北禾")!!.isShown)
    }
}
