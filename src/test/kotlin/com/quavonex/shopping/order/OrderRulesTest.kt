package com.quavonex.shopping.order

import com.quavonex.shopping.TestServer
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.quavonex.shopping.R
import com.quavonex.shopping.JobTest
import com.quavonex.shopping.TestApp
import com.quavonex.shopping.awaitMain
import com.quavonex.shopping.findText
import com.quavonex.shopping.module.mine.address.list.AddressListActivity
import com.quavonex.shopping.field
import com.quavonex.shopping.last
import com.quavonex.shopping.order.OrderKit.text
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The rules the cart, checkout, address and order jobs rest on: empty cart, missing address, blank remark, refusals, the address book. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class OrderRulesTest : JobTest() {
    @Test
    fun anEmptyCartSaysSo() {
        val main = OrderKit.startAs("13720000030")
        main.findViewById<View>(R.id.llyt_third).performClick()
        val cart = awaitMain { (main as FragmentActivity).supportFragmentManager.findFragmentByTag("tag_frag_third")?.view }
        awaitMain { findText(cart, "购物车还是空的") }
    }

    @Test
    fun withoutAnAddressNothingIsOrderedAndABlankRemarkLeavesTheRemarkEmpty() {
        val cid = TestServer.customer("13720000031")
        OrderKit.inCart(cid, "107", "8", "26")
        val confirm = OrderKit.settle(OrderKit.startAs("13720000031"), "国内仓")
        val root = confirm.window.decorView
        root.findViewById<View>(R.id.rl_order_submit_remark).performClick()
        awaitMain { last<EditText>(root, R.id.et_remark) }.setText("   ")
        last<View>(root, R.id.tv_remark_confirm)!!.performClick()
        assertEquals("", text(root, R.id.tv_order_submit_remark))
        assertEquals("", confirm.remark)
        confirm.findViewById<View>(R.id.tv_order_submit).performClick()
        assertEquals("请添加收货地址", OrderKit.toast())
        assertEquals(emptyList<Any>(), OrderKit.mine("orders"))
    }

    @Test
    fun aCancelTheServerRefusesShowsItsMessage() {
        val cid = TestServer.customer("13720000032")
        val order = OrderKit.order(cid, OrderKit.address(cid, "郑一"))
        val list = OrderKit.orders(OrderKit.startAs("13720000032"))
        val row = OrderKit.orderRow(list, order)
        TestServer.post("admin/ship?orderId=$order")
        row.findViewById<View>(R.id.item_tv_order_check).performClick()
        awaitMain { last<View>(list.window.decorView, R.id.tv_dismiss) }.performClick()
        awaitMain { OrderKit.toast()?.takeIf { it == "当前订单状态不能取消" } }
        assertEquals(3, field(OrderKit.storeOrder(order), "status"))
    }

    @Test
    fun theAddressBookFromMeMakesAnAddressTheDefaultAndDeletesOne() {
        val cid = TestServer.customer("13720000033")
        val first = OrderKit.address(cid, "冯一")
        OrderKit.address(cid, "冯二")
        val main = OrderKit.startAs("13720000033")
        main.findViewById<View>(R.id.llyt_me).performClick()
        awaitMain { main.findViewById<View>(R.id.rl_me_address) }.performClick()
        val book = TestApp.follow(main, AddressListActivity::class.java)
        fun row(name: String) = com.quavonex.shopping.row(awaitMain { findText(book.window.decorView, name) })
        row("冯一").findViewById<View>(R.id.tv_address_default).performClick()
        awaitMain { OrderKit.mine("addresses").single { field(it, "isDefault") == true }.takeIf { field(it, "id") == first } }
        // the list, loaded again, shows it as the default: the delete is tapped on a row of that list
        awaitMain { Unit.takeIf { shadowOf(row("冯一").findViewById<ImageView>(R.id.iv_address_default).drawable).createdFromResId == R.drawable.ic_radio_checked } }
        row("冯二").findViewById<View>(R.id.tv_address_delete).performClick()
        awaitMain { Unit.takeIf { findText(book.window.decorView, "冯二") == null } }
        assertEquals(listOf(first), OrderKit.mine("addresses").map { field(it, "id") })
        // the default tap sends the row's masked phone and ID: the server keeps the real ones
        assertEquals("13720009999", field(OrderKit.mine("addresses").single(), "telephone"))
    }
}
