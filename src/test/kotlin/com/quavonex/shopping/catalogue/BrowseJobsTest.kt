/*
 * Walks the catalogue screens: the categories tab, a sub-category's product list, the two search
 * screens and the barcode scan. It checks the rows against the seeded server data and what each
 * tap opens. The waiting and tapping is done by helpers from the home package. categoriesTab opens
 * the tab from the bottom bar and waits until the fragment tagged tag_frag_second has a view. The
 * scan tests run the scanner's CaptureActivity by hand and deliver its result with receiveResult,
 * because Robolectric does not run a started activity on its own.
 */
package com.quavonex.shopping.catalogue

import android.Manifest
import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.quavonex.shopping.R
import com.quavonex.shopping.JobTest
import com.quavonex.shopping.TestApp
import com.quavonex.shopping.awaitMain
import com.quavonex.shopping.findText
import com.quavonex.shopping.home.Shop
import com.quavonex.shopping.home.awaitRows
import com.quavonex.shopping.home.tapText
import com.quavonex.shopping.home.lastToast
import com.quavonex.shopping.home.rowTexts
import com.quavonex.shopping.home.tap
import com.quavonex.shopping.home.withStock
import com.quavonex.shopping.module.classify.Classify2Activity
import com.quavonex.shopping.module.classify.ClassifySearchResultActivity
import com.quavonex.shopping.module.homepage.productdetail.ProductDetailActivity
import com.quavonex.shopping.module.homepage.productdetail.ScanResultForGoodsActivity
import com.quavonex.shopping.module.homepage.search.SearchActivity
import com.quavonex.shopping.module.main.MainActivity
import com.uuzuche.lib_zxing.activity.CaptureActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Jobs 23-26: the categories tab, a sub-category's products, search, the barcode scan. */
@RunWith(RobolectricTestRunner::class)
class BrowseJobsTest : JobTest() {
    private fun categoriesTab(main: MainActivity): View {
        main.findViewById<View>(R.id.llyt_second)!!.performClick()
        // The lookup returns null until the fragment has been added and has made its view, which
        // keeps awaitMain polling.
        return awaitMain { (main as FragmentActivity).supportFragmentManager.findFragmentByTag("tag_frag_second")?.view }
    }

    @Test
    fun categoriesTabListsTheSeededCategoriesAndShowsTheChildrenOfTheOneTapped() {
        val tab = categoriesTab(TestApp.start())
        awaitRows(tab.findViewById(R.id.rv_left)!!, R.id.tv_item_classify, listOf("美妆护肤", "母婴用品", "家居生活"))
        // the search bar shows whole, above the first category row
        val bar = tab.findViewById<View>(R.id.ll_classify_search)!!
        val shown = Rect().also { bar.getGlobalVisibleRect(it) }
        val first = Rect().also { tab.findViewById<RecyclerView>(R.id.rv_left)!!.getChildAt(0).getGlobalVisibleRect(it) }
        // The bar's visible rectangle has the bar's full height only when nothing clips it, and
        // its bottom must not pass the top of the first category row.
        assertTrue(shown.height() == bar.height && shown.bottom <= first.top)
        // Before any tap, the right column shows the children of the first category.
        awaitRows(tab.findViewById(R.id.rv_right)!!, R.id.tv_title, listOf("面部护理", "彩妆"))
        tapText(tab.findViewById(R.id.rv_left)!!, "母婴用品")
        awaitRows(tab.findViewById(R.id.rv_right)!!, R.id.tv_title, listOf("奶粉辅食", "婴童用品"))
    }

    @Test
    fun subCategoryListsItsProductsSortedAndFilteredAsAsked() {
        val main = TestApp.start()
        tapText(categoriesTab(main).findViewById(R.id.rv_right)!!, "面部护理")
        val list = TestApp.follow(main, Classify2Activity::class.java)
        val rows = list.findViewById<View>(R.id.rv_classify_list)!!
        awaitRows(rows, R.id.tv_item_title, listOf("澜岸 保湿精华液", "澜岸 清透防晒乳 SPF50"))
        assertEquals(listOf("¥168.00", "¥89.00"), rowTexts(rows, R.id.tv_dollar))
        // Sorting by sales puts the sunscreen first, the reverse of the default order.
        tap(list.findViewById(R.id.tv_sales)!!)
        awaitRows(rows, R.id.tv_item_title, listOf("澜岸 清透防晒乳 SPF50", "澜岸 保湿精华液"))
        // Inside withStock, product 102 has no stock, and the btn_type filter leaves only 101 in
        // the list.
        withStock("102", 0) {
            tap(list.findViewById(R.id.btn_type)!!)
            awaitRows(rows, R.id.tv_item_title, listOf("澜岸 保湿精华液"))
        }
        tapText(rows, "澜岸 保湿精华液")
        assertEquals("101", TestApp.follow(list, ProductDetailActivity::class.java).productId)
    }

    @Test
    fun searchFindsProductsByNameAndSaysSoWhenNoneMatch() {
        val main = TestApp.start()
        awaitMain { main.findViewById<View>(R.id.tv_search) }.performClick()
        val search = TestApp.follow(main, SearchActivity::class.java)
        val rows = search.findViewById<View>(R.id.rv_search)!!
        // The test waits for the unfiltered first list before typing, so the rows checked next
        // come from the search and not from a first load still arriving.
        firstLoad(rows)
        search.findViewById<EditText>(R.id.et_search)!!.setText("口红")
        search.findViewById<View>(R.id.tv_search)!!.performClick()
        awaitRows(rows, R.id.tv_tittle_pro, listOf("澜岸 丝绒口红"))
        search.findViewById<EditText>(R.id.et_search)!!.setText("没有这种商品")
        search.findViewById<View>(R.id.tv_search)!!.performClick()
        awaitMain { findText(search.window.decorView, "No data") }
        // A search with no match shows "No data" and removes the list from the layout entirely.
        assertEquals(View.GONE, rows.visibility)
    }

