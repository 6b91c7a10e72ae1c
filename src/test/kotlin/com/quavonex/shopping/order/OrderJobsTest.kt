/*
 * Robolectric tests that drive the app's order screens against the in-process TestServer, checking
 * both what each screen shows and what the server's store holds afterwards. Each test creates its
 * own customer and address, then places orders on the server through OrderKit. Admin posts (pay,
 * ship, idcheck) move the orders before or during the test. The app is then started logged in, and
 * the test taps through the Me tab into the order list, detail, logistics, refund, ID upload or
 * review screens. awaitMain polls until its block gives non-null, so each step waits for answers
 * to land before the next tap. Every test uses a distinct phone number, so no two tests share a
 * customer's orders.
 */
package com.quavonex.shopping.order

import com.quavonex.shopping.TestServer
import com.quavonex.shopping.row
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.quavonex.shopping.R
import com.quavonex.shopping.JobTest
import com.quavonex.shopping.TestApp
import com.quavonex.shopping.awaitMain
import com.quavonex.shopping.findText
import com.quavonex.shopping.module.order.authentication.view.AuthenticationActivity
import com.quavonex.shopping.module.order.evaluate.detail.EvaluateDetailActivity
import com.quavonex.shopping.module.order.evaluate.list.EvaluateListActivity
import com.quavonex.shopping.module.order.management.detail.OrderDetailActivity
import com.quavonex.shopping.module.order.management.logistics.LogisticsInfoActivity
import com.quavonex.shopping.field
import com.quavonex.shopping.last
import com.quavonex.shopping.order.OrderKit.orderRow
import com.quavonex.shopping.order.OrderKit.storeOrder
import com.quavonex.shopping.order.OrderKit.text
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Jobs 50-58: the order list and detail, cancel, receipt, delete, logistics, refund, ID images and reviews. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class OrderJobsTest : JobTest() {
    /** A customer of these tests with an address in Beijing; its id and the address's. */
    private fun buyer(phone: String, name: String): Pair<String, String> = TestServer.customer(phone).let { it to OrderKit.address(it, name) }

    /**
     * Raw status of the order in the server's store, compared with the numbers each test expects
     * after its action.
     */
    private fun status(order: String) = field(storeOrder(order), "status")

    @Test
    fun theOrderListShowsEachOrderUnderItsStatusAndEachTabItsOwn() {
        // Pair of the new customer's id and the id of their default Beijing address.
        val (cid, address) = buyer("13720000020", "钱一")
        val unpaid = OrderKit.order(cid, address)
        // Paid on the server before the app starts, so the list's first load already sees it as
        // paid.
        val paid = OrderKit.order(cid, address).also { TestServer.post("admin/pay?orderId=$it") }
        val shipped = OrderKit.order(cid, address).also { TestServer.post("admin/ship?orderId=$it") }
        // These nine make twelve orders in all, with the three named ones oldest. Newest first,
        // page one holds shipped and the nine; page two holds paid and unpaid.
        repeat(9) { OrderKit.order(cid, address) }
        val list = OrderKit.orders(OrderKit.startAs("13720000020"))
        // 12 orders, 10 a page, the newest first: the list scrolled to its end loads the next page with the oldest two, then shows them
        val all = OrderKit.shownTab(list) as RecyclerView
        // Each huge scroll reaches the list's end, and quiet lets the next-page request and its
        // rows land before any row is searched.
        repeat(2) { all.scrollBy(0, 100_000); OrderKit.quiet() }
        // Each named order's row label must match the server state it was given.
        for ((order, state) in listOf(unpaid to "待付款", paid to "待发货", shipped to "待收货")) {
            assertEquals(state, text(orderRow(list, order), R.id.item_order_state))
        }
        // Tab 3 is picked. orderRow then waits for shipped to appear there, and unpaid must be
        // absent, so this tab holds shipped orders only.
        list.findViewById<TabLayout>(R.id.tl_order_list).getTabAt(3)!!.view.performClick()
        orderRow(list, shipped)
        assertNull(findText(OrderKit.shownTab(list), "订单号：$unpaid"))
    }

    @Test
    fun aRowOpensTheOrdersDetailAsTheServerHoldsIt() {
        val (cid, address) = buyer("13720000021", "李二")
        // The remark travels with the order and must come back in the detail. Paying makes it
        // await shipping.
        val order = OrderKit.order(cid, address, remark = "放门口").also { TestServer.post("admin/pay?orderId=$it") }
        val list = OrderKit.orders(OrderKit.startAs("13720000021"))
        val row = orderRow(list, order)
        // its one product's block, and no blank block of the hidden one, before the total
        fun top(id: Int) = IntArray(2).also { row.findViewById<View>(id).getLocationInWindow(it) }[1]
        val product = row.findViewById<View>(R.id.one_left_img_and_msg)
        // A second, blank product block would push the total at least one more product height
        // down. For example, with a height of 100, the gap is 150 for one block (passes, under
        // 200) but at least 200 with two.
        assertTrue(top(R.id.item_order_total) - top(R.id.one_left_img_and_msg) < 2 * product.height)
        product.performClick()
        // The intent the list started is captured from its shadow, and the detail screen is built
        // from it through create, start and resume.
        val screen = Robolectric.buildActivity(OrderDetailActivity::class.java, awaitMain { shadowOf(list).nextStartedActivity }).setup()
        val root = screen.get().window.decorView
        // Waits until the detail request has landed and shows this order's id.
        awaitMain { text(root, R.id.tv_order_detail_order_id).takeIf { it == "订单编号：$order" } }
        assertEquals("待发货", text(root, R.id.tv_order_detail_flag))
        // The address's telephone 13720009999 shown with its middle four digits masked.
        assertEquals("李二 137****9999", text(root, R.id.tv_order_detail_user))
        assertEquals("¥67.90", text(root, R.id.tv_order_detail_actual))
        assertEquals("放门口", text(root, R.id.tv_order_detail_remark_detail))
        assertNotNull(findText(root.findViewById(R.id.rv_goods), "木屿 收纳箱三件套"))
        // a product without tax: no tax line
        assertNull(findText(root.findViewById(R.id.rv_goods), "税费"))
        // shipped meanwhile: shown again, the detail offers to confirm the receipt
        TestServer.post("admin/ship?orderId=$order")
        // Pausing and resuming makes the screen load the order again, now shipped.
        screen.pause().resume()
        awaitMain { root.findViewById<View>(R.id.tv_order_detail_left).takeIf { it.isShown && text(root, R.id.tv_order_detail_left) == "确认收货" } }
    }

    @Test
    fun cancellingAnUnpaidOrderInTheListCancelsItOnTheServer() {
        val (cid, address) = buyer("13720000022", "张三")
        val order = OrderKit.order(cid, address)
        val list = OrderKit.orders(OrderKit.startAs("13720000022"))
        // On an unpaid row this button asks to cancel. tv_dismiss in the popup added last
        // confirms.
        orderRow(list, order).findViewById<View>(R.id.item_tv_order_check).performClick()
        awaitMain { last<View>(list.window.decorView, R.id.tv_dismiss) }.performClick()
        awaitMain { OrderKit.toast()?.takeIf { it == "订单已取消" } }
        // The server's store records the cancel as status 6.
        assertEquals(6, status(order))
        // After the list reloads, the row's label follows the new state.
        awaitMain { text(orderRow(list, order), R.id.item_order_state).takeIf { it == "已取消" } }
    }

    @Test
    fun confirmingReceiptOfAShippedOrderMovesItToReceived() {
        val (cid, address) = buyer("13720000023", "李四")
        val order = OrderKit.order(cid, address).also { TestServer.post("admin/ship?orderId=$it") }
        // Opened from the delivery entry rather than all orders.
        val list = OrderKit.orders(OrderKit.startAs("13720000023"), R.id.cl_me_order_delivery)
        // On a shipped row this button asks to confirm receipt.
        orderRow(list, order).findViewById<View>(R.id.item_tv_order_change).performClick()
        awaitMain { last<View>(list.window.decorView, R.id.tv_dismiss) }.performClick()
        awaitMain { OrderKit.toast()?.takeIf { it == "确认收货成功" } }
        // Confirmed receipt is status 5 in the store.
        assertEquals(5, status(order))
        // the 待收货 list, loaded again, no longer holds it
        val pager = list.findViewById<androidx.viewpager.widget.ViewPager>(R.id.vp_order_list)
        // View of the fragment of the tab currently shown; requireView throws if it has none yet.
        val page = (pager.adapter as androidx.fragment.app.FragmentPagerAdapter).getItem(pager.currentItem).requireView()
        // Unit.takeIf gives null while the row is still found, so awaitMain waits until it is
        // gone.
        awaitMain { Unit.takeIf { OrderKit.lastText(page, "订单号：$order") == null } }
    }

    @Test
    fun deletingACancelledOrderTakesItOffTheList() {
        val (cid, address) = buyer("13720000024", "王五")
        val order = OrderKit.order(cid, address)
        // Cancelled through the app's own route and key before the app starts, so its row offers
        // deletion.
        OrderKit.api("account/order/cancelOrder", "sowHpKGP21Op", """{"orderId":"$order"}""", cid)
        val list = OrderKit.orders(OrderKit.startAs("13720000024"))
        orderRow(list, order).findViewById<View>(R.id.item_tv_order_check).performClick()
        awaitMain { last<View>(list.window.decorView, R.id.tv_dismiss) }.performClick()
        awaitMain { OrderKit.toast()?.takeIf { it == "订单已删除" } }
        // Deleting sets a flag on the stored order; the order stays in the store.
        assertEquals(true, field(storeOrder(order), "deleted"))
        // the list, loaded again, is empty: its empty view shows instead of the row
        awaitMain { Unit.takeIf { OrderKit.lastText(list.window.decorView, "订单号：$order") == null } }
    }

    @Test
    fun logisticsShowTheCarrierTrackingNumberAndTrack() {
        val (cid, address) = buyer("13720000025", "赵六")
        // The tracking number given here is what the logistics screen must show.
        val order = OrderKit.order(cid, address).also { TestServer.post("admin/ship?orderId=$it&trackingNo=SF1234567890") }
        val list = OrderKit.orders(OrderKit.startAs("13720000025"), R.id.cl_me_order_delivery)
        orderRow(list, order).findViewById<View>(R.id.item_tv_order_check).performClick()
        val root = TestApp.follow(list, LogisticsInfoActivity::class.java).window.decorView
        // Carrier name and tracking number, joined by a colon.
        awaitMain { text(root, R.id.tv_logistics_info_user).takeIf { it == "顺丰速运:SF1234567890" } }
        // City 18 and the street from OrderKit.address make up this text.
        assertEquals("地址：北京市北京市朝阳区朝阳路1号", text(root, R.id.tv_logistics_info_address))
        assertNotNull(findText(root.findViewById(R.id.rv_logistics_info), "【仓库】您的订单已出库"))
    }

    @Test
    fun refundShowsTheServicePhoneAndDialsIt() {
        val (cid, address) = buyer("13720000026", "孙七")
        val order = OrderKit.order(cid, address).also { TestServer.post("admin/ship?orderId=$it") }
        val list = OrderKit.orders(OrderKit.startAs("13720000026"), R.id.cl_me_order_delivery)
        // On a shipped row this button opens the refund popup.
        orderRow(list, order).findViewById<View>(R.id.item_tv_order_delete).performClick()
        // Waits until the popup shows the service number, then taps it.
        awaitMain { last<android.widget.TextView>(list.window.decorView, R.id.tv_refund_call)?.takeIf { it.text == "400-800-1234" } }.performClick()
        val dial = awaitMain { shadowOf(list).nextStartedActivity }
        // The tap starts a dial intent, not a call, with a tel: URI of the same number.
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:400-800-1234", dial.data.toString())
    }

    @Test
    fun idCardImagesAskedForByCustomsAreUploadedForReview() {
        // Unlike buyer, this address carries an 18-digit ID card number.
        val (cid, address) = TestServer.customer("13720000027").let { it to OrderKit.address(it, "周八", "110101199003071233") }
        // A different product and option from the default, paid before the app starts.
        val order = OrderKit.order(cid, address, "101", "1", "11").also { TestServer.post("admin/pay?orderId=$it") }
        val list = OrderKit.orders(OrderKit.startAs("13720000027"))
        // The paid row's button before customs asks for anything.
        assertEquals("提醒发货", text(orderRow(list, order), R.id.item_tv_order_delete))
        // customs asks for the ID images; the list, pulled again, shows it on the same row
        TestServer.post("admin/idcheck?orderId=$order")
        (OrderKit.shownTab(list).parent as SmartRefreshLayout).autoRefresh()
        // Waits until the reloaded row shows the new state.
        val row = awaitMain { orderRow(list, order).takeIf { text(it, R.id.item_order_state) == "待上传身份证" } }
        assertEquals("联系客服", text(row, R.id.item_tv_order_delete))
        row.findViewById<View>(R.id.item_tv_order_reorder).performClick()
        val auth = TestApp.follow(list, AuthenticationActivity::class.java)
        // The 18 digits shown as the first four, ten stars and the last four.
        assertEquals("身份证号码：1101**********1233", text(auth.window.decorView, R.id.tv_idCard))
        auth.findViewById<View>(R.id.tv_submit).performClick()
        // Submitting with no images is refused at once, with a toast and no request.
        assertEquals("上传完整的身份证图片", OrderKit.toast())
        // Each side's tap opens the photo popup, and pick hands back a 1x1 PNG for it.
        for ((side, name) in listOf(R.id.img_positive to "front.png", R.id.img_back to "back.png")) {
            auth.findViewById<View>(side).performClick()
            OrderKit.pick(auth, name)
        }
        auth.findViewById<View>(R.id.tv_submit).performClick()
        awaitMain { OrderKit.toast()?.takeIf { it == "审核已提交" } }
        // Submitted images put the order at status 11.
        assertEquals(11, status(order))
        // The customer's record in the store now holds the front image.
        assertTrue((field((field(OrderKit.store, "users") as Map<*, *>)[cid]!!, "idFront") as String).isNotEmpty())
    }

    @Test
    fun aReviewWithAPhotoOfAReceivedOrderIsKeptByTheServer() {
        val (cid, address) = buyer("13720000028", "吴九")
        val order = OrderKit.order(cid, address).also { TestServer.post("admin/ship?orderId=$it") }
        // Receipt is confirmed through the app's route, so the order can be reviewed as soon as
        // the app starts.
        OrderKit.api("checkout/checkout/receiptConfirm", "6ulwTBevHfak", """{"order_id":"$order"}""", cid)
        val main = OrderKit.startAs("13720000028")
        main.findViewById<View>(R.id.llyt_me).performClick()
        awaitMain { main.findViewById<View>(R.id.cl_me_order_evaluate) }.performClick()
        val reviews = TestApp.follow(main, EvaluateListActivity::class.java)
        // row climbs from the product name to its list row.
        val row = row(awaitMain { findText(reviews.window.decorView, "木屿 收纳箱三件套") })
        assertEquals("去评价", text(row, R.id.tv_item_evaluate))
        row.findViewById<View>(R.id.tv_item_evaluate).performClick()
        val detail = TestApp.follow(reviews, EvaluateDetailActivity::class.java)
        detail.findViewById<EditText>(R.id.et_evaluate_detail_txt).setText("结实耐用")
        detail.findViewById<View>(R.id.ll_evaluate_detail_take_photo).performClick()
        OrderKit.pick(detail, "review.png")
        // tv_default_right submits the review with its text and photo.
        detail.findViewById<View>(R.id.tv_default_right).performClick()
        awaitMain { OrderKit.toast()?.takeIf { it == "评价成功" } }
        // single throws unless exactly one stored review belongs to this order.
        val review = (field(OrderKit.store, "reviews") as Map<*, *>).values.single { field(it!!, "orderId") == order }!!
        // Text as typed, rating 5 with no star tapped in the test, and one image.
        assertEquals(listOf("结实耐用", 5, 1), listOf(field(review, "text"), field(review, "rating"), (field(review, "images") as List<*>).size))
        // A reviewed order is status 4.
        assertEquals(4, status(order))
        // the saved review, opened from the 已评价 tab, shows its photo
        shadowOf(main).clearNextStartedActivities() // the gallery the photo came from
        Thread.sleep(1600) // the Me page takes a tap 1.5 s after the last one: the user's pause
        main.findViewById<View>(R.id.cl_me_order_evaluate).performClick()
        val again = TestApp.follow(main, EvaluateListActivity::class.java)
        again.findViewById<TabLayout>(R.id.tl_evaluate).getTabAt(1)!!.view.performClick()
        val pager = again.findViewById<androidx.viewpager.widget.ViewPager>(R.id.vp_evaluate)
        // Waits until the reviewed tab's fragment has its view.
        val reviewed = awaitMain { (pager.adapter as androidx.fragment.app.FragmentPagerAdapter).getItem(1).view }
        row(awaitMain { findText(reviewed, "木屿 收纳箱三件套") }).findViewById<View>(R.id.tv_item_evaluate).performClick()
        val saved = TestApp.follow(again, EvaluateDetailActivity::class.java)
        // Waits until the saved review has loaded with its one image.
        awaitMain { saved.adapter?.data?.takeIf { it.size == 1 } }
        // Lets the remaining answers land so the photo's row is laid out.
        OrderKit.quiet()
        val photo = saved.findViewById<RecyclerView>(R.id.rv_pic).getChildAt(0)
        // The photo must be shown with a real size, not just present in the list.
        assertTrue(photo != null && photo.isShown && photo.width > 0 && photo.height > 0)
    }
}
