/*
 * Drives the friend-help flow under Robolectric against the shop server: the goods list and its
 * rules, starting a help with its countdown, the refusal of a second help for the same goods, the
 * login redirect, and a finished help carried through checkout into an order. The helpers chain:
 * helpGoods opens the list from Home, invite goes on to the product and taps invite in its option
 * popup, and startHelp follows that to FriendHelpingActivity. helps reads this customer's help ids
 * in one state from the server; the tests see a new help in state 0, a completed one in state 1,
 * and one used by a submitted order in state 2.
 */
package com.quavonex.shopping.discover

import com.quavonex.shopping.TestServer
import com.quavonex.shopping.row
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import cn.iwgang.countdownview.CountdownView
import com.google.android.material.tabs.TabLayout
import com.quavonex.shopping.R
import com.quavonex.shopping.JobTest
import com.quavonex.shopping.TestApp
import com.quavonex.shopping.awaitMain
import com.quavonex.shopping.findText
import com.quavonex.shopping.module.homepage.productdetail.ProductDetailActivity
import com.quavonex.shopping.module.homepage.solvavio.helping.FriendHelpingActivity
import com.quavonex.shopping.module.homepage.solvavio.helpstatelist.HelpStateActivity
import com.quavonex.shopping.module.homepage.solvavio.producthelped.ProductHelpListActivity
import com.quavonex.shopping.module.login.primary.LoginActivity
import com.quavonex.shopping.module.main.MainActivity
import com.quavonex.shopping.module.order.management.detail.OrderDetailActivity
import com.quavonex.shopping.module.order.pay.failure.PayFailureActivity
import com.quavonex.shopping.module.order.pay.home.OrderPayActivity
import com.quavonex.shopping.module.order.submit.OrderSubmitActivity
import com.quavonex.shopping.module.register.ProtocolActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.URLEncoder

/** Friend-help jobs 62-64 from the program's start, against the shop-server. */
@RunWith(RobolectricTestRunner::class)
class FriendHelpJobsTest : JobTest() {
    /** Home → the friend-help block's "more": the friend-help goods. */
    private fun helpGoods(main: MainActivity): ProductHelpListActivity {
        TestApp.pause()
        // Waits until the block's "more" link is shown, since it only appears once Home has
        // loaded.
        awaitMain { main.findViewById<View>(R.id.tv_help_more)?.takeIf { it.isShown } }.performClick()
        return TestApp.follow(main, ProductHelpListActivity::class.java)
    }

    /** Friend-help goods → the product → invite friends → the option popup's invite. */
    private fun invite(main: MainActivity): ProductDetailActivity {
        val goods = helpGoods(main)
        TestApp.pause()
        // Kit.seen scrolls the list to the goods; the click lands on its whole row.
        row(Kit.seen(goods.findViewById(R.id.rv_help), "不粘炒锅 好友助力")).performClick()
        val product = TestApp.follow(goods, ProductDetailActivity::class.java)
        // The invite button must be shown and enabled before it is clicked.
        awaitMain { product.findViewById<View>(R.id.btn_invited).takeIf { it.isShown && it.isEnabled } }.performClick()
        // The popup's invite leads on to the helping screen, to a refusal toast, or to login,
        // depending on the caller's case.
        awaitMain { findText(product.window.decorView, "邀请好友来助力") }.performClick()
        return product
    }

    private fun startHelp(main: MainActivity) = TestApp.follow(invite(main), FriendHelpingActivity::class.java)

    /** The customer's helps in one state, as the server holds them. */
    private fun helps(state: String) = Kit.api("account/friends_help", "pHVztlGRWRJc", """{"status":"$state","page":1,"pageSize":50}""")
        .asJsonObject["list"].asJsonArray.map { it.asJsonObject["friends_help_id"].asString }

    @Test
    fun theFriendHelpGoodsAndTheirRulesOpen() {
        val goods = helpGoods(TestApp.start())
        Kit.seen(goods.findViewById(R.id.rv_help), "不粘炒锅 好友助力")
        goods.findViewById<View>(R.id.tv_rule).performClick()
        val rules = TestApp.follow(goods, ProtocolActivity::class.java)
        awaitMain { findText(rules.window.decorView, "活动规则") }
        val page = awaitMain { shadowOf(rules.findViewById<WebView>(R.id.webPro)).lastLoadDataWithBaseURL }
        assertTrue(page.data.contains("24小时内砍到助力价"))
    }

    @Test
    fun startingAHelpOpensTheHelpingScreenWithItsCountdown() {
        val main = TestApp.start()
        TestApp.logIn(main, Kit.register("13740000063"))
        val helping = startHelp(main)
        awaitMain { findText(helping.window.decorView, "不粘炒锅 好友助力") }
        // A fresh help with nothing cut yet still owes the whole help amount: 100.00 as target and
        // 100.00 left.
        assertEquals("助力金额 ¥100.00", helping.findViewById<TextView>(R.id.tv_help_price).text.toString())
        assertEquals("还差 ¥100.00", helping.findViewById<TextView>(R.id.tv_left_price).text.toString())
        assertEquals(helping.getString(R.string.discover_help_state_helping), helping.findViewById<TextView>(R.id.tv_help_state).text.toString())
        val countdown = helping.findViewById<CountdownView>(R.id.cdv_helping)
        // A just-started help counts down from about a day; the accepted range is 82,800,000 to
        // 86,400,000 ms (23 to 24 hours), which allows for the time since the start.
        assertTrue(countdown.isShown && countdown.remainTime in 23 * 3600_000L..24 * 3600_000L)
        // The help id the screen was opened with must be the only state-0 help the server holds
        // for this fresh account.
        assertEquals(listOf(helping.intent.getStringExtra("friends_help_id")), helps("0"))

        helping.findViewById<View>(R.id.tv_rule).performClick()
        awaitMain { findText(helping.window.decorView, "邀请好友助力，24小时内砍到助力价") }
    }