    @Test
    fun barcodeTypedIntoTheScannerOpensTheMatchingProduct() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val main = TestApp.start()
        categoriesTab(main).findViewById<View>(R.id.img_scan)!!.performClick()
        val result = TestApp.follow(main, ScanResultForGoodsActivity::class.java)
        // scan plays the scanner's round trip. It takes the request the result screen made for a
        // result, builds CaptureActivity from it, types the code, taps OK, and hands the scanner's
        // result back.
        fun scan(code: String) {
            val asked = awaitMain { shadowOf(result).nextStartedActivityForResult }
            // Robolectric's nextStartedActivity also takes the intent off the list of started
            // activities. That keeps it from being taken by the TestApp.follow below, which
            // expects the product page.
            assertEquals(asked.intent, shadowOf(result).nextStartedActivity)  // the same start, in the started list too
            val capture = Robolectric.buildActivity(CaptureActivity::class.java, asked.intent).setup().get()
            // The code is typed into the scanner's first EditText instead of being read by a
            // camera.
            findEdit(capture.window.decorView).setText(code)
            findText(capture.window.decorView, "OK")!!.performClick()
            // The scanner's own result code and data are passed through as they are, so the result
            // screen handles exactly what CaptureActivity set.
            shadowOf(result).receiveResult(asked.intent, shadowOf(capture).resultCode, shadowOf(capture).resultIntent)
        }
        scan("6901234567007")
        val rows = result.findViewById<View>(R.id.rv_recommend)!!
        // The first recommended row must be this product before it is tapped.
        awaitMain { rowTexts(rows, R.id.recommendL_Name).firstOrNull()?.takeIf { it == "木屿 收纳箱三件套" } }
        tapText(rows, "木屿 收纳箱三件套")
        assertEquals("107", TestApp.follow(result, ProductDetailActivity::class.java).productId)
        // a code no product has: the server's message
        tap(result.findViewById(R.id.tv_re_scan)!!)
        // A second scan with a code that matches no product must show the server's message as a
        // toast.
        scan("0000000000000")
        awaitMain { lastToast()?.takeIf { it == "未找到该条形码对应的商品" } }
    }

    @Test
    fun categoriesTabSearchBarSearchesTheWordsTypedAndSortsByPrice() {
        val main = TestApp.start()
        categoriesTab(main).findViewById<View>(R.id.ll_classify_search)!!.performClick()
        val search = TestApp.follow(main, ClassifySearchResultActivity::class.java)
        val rows = search.findViewById<View>(R.id.rv_search)!!
        firstLoad(rows)
        search.findViewById<EditText>(R.id.et_search)!!.setText("澜岸")
        search.findViewById<View>(R.id.tv_search)!!.performClick()
        awaitRows(rows, R.id.tv_tittle_pro, listOf("澜岸 保湿精华液", "澜岸 清透防晒乳 SPF50", "澜岸 丝绒口红"))
        tap(search.findViewById(R.id.ll_price)!!)
        awaitRows(rows, R.id.tv_tittle_pro, listOf("澜岸 保湿精华液", "澜岸 丝绒口红", "澜岸 清透防晒乳 SPF50"))
        // the price tab is marked as the one chosen
        assertEquals(View.VISIBLE, search.findViewById<View>(R.id.view_02)!!.visibility)
    }

    @Test
    fun scanLeftWithoutACodeClosesTheResultScreen() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val main = TestApp.start()
        categoriesTab(main).findViewById<View>(R.id.img_scan)!!.performClick()
        // The screen is built from the intent main started, not through TestApp.follow, so the
        // test keeps its controller and can pause and resume it.
        val screen = Robolectric.buildActivity(ScanResultForGoodsActivity::class.java, awaitMain { shadowOf(main).nextStartedActivity }).setup()
        val asked = awaitMain { shadowOf(screen.get()).nextStartedActivityForResult }
        // back from the scanner: no code comes back, and the result screen closes as it shows again
        screen.pause()
        shadowOf(screen.get()).receiveResult(asked.intent, Activity.RESULT_CANCELED, null)
        // The result is delivered while the screen is paused and resume comes after, in the order
        // Android uses when returning from a started activity.
        screen.resume()
        // A cancelled scan with no data finishes the result screen.
        assertTrue(screen.get().isFinishing)
    }

    /** Waits for the search screen's first list (every product), as a user sees it before typing. */
    private fun firstLoad(rows: View) =
        awaitMain { (rows as androidx.recyclerview.widget.RecyclerView).adapter!!.itemCount.takeIf { it > 0 } }

    /**
     * Searches depth-first in child order and returns the first EditText it finds. runCatching
     * absorbs the NoSuchElementException from a branch that has none and moves on to the next
     * child; if no branch has one, this level throws too.
     */
    private fun findEdit(root: View): EditText {
        if (root is EditText) return root
        if (root is android.view.ViewGroup) for (i in 0 until root.childCount) {
            runCatching { return findEdit(root.getChildAt(i)) }
        }
        throw NoSuchElementException()
    }
}
