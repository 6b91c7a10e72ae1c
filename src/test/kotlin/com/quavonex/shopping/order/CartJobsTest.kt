/*
 * Tests the cart screen against the in-process server. Each test gives a customer of its own a
 * cart through OrderKit.inCart, starts the app logged in as that customer, works the cart's rows,
 * footers and edit bar, and then checks both the screen and the server's stored cart. quantities()
 * reads the server cart as product id to quantity. rowOf and footerOf find rows among the cart
 * RecyclerView's laid-out children. The h1600dp qualifier makes the screen tall enough that the
 * rows and footers these tests look for are laid out. Because every test uses a different phone
 * number, no test sees another's cart.
 */
package com.quavonex.shopping.order

import com.quavonex.shopping.TestServer
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quavonex.shopping.R
import com.quavonex.shopping.JobTest
import com.quavonex.shopping.TestApp
import com.quavonex.shopping.awaitMain
import com.quavonex.shopping.findText
import com.quavonex.shopping.module.cart.CartActivity
import com.quavonex.shopping.module.cart.CartFragment
import com.quavonex.shopping.module.order.submit.OrderSubmitActivity
import com.quavonex.shopping.field
import com.quavonex.shopping.last
import com.quavonex.shopping.row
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

/** Jobs 39-44: the cart, from a product's page to the settle. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class CartJobsTest : JobTest() {
    /**
     * Maps each cart line's productId to its quantity. An empty server cart gives an empty map,
     * and if two lines share a product the later one wins.
     */
    private fun quantities() = OrderKit.mine("cart").associate { field(it, "productId") to field(it, "quantity") }

    /** The cart row of the product named name. */
    private fun rowOf(cart: View, name: String) = row(awaitMain { findText(cart.findViewById(R.id.rv_cart), name) })

    /** The footer row (check-all, total, settle) of the warehouse named depository. */
    private fun footerOf(cart: View, depository: String): View {
        // Only the children laid out right now are searched, so the warehouse header must be on
        // screen; otherwise findText returns null and the !! throws.
        val list = cart.findViewById<RecyclerView>(R.id.rv_cart)
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        // Starting at the warehouse's header row, the first later row that has a check-all box is
        // that warehouse's footer.
        return rows.drop(rows.indexOf(row(findText(list, depository)!!))).first { it.findViewById<View>(R.id.cb_footer_all) != null }
    }

    @Test
    fun optionPopupAddsTheProductToTheCartOnTheServer() {
        val main = OrderKit.startAs("13720000001")
        val detail = OrderKit.product(main, R.id.rv_category_product, "木屿 收纳箱三件套")
        // The popup's OK button is awaited until it is enabled, that is, until the product's
        // options have loaded.
        awaitMain { last<View>(OrderKit.options(detail, R.id.btn_add), R.id.btn_pop_ok)?.takeIf { it.isEnabled } }.performClick()
        awaitMain { OrderKit.toast()?.takeIf { it == "添加购物车成功" } }
        // The server cart now holds exactly one of product 107.
        assertEquals(mapOf("107" to 1), quantities())
        // the page reloads: its cart badge shows the server's count
        awaitMain { detail.findViewById<TextView>(R.id.number).text.toString().takeIf { it == "1" } }
    }

    @Test
    fun cartTabAndTheProductPagesCartIconShowTheServersCartByWarehouse() {
        val cid = TestServer.customer("13720000002")
        // Two of product 107 (a domestic-warehouse product) and one of product 101 (a bonded one)
        // give the cart two warehouse sections.
        OrderKit.inCart(cid, "107", "8", "25", 2)
        OrderKit.inCart(cid, "101", "1", "11")
        val main = OrderKit.startAs("13720000002")
        val cart = OrderKit.cart(main)
        for (text in listOf("国内仓", "木屿 收纳箱三件套", "¥59.90", "海外保税仓", "澜岸 保湿精华液", "¥168.00")) assertNotNull(text, findText(cart, text))
        assertEquals("2", rowOf(cart, "木屿 收纳箱三件套").findViewById<TextView>(R.id.tv_count).text.toString())
        // nothing in it can no longer be bought: no header for such goods
        assertNull(cart.findViewById<View>(R.id.tv_feeder))
        // the product page's cart icon opens the same cart on a screen of its own
        val detail = OrderKit.product(main, R.id.rv_category_product, "木屿 收纳箱三件套")
        detail.findViewById<View>(R.id.btn_shopping_cart).performClick()
        val intent = awaitMain { shadowOf(detail).nextStartedActivity }
        // The cart screen is built from the intent that the product page's cart icon started.
        val screen = Robolectric.buildActivity(CartActivity::class.java, intent).setup()
        awaitMain { findText(screen.get().window.decorView, "澜岸 保湿精华液") }
        // turned, the screen shows one cart still
        assertEquals(1, screen.recreate().get().supportFragmentManager.fragments.count { it is CartFragment })
        // the product deleted from the cart there: its page reloads, with one review header
        editAndPress(screen.get().window.decorView, R.id.tvCartDelete, "木屿 收纳箱三件套")
        awaitMain { detail.findViewById<TextView>(R.id.number).text.toString().takeIf { it == "0" } }
        // Counts, through the whole view tree, the TextViews that show the review header text.
        fun headers(v: View): Int = if (v is ViewGroup) (0 until v.childCount).map { headers(v.getChildAt(it)) }.sum() else if (v is TextView && v.text == "商品评价") 1 else 0
        assertEquals(1, headers(detail.findViewById(R.id.rv_evaluate)))
    }

    @Test
    fun plusAndMinusChangeTheQuantityOnTheServerAndOneIsTheLeast() {
        val cid = TestServer.customer("13720000003")
        OrderKit.inCart(cid, "107", "8", "25")
        val cart = OrderKit.cart(OrderKit.startAs("13720000003"))
        val row = rowOf(cart, "木屿 收纳箱三件套")
        row.findViewById<View>(R.id.tv_add).performClick()
        // The row is looked up again after each change, because the list may rebind its rows once
        // the server answers.
        awaitMain { rowOf(cart, "木屿 收纳箱三件套").findViewById<TextView>(R.id.tv_count).text.toString().takeIf { it == "2" } }
        assertEquals(mapOf("107" to 2), quantities())
        rowOf(cart, "木屿 收纳箱三件套").findViewById<View>(R.id.tv_reduce).performClick()
        awaitMain { rowOf(cart, "木屿 收纳箱三件套").findViewById<TextView>(R.id.tv_count).text.toString().takeIf { it == "1" } }
        assertEquals(mapOf("107" to 1), quantities())
        rowOf(cart, "木屿 收纳箱三件套").findViewById<View>(R.id.tv_reduce).performClick()
        // At quantity 1 the minus button only shows a toast, and the server's quantity stays 1.
        assertEquals("宝贝数量不能再减少了", OrderKit.toast())
        assertEquals(mapOf("107" to 1), quantities())
    }

    /** Edit mode: the rows of names checked, then the bottom bar's button pressed. */
    private fun editAndPress(cart: View, button: Int, vararg names: String) {
        // tv_cart_right switches the cart into edit mode, where each row's checkbox selects it for
        // the bottom bar's buttons.
        cart.findViewById<View>(R.id.tv_cart_right).performClick()
        for (name in names) rowOf(cart, name).findViewById<View>(R.id.checkBox).performClick()
        cart.findViewById<View>(button).performClick()
    }

    @Test
    fun deletingTheCheckedRowsRemovesThemFromTheServersCartAndTheEmptyCartSaysSo() {
        val cid = TestServer.customer("13720000004")
        OrderKit.inCart(cid, "107", "8", "25")
        OrderKit.inCart(cid, "102", "2", "13")
        val cart = OrderKit.cart(OrderKit.startAs("13720000004"))
        // The row view is kept from before the delete, so that it can be tapped after the empty
        // state covers its place.
        val row = rowOf(cart, "澜岸 清透防晒乳 SPF50")
        editAndPress(cart, R.id.tvCartDelete, "澜岸 清透防晒乳 SPF50", "木屿 收纳箱三件套")
        awaitMain { OrderKit.toast()?.takeIf { it == "刷新成功" } }
        assertEquals(emptyMap<Any, Any>(), quantities())
        // the empty cart shows over where the rows were: a tap there reaches none of them
        awaitMain { findText(cart, "购物车还是空的")?.takeIf { it.isShown } }
        last<View>(cart.rootView, R.id.img_close)?.performClick() // a new customer's welcome popup, closed first
        OrderKit.tap(row)
    }

    @Test
    fun movingACheckedRowToFavouritesTakesItOutOfTheCartIntoTheWishlist() {
        val cid = TestServer.customer("13720000005")
        OrderKit.inCart(cid, "107", "8", "25")
        OrderKit.inCart(cid, "102", "2", "13")
        val cart = OrderKit.cart(OrderKit.startAs("13720000005"))
        editAndPress(cart, R.id.tvCartFollow, "澜岸 清透防晒乳 SPF50")
        awaitMain { OrderKit.toast()?.takeIf { it == "移除成功" } }
        assertEquals(mapOf("107" to 1), quantities())
        awaitMain { Unit.takeIf { findText(cart, "澜岸 清透防晒乳 SPF50") == null } }
        // The server's wishlists are keyed by customer id. This customer's wishlist holds only the
        // moved product.
        assertEquals(setOf("102"), (field(OrderKit.store, "wishlists") as Map<*, *>)[cid])
    }

    @Test
    fun checkAllTappedTwiceLeavesTheWarehouseTotalEmpty() {
        val cid = TestServer.customer("13720000007")
        OrderKit.inCart(cid, "102", "2", "13")
        OrderKit.inCart(cid, "107", "8", "25")
        val cart = OrderKit.cart(OrderKit.startAs("13720000007"))
        fun total() = footerOf(cart, "国内仓").findViewById<TextView>(R.id.tv_footer_total_price).text.toString()
        // The total before anything is checked. The first tap on the bottom check-all changes it,
        // and the second must bring back exactly this text.
        val none = total()
        cart.findViewById<View>(R.id.cbCartBot).performClick()
        awaitMain { total().takeIf { it != none } }
        cart.findViewById<View>(R.id.cbCartBot).performClick()
        awaitMain { total().takeIf { it == none } }
    }

    @Test
    fun settlingAWarehouseOpensTheConfirmScreenWithItsCheckedRows() {
        val cid = TestServer.customer("13720000006")
        val pan = OrderKit.inCart(cid, "102", "2", "13")
        val box = OrderKit.inCart(cid, "107", "8", "25")
        OrderKit.inCart(cid, "101", "1", "11")
        val main = OrderKit.startAs("13720000006")
        val cart = OrderKit.cart(main)
        // Checking the domestic warehouse's footer checks its two rows (products 102 and 107), so
        // the settle button reads 结算(2).
        footerOf(cart, "国内仓").findViewById<View>(R.id.cb_footer_all).performClick()
        // Pauses between the check-all tap and the settle tap, like Shop's tap helper does for the
        // app's half-second click throttle.
        OrderKit.pause()
        awaitMain { footerOf(cart, "国内仓").findViewById<TextView>(R.id.tv_footer_goods_num).takeIf { it.text == "结算(2)" } }
        footerOf(cart, "国内仓").findViewById<View>(R.id.tv_footer_goods_num).performClick()
        val confirm = TestApp.follow(main, OrderSubmitActivity::class.java)
        awaitMain { findText(confirm.window.decorView, "澜岸 清透防晒乳 SPF50") }
        // Product 101 belongs to the bonded warehouse, so settling the domestic warehouse leaves
        // it off the confirm screen.
        assertTrue(findText(confirm.window.decorView, "澜岸 保湿精华液") == null)
    }
}