    @Test
    fun aSecondHelpOfTheSameGoodsIsRefused() {
        val main = TestApp.start()
        TestApp.logIn(main, Kit.register("13740000064"))
        startHelp(main)
        // The second invite for the same goods must be refused with a toast, and the server still
        // holds just one help.
        invite(main)
        awaitMain { ShadowToast.getTextOfLatestToast()?.takeIf { it == "您已发起过该商品的助力" } }
        assertEquals(1, helps("").size)
    }

    @Test
    fun aLoggedOutUserIsSentToLogInToSeeTheirHelpsOrStartOne() {
        val main = TestApp.start()
        // While logged out, the helps button starts LoginActivity, recorded on main's shadow; the
        // invite path below does the same.
        helpGoods(main).findViewById<View>(R.id.fab_help).performClick()
        assertEquals(LoginActivity::class.java.name, awaitMain { shadowOf(main).nextStartedActivity }.component!!.className)
        invite(main)
        assertEquals(LoginActivity::class.java.name, awaitMain { shadowOf(main).nextStartedActivity }.component!!.className)
    }

    @Test
    fun aFinishedHelpIsListedUnderItsStateAndItsOrderIsPaidThroughCheckout() {
        val main = TestApp.start()
        TestApp.logIn(main, "13800000000")
        val id = startHelp(main).intent.getStringExtra("friends_help_id")!!
        // friends help through the shared page; the server's admin route stands for each of them
        var n = 0
        // Each pass adds one helper named with the next number, so the third pass sends the name
        // ending in 3, URL-encoded; the loop stops once the server lists the help in state 1.
        while (id !in helps("1")) TestServer.post("admin/help?id=$id&name=" + URLEncoder.encode("好友${++n}", "UTF-8"))

        main.findViewById<View>(R.id.llyt_me).performClick()
        awaitMain { main.findViewById<View>(R.id.rl_me_help)?.takeIf { it.isShown } }.performClick()
        val records = TestApp.follow(main, HelpStateActivity::class.java)
        // Selecting the second tab must move the pager to page 1, where the finished helps are.
        records.findViewById<TabLayout>(R.id.tab_help_state).getTabAt(1)!!.select()
        assertEquals(1, records.findViewById<ViewPager2>(R.id.vp2_help_state).currentItem)
        TestApp.pause()
        // The finished help's row shows the full 100.00 cut; clicking it opens checkout for it.
        row(awaitMain { findText(records.window.decorView, "已砍 ¥100.00") }).performClick()

        val checkout = TestApp.follow(records, OrderSubmitActivity::class.java)
        // the settled help: its price off the goods
        assertTrue(awaitMain { checkout.findViewById<TextView>(R.id.tv_help_price).takeIf { it.isShown } }.text.contains("100.00"))
        // Submitting the order leads to OrderPayActivity, whose order_id extra is checked against
        // the shown order number.
        checkout.findViewById<View>(R.id.tv_order_submit).performClick()
        val pay = TestApp.follow(checkout, OrderPayActivity::class.java)
        val orderId = pay.intent.getStringExtra("order_id")!!
        assertEquals(pay.getString(R.string.order_id, orderId), pay.findViewById<TextView>(R.id.tv_order_pay_id).text.toString())
        val order = Kit.api("account/order/detail", "Gon45l5LD6XP", """{"order_id":"$orderId"}""").asJsonObject
        // The server's order must have status 1, be marked as a help order and carry the 100.00
        // help price, and the help itself must now be in state 2.
        assertEquals(listOf("1", "1", "100.00"), listOf("order_status_id", "is_help", "help_price").map { order[it].asString })
        assertTrue(id in helps("2"))
        // paying with Alipay: the billing stand-in answers unpaid
        pay.findViewById<View>(R.id.tv_order_pay_submit).performClick()
        val failure = TestApp.follow(pay, PayFailureActivity::class.java)
        // the order's detail: the help's reduction shows once, as the help's, and not again as a discount
        failure.findViewById<View>(R.id.tv_pay_failure_continue).performClick()
        val detail = TestApp.follow(failure, OrderDetailActivity::class.java)
        // Empty text becomes null, so awaitMain waits for the detail to load before the help price
        // is compared.
        assertEquals("-¥100.00", awaitMain { detail.findViewById<TextView>(R.id.tv_help_price).text.toString().ifEmpty { null } })
        assertEquals("-¥0.00", detail.findViewById<TextView>(R.id.tv_order_detail_discount).text.toString())
    }
}
