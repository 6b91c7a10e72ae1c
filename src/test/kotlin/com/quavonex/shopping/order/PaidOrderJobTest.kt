package com.quavonex.shopping.order

import android.view.View
import com.alipay.sdk.app.PayTask
import com.quavonex.shopping.R
import com.quavonex.shopping.TestApp
import com.quavonex.shopping.TestServer
import com.quavonex.shopping.awaitMain
import com.quavonex.shopping.findText
import com.quavonex.shopping.module.order.pay.home.OrderPayActivity
import com.quavonex.shopping.module.order.pay.success.PaySuccessActivity
import com.quavonex.shopping.field
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Job 48's other outcome: Alipay answers paid (a shadow of its stand-in, in this test only).
 * Robolectric runs a test with shadows of its own in a sandbox of its own, whose TestServer would
 * find the base URL taken and hold no server: this test's sandbox gets a shop-server of its own,
 * and the base-URL setting is given back afterwards.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp", shadows = [PaidOrderJobTest.PaidPayTask::class], instrumentedPackages = ["com.alipay.sdk.app"])
class PaidOrderJobTest {
    /** Alipay's cashier as if the user paid: the provider's notice reaches the shop-server (/admin/pay), the app gets 9000. */
    @Implements(PayTask::class)
    class PaidPayTask {
        @Implementation
        fun payV2(orderInfo: String, showLoading: Boolean): Map<String, String> {
            TestServer.post("admin/pay?orderId=" + Regex("\"out_trade_no\":\"(\\d+)\"").find(orderInfo)!!.groupValues[1])
            return mapOf("resultStatus" to "9000", "result" to "", "memo" to "")
        }
    }

    private var baseUrl: String? = null

    @Before
    fun ownServer() {
        baseUrl = System.getProperty("shop.base.url")
        System.clearProperty("shop.base.url")
        System.setProperty("shop.base.url", TestServer.server!!.baseUrl())
        TestApp.reset()
    }

    @After
    fun giveBackTheBaseUrl() {
        TestApp.closeWindows()
        baseUrl?.let { System.setProperty("shop.base.url", it) } ?: System.clearProperty("shop.base.url")
    }

    @Test
    fun aPaidAlipayAnswerShowsTheSuccessScreenWithTheServersAmountAndAddress() {
        val cid = TestServer.customer("13720000013")
        OrderKit.address(cid, "周八")
        OrderKit.inCart(cid, "107", "8", "25")
        val confirm = OrderKit.settle(OrderKit.startAs("13720000013"), "国内仓")
        confirm.findViewById<View>(R.id.tv_order_submit).performClick()
        val pay = TestApp.follow(confirm, OrderPayActivity::class.java)
        pay.findViewById<View>(R.id.tv_order_pay_submit).performClick()
        val success = TestApp.follow(pay, PaySuccessActivity::class.java)
        awaitMain { findText(success.window.decorView, "支付金额：¥67.90") }
        assertNotNull(findText(success.window.decorView, "收货人：周八"))
        assertEquals(2, field(OrderKit.mine("orders").single(), "status"))
    }
}
