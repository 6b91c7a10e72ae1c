/*
 * Covers the confirm-order screen and what follows it, against the in-process server. Tests give a
 * customer an address, cart lines or a claimed coupon through OrderKit, settle one warehouse to
 * reach OrderSubmitActivity, and then work its popups or submit. The resulting fees, masked ID and
 * order are checked both on screen and in the server's store. Payment always answers unpaid here,
 * so the pay tests end on PayFailureActivity with the order still at status 1. fillAddress drives
 * the address editor for the address test, which moves from confirm to the address list to the
 * editor and hands results back in reverse order.
 */
package com.quavonex.shopping.order

import com.quavonex.shopping.TestServer
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quavonex.shopping.R
import com.quavonex.shopping.JobTest
import com.quavonex.shopping.TestApp
import com.quavonex.shopping.awaitMain
import com.quavonex.shopping.findText
import com.quavonex.shopping.module.mine.address.edit.AddressEditActivity
import com.quavonex.shopping.module.mine.address.list.AddressListActivity
import com.quavonex.shopping.module.order.submit.OrderSubmitActivity
import com.quavonex.shopping.module.order.pay.failure.PayFailureActivity
import com.quavonex.shopping.module.order.management.list.OrderListActivity
import com.quavonex.shopping.module.order.pay.home.OrderPayActivity
import com.quavonex.shopping.field
import com.quavonex.shopping.last
import com.quavonex.shopping.row
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Jobs 45-49: the confirm-order screen, its address, coupon, remark, ID number and fees, the order and its payment. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class CheckoutJobsTest : JobTest() {
    @Test
    fun confirmScreenTakesTheIdNumberCouponRemarkAndPayTypeAndShowsTheServersFees() {
        val cid = TestServer.customer("13720000010")
        // The address is given no ID number, so the bonded goods make the confirm screen ask for
        // one.
        OrderKit.address(cid, "王五")
        OrderKit.inCart(cid, "101", "1", "11", 2)
        // Claims coupon 3 for this customer through the server API; the coupon popup later offers
        // it.
        OrderKit.api("category/product/receiveCoupon", "zoQ5CDpUeyT9", """{"coupon_id":"3"}""", cid)
        val confirm = OrderKit.settle(OrderKit.startAs("13720000010"), "海外保税仓")
        val root = confirm.window.decorView
        // bonded goods and an address without an ID number: the popup asks for one, the server keeps it
        awaitMain { last<EditText>(root, R.id.et_fill_id) }.setText("110101199003071233")
        last<View>(root, R.id.tv_fill_id_confirm)!!.performClick()
        // The 18-character number is shown with its first four and last four characters and ten
        // stars between them.
        awaitMain { OrderKit.text(root, R.id.tvSettleId).takeIf { it == "1101**********1233" } }
        // The server saves the full, unmasked number on the customer's only address.
        assertEquals("110101199003071233", field(OrderKit.mine("addresses").single(), "idcard"))
        assertEquals("¥168.00", OrderKit.text(root, R.id.tv_goods_price))
        // Goods total: 2 × ¥168.00 = ¥336.00. With ¥0.00 freight and ¥30.58 tax, the amount to pay
        // is 336.00 + 0.00 + 30.58 = ¥366.58.
        assertEquals("¥336.00", OrderKit.text(root, R.id.tv_order_submit_goods_money))
        assertEquals("¥0.00", OrderKit.text(root, R.id.tv_order_submit_freight))
        assertEquals("¥30.58", OrderKit.text(root, R.id.tv_order_submit_tax))
        assertEquals("¥366.58", OrderKit.text(root, R.id.tv_pay_amount))
        // the tax popup splits the tax as the server did
        root.findViewById<View>(R.id.iv_order_settle_tax).performClick()
        // The tax popup's second value equals the whole ¥30.58 tax.
        assertEquals("¥30.58", OrderKit.text(awaitMain { last<View>(root, R.id.tv_freight_value_second) }, R.id.tv_freight_value_second))
        last<View>(root, R.id.tv_freight_close)!!.performClick()
        // the claimed coupon: picked in its popup, the server re-prices the order with it
        root.findViewById<View>(R.id.rl_order_submit_coupon).performClick()
        row(awaitMain { findText(last<View>(root, R.id.rv_coupon_use)!!, "美妆满减券") }).performClick()
        last<View>(root, R.id.btn_coupon)!!.performClick()
        awaitMain { OrderKit.text(root, R.id.tv_order_coupon_discount).takeIf { it == "美妆满减券" } }
        // The coupon takes ¥30.00 off: 366.58 − 30.00 = ¥336.58.
        assertEquals("-¥30.00", OrderKit.text(root, R.id.tv_order_submit_discount))
        assertEquals("¥336.58", OrderKit.text(root, R.id.tv_pay_amount))
        // the remark, typed in its popup
        root.findViewById<View>(R.id.rl_order_submit_remark).performClick()
        awaitMain { last<EditText>(root, R.id.et_remark) }.setText("请周末送货")
        last<View>(root, R.id.tv_remark_confirm)!!.performClick()
        assertEquals("请周末送货", OrderKit.text(root, R.id.tv_order_submit_remark))
        // The remark is kept on the activity as well as shown, which is what submitting uses.
        assertEquals("请周末送货", confirm.remark)
        // the pay type: online (pay on delivery is off on this server)
        root.findViewById<View>(R.id.rl_order_settle_type).performClick()
        // Waits for the pay-type popup's online row, presses done, then reads the pay-on-delivery
        // row's visibility, treating a missing row as GONE. The activity's payType is 1
        // afterwards.
        assertEquals(View.GONE, awaitMain { last<View>(root, R.id.rlPayOnline) }.let { last<View>(root, R.id.tv_done)!!.also { it.performClick() }; root.findViewById<View>(R.id.rlPayCOD)?.visibility ?: View.GONE })
        assertEquals(1, confirm.payType)
    }

    @Test
    fun submittingPlacesTheOrderOnTheServerAndOpensItsPayment() {
        val cid = TestServer.customer("13720000011")
        val address = OrderKit.address(cid, "赵六")
        OrderKit.inCart(cid, "107", "8", "26", 2)
        val confirm = OrderKit.settle(OrderKit.startAs("13720000011"), "国内仓")
        // Two of product 107 at ¥59.90 each: 2 × 59.90 = ¥119.80.
        assertEquals("¥119.80", OrderKit.text(confirm.window.decorView, R.id.tv_pay_amount))
        confirm.findViewById<View>(R.id.tv_order_submit).performClick()
        val pay = TestApp.follow(confirm, OrderPayActivity::class.java)
        val order = OrderKit.mine("orders").single()
        assertEquals("订单编号：" + field(order, "id"), OrderKit.text(pay.window.decorView, R.id.tv_order_pay_id))
        // A new order has status 1, the same status the failed-payment tests expect it to keep.
        assertEquals(1, field(order, "status"))
        assertEquals(address, field(field(order, "address")!!, "id"))
        assertEquals("119.80", field(order, "total").toString())
        // Placing the order empties the customer's cart on the server.
        assertEquals(emptyList<Any>(), OrderKit.mine("cart"))
    }

    @Test
    fun alipayAnswersUnpaidSoTheFailureScreenShowsAndTheOrderStaysUnpaidInTheList() {
        val cid = TestServer.customer("13720000012")
        OrderKit.address(cid, "孙七")
        OrderKit.inCart(cid, "107", "8", "25")
        val main = OrderKit.startAs("13720000012")
        val confirm = OrderKit.settle(main, "国内仓")
        confirm.findViewById<View>(R.id.tv_order_submit).performClick()
        val pay = TestApp.follow(confirm, OrderPayActivity::class.java)
        // The pay button is pressed only after the Alipay row is visible, that is, once the pay
        // screen has loaded.
        awaitMain { pay.findViewById<View>(R.id.rl_order_pay_alipay).takeIf { it.visibility == View.VISIBLE } }
        pay.findViewById<View>(R.id.tv_order_pay_submit).performClick()
        val failure = TestApp.follow(pay, PayFailureActivity::class.java)
        // The payment answers as cancelled; the toast and the failure screen follow.
        assertEquals("取消支付", OrderKit.toast())
        assertNotNull(findText(failure.window.decorView, "支付失败"))
        val order = OrderKit.mine("orders").single()
        assertEquals(1, field(order, "status"))
        // the Me tab's unpaid orders list it, with its pay button
        main.findViewById<View>(R.id.llyt_me).performClick()
        awaitMain { main.findViewById<View>(R.id.cl_me_order_unpaid) }.performClick()
        val list = TestApp.follow(main, OrderListActivity::class.java)
        // The order row is searched in the order list's visible tab by its order number.
        val row = row(awaitMain { findText(OrderKit.shownTab(list), "订单号：" + field(order, "id")) })
        assertEquals("待付款", OrderKit.text(row, R.id.item_order_state))
        assertEquals("去付款", OrderKit.text(row, R.id.item_tv_order_change))
    }

    @Test
    fun buyNowFromTheProductPageOrdersItAndPaysTheSameWay() {
        val cid = TestServer.customer("13720000014")
        OrderKit.address(cid, "吴九")
        val main = OrderKit.startAs("13720000014")
        val detail = OrderKit.product(main, R.id.rv_category_product, "木屿 收纳箱三件套")
        val root = OrderKit.options(detail, R.id.btn_buy)
        // The plus button is tapped only once the buy button is enabled, so the options have
        // loaded; the quantity then reads 2.
        awaitMain { last<View>(root, R.id.iv_add)?.takeIf { last<View>(root, R.id.btn_pop_buy)?.isEnabled == true } }.performClick()
        awaitMain { OrderKit.text(root, R.id.tv_quntity).takeIf { it == "2" } }
        last<View>(root, R.id.btn_pop_buy)!!.performClick()
        val confirm = TestApp.follow(detail, OrderSubmitActivity::class.java)
        awaitMain { findText(confirm.window.decorView, "木屿 收纳箱三件套") }
        assertEquals("¥119.80", OrderKit.text(confirm.window.decorView, R.id.tv_pay_amount))
        confirm.findViewById<View>(R.id.tv_order_submit).performClick()
        val pay = TestApp.follow(confirm, OrderPayActivity::class.java)
        val order = OrderKit.mine("orders").single()
        val line = (field(order, "lines") as List<*>).single()!!
        // The order has one line: product 107, quantity 2. It came from buy-now, not from the
        // cart.
        assertEquals(listOf("107", 2), listOf(field(line, "productId"), field(line, "quantity")))
        pay.findViewById<View>(R.id.tv_order_pay_submit).performClick()
        TestApp.follow(pay, PayFailureActivity::class.java)
        // The failed payment leaves the order at status 1.
        assertEquals(1, field(order, "status"))
    }

    /** The address editor filled in (the region: the picker's first, 中国 北京市北京市朝阳区) and saved. */
    private fun fillAddress(edit: AddressEditActivity, name: String, idcard: String) {
        edit.findViewById<EditText>(R.id.et_address_edit_receiver).setText(name)
        edit.findViewById<EditText>(R.id.et_address_edit_phone).setText("13720008888")
        edit.findViewById<View>(R.id.et_address_edit_location).performClick()
        OrderKit.lastText(edit.window.decorView, "确定")!!.performClick()
        edit.findViewById<EditText>(R.id.et_address_edit_detail).setText("建国路8号")
        edit.findViewById<EditText>(R.id.et_address_id).setText(idcard)
        edit.findViewById<View>(R.id.tv_address_edit_save).performClick()
    }

    @Test
    fun anAddressAddedAndThenEditedOnTheAddressScreensIsTheOrdersAddress() {
        val cid = TestServer.customer("13720000015")
        OrderKit.inCart(cid, "101", "1", "11")
        val confirm = OrderKit.settle(OrderKit.startAs("13720000015"), "海外保税仓")
        val root = confirm.window.decorView
        confirm.findViewById<View>(R.id.ll_order_submit_add_addr).performClick()
        val list = TestApp.follow(confirm, AddressListActivity::class.java)
        list.findViewById<View>(R.id.tv_address_add).performClick()
        val add = TestApp.follow(list, AddressEditActivity::class.java)
        // bonded goods: the editor asks for the receiver's ID number
        fillAddress(add, "郑十", "")
        // With bonded goods an empty ID number is refused with this toast, and the same editor is
        // then filled again.
        assertEquals("请填写收货人身份证号码", OrderKit.toast())
        fillAddress(add, "郑十", "110101199003071233")
        // Each screen hands back to the one that opened it: the editor to the list, then the list
        // to the confirm screen.
        OrderKit.giveBack(add, list)
        OrderKit.giveBack(list, confirm)
        awaitMain { OrderKit.text(root, R.id.tv_order_submit_name).takeIf { it == "郑十" } }
        assertEquals("中国北京市 北京市朝阳区", OrderKit.text(root, R.id.tv_order_submit_city))
        val saved = OrderKit.mine("addresses").single()
        // The picked region is stored as city id 18, together with the name and the full ID
        // number.
        assertEquals(listOf("郑十", "18", "110101199003071233"), listOf(field(saved, "name"), field(saved, "cityId"), field(saved, "idcard")))
        // the address changed: its row's edit, saved, is picked again
        OrderKit.pause()
        confirm.findViewById<View>(R.id.iv_order_submit_addr).performClick()
        val list2 = TestApp.follow(confirm, AddressListActivity::class.java)
        val row = row(awaitMain { findText(list2.window.decorView, "郑十") })
        OrderKit.pause()
        row.findViewById<View>(R.id.tv_address_edit).performClick()
        val edit = TestApp.follow(list2, AddressEditActivity::class.java)
        edit.findViewById<EditText>(R.id.et_address_edit_receiver).setText("郑十一")
        edit.findViewById<View>(R.id.tv_address_edit_save).performClick()
        OrderKit.giveBack(edit, list2)
        OrderKit.giveBack(list2, confirm)
        awaitMain { OrderKit.text(root, R.id.tv_order_submit_name).takeIf { it == "郑十一" } }
        assertEquals("郑十一", field(OrderKit.mine("addresses").single(), "name"))
        // Editing changed the same saved record rather than adding one: the confirm screen's
        // addressId is still the first save's id.
        assertEquals(field(saved, "id"), confirm.addressId)
    }
}
