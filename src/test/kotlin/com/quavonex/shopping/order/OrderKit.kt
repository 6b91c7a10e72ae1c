package com.quavonex.shopping.order

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import com.quavonex.shopping.module.order.submit.OrderSubmitActivity
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.quavonex.shopping.module.order.management.list.OrderListActivity
import app.prefs.AppPreferences
import app.share.TimeHolder
import com.google.gson.JsonElement
import com.quavonex.shopping.R
import com.quavonex.shopping.TestApp
import com.quavonex.shopping.TestServer
import com.quavonex.shopping.field
import com.quavonex.shopping.last
import com.quavonex.shopping.row
import com.quavonex.shopping.awaitMain
import com.quavonex.shopping.findText
import com.quavonex.shopping.module.homepage.productdetail.ProductDetailActivity
import com.quavonex.shopping.module.main.MainActivity
import org.robolectric.Shadows.shadowOf
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.plugins.RxJavaPlugins
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

/** What the cart, checkout and order tests share: the shop-server and its store, and finding views. */
object OrderKit {
    /**
     * The app's requests in progress: each runs on Rx's io scheduler (the client is synchronous)
     * until its answer is posted to the main thread; counted by a wrapper of that scheduler.
     */
    private val busy = AtomicInteger()

    init {
        RxJavaPlugins.setIoSchedulerHandler(object : io.reactivex.functions.Function<Scheduler, Scheduler> {
            var counting: Pair<Scheduler, Scheduler>? = null
            override fun apply(io: Scheduler): Scheduler =
                counting?.takeIf { it.first === io }?.second ?: Counting(io).also { counting = io to it }
        })
    }

    /** The io scheduler, its tasks counted in busy from their scheduling until they ran (or were dropped unrun). */
    private class Counting(private val io: Scheduler) : Scheduler() {
        override fun createWorker(): Worker = object : Worker() {
            val worker = io.createWorker()
            val unrun = ConcurrentHashMap<Runnable, Boolean>()

            fun done(task: Runnable) {
                if (unrun.remove(task) != null) busy.decrementAndGet()
            }

            override fun schedule(run: Runnable, delay: Long, unit: TimeUnit): Disposable {
                lateinit var task: Runnable
                var started = false
                task = Runnable { started = true; try { run.run() } finally { done(task) } }
                busy.incrementAndGet()
                unrun[task] = true
                val d = worker.schedule(task, delay, unit)
                if (worker.isDisposed) done(task)
                return Disposables.fromAction { d.dispose(); if (!started) done(task) }
            }

            override fun dispose() {
                worker.dispose()
                for (task in unrun.keys) done(task)
            }

            override fun isDisposed() = worker.isDisposed
        }
    }

    /**
     * Waits until the screen has every answer it asked for (what a user waits for before the next
     * tap: a list loaded, a reload landed, a spinner gone): no request in progress, and what the
     * last ones posted to the main thread has run.
     */
    fun quiet() {
        awaitMain {
            Unit.takeIf { busy.get() == 0 && shadowOf(android.os.Looper.getMainLooper()).idle().let { busy.get() == 0 } }
        }
    }

    /** The data a route answers, asked with the app's key for it, as the customer cid. */
    fun api(route: String, key: String, data: String, cid: String = me()): JsonElement =
        TestServer.call(route, key, data, cid)["data"]

    /** The logged-in customer's id, as the app keeps it. */
    fun me(): String = AppPreferences.getInstance().getString("cid", "")

    val store: Any get() = TestServer.store

    /** The store's entries of map name that belong to customer cid. */
    fun mine(name: String, cid: String = me()): List<Any> =
        (field(store, name) as Map<*, *>).values.filter { field(it!!, "userId") == cid }.map { it!! }

    /** The program's start, logged in as a new customer of these tests. */
    fun startAs(phone: String): MainActivity {
        TestServer.customer(phone)
        val main = TestApp.start()
        TestApp.logIn(main, phone)
        return main
    }

    /** Puts a product into customer cid's cart on the server, as a product page would; its cart id. */
    fun inCart(cid: String, product: String, option: String, value: String, num: Int = 1): String {
        api("category/product/addCart", "oMR5SH1GA1Fl",
            """{"product_id":"$product","product_option_value_id":[{"x":"$option","y":"$value"}],"num":"$num","city_id":"18"}""", cid)
        return (field(store, "cart") as Map<*, *>).entries.last { field(it.value!!, "userId") == cid }.key.toString()
    }

    /** An address of customer cid in Beijing (city 18), saved as the default; its id. */
    fun address(cid: String, name: String, idcard: String = ""): String =
        api("checkout/checkout/addOrUpdateAddress", "DtzQD8x2OvMI", """{"info":{"name":"$name","countryId":"44","zoneId":"1",
            "cityId":"18","districtId":"1801","telephone":"13720009999","address1":"朝阳路1号","addressId":"","idcard":"$idcard"},
            "other":{"companyId":1}}""", cid).asJsonObject["address_id"].asString

    /** An order of customer cid placed on the server (one product, to the address given), as the confirm screen would; its id. */
    fun order(cid: String, address: String, product: String = "107", option: String = "8", value: String = "26", remark: String = ""): String {
        val cart = inCart(cid, product, option, value)
        return api("checkout/checkout/addOrder", "etGpWSj0vCfz", """{"productIds":["$cart"],"addressId":"$address","remark":"$remark",
            "couponId":"","code":1,"showPaidPrice":"","paymentCode":0}""", cid).asJsonObject["order_id"].asString
    }

    /** The store's order of this id. */
    fun storeOrder(id: String): Any = (field(store, "orders") as Map<*, *>)[id]!!

    /** The Me tab's entry (all orders, unpaid, ...) opened: the order list. */
    fun orders(main: MainActivity, entry: Int = R.id.tv_me_order): OrderListActivity {
        main.findViewById<View>(R.id.llyt_me).performClick()
        awaitMain { main.findViewById<View>(entry) }.performClick()
        return TestApp.follow(main, OrderListActivity::class.java).also { quiet() }
    }

    /** The row of order id in the order list's page shown. */
    fun orderRow(list: OrderListActivity, id: String): View = row(awaitMain { findText(shownTab(list), "订单号：$id") })

    /** The photo popup's gallery choice tapped, and the picture the gallery (PictureSelector) hands back, picked and compressed: a 1x1 PNG file. */
    fun pick(activity: Activity, name: String) {
        // the selector ignores a second opening within 800 ms of the last: the user's pause
        com.luck.picture.lib.tools.DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        awaitMain { lastText(activity.window.decorView, "从手机相册选择") }.performClick()
        val file = java.io.File(activity.cacheDir, name)
        file.writeBytes(java.util.Base64.getDecoder().decode(PNG))
        com.luck.picture.lib.config.PictureSelectionConfig.listener.onResult(mutableListOf(com.luck.picture.lib.entity.LocalMedia().apply {
            path = file.path; compressPath = file.path; isCompressed = true; mimeType = "image/png"
        }))
    }

    const val PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg=="

    /**
     * The Cart tab, shown; its view once the list has arrived with rows. The tab loads the cart
     * twice when first shown (its view's load and its resume's): both answers have landed.
     */
    fun cart(main: MainActivity): View {
        main.findViewById<View>(R.id.llyt_third).performClick()
        val cart = awaitMain { (main as FragmentActivity).supportFragmentManager.findFragmentByTag("tag_frag_third")?.view }
        quiet()
        awaitMain { findText(cart.findViewById(R.id.rv_cart), "¥") }
        return cart
    }

    /** The order list's page shown (the tab picked), once its list has arrived. */
    fun shownTab(list: OrderListActivity): View {
        val pager = list.findViewById<ViewPager>(R.id.vp_order_list)
        return awaitMain { (pager.adapter as FragmentPagerAdapter).getItem(pager.currentItem).view?.findViewById<View>(R.id.rv_order_list) }
    }

    /** Hands the result of the finished screen from to the screen to that started it for a result, as Android does. */
    fun giveBack(from: Activity, to: Activity) {
        awaitMain { from.isFinishing.takeIf { it } }
        shadowOf(to).receiveResult(from.intent, shadowOf(from).resultCode, shadowOf(from).resultIntent)
    }

    /**
     * A user's pause before a tap: the answers asked for have landed, and the lists and the log-in
     * (which ignore a tap within 500 ms of the last one) take the tap.
     */
    fun pause() {
        quiet()
        TestApp.pause()
    }

    /** From the Cart tab, the settle of the warehouse named depository (all its rows checked). */
    fun settle(main: MainActivity, depository: String): OrderSubmitActivity {
        val cart = OrderKit.cart(main)
        fun footer(): View {
            val list = cart.findViewById<RecyclerView>(R.id.rv_cart)
            val rows = (0 until list.childCount).map { list.getChildAt(it) }
            return rows.drop(rows.indexOf(row(findText(list, depository)!!))).first { it.findViewById<View>(R.id.cb_footer_all) != null }
        }
        // a second load of the cart (the tab's resume) may land after the tap and clear it: tap again, as a user would
        awaitMain {
            footer().findViewById<TextView>(R.id.tv_footer_goods_num).takeIf { it.text != "结算(0)" }
                ?: null.also { footer().findViewById<CheckBox>(R.id.cb_footer_all).run { if (!isChecked) performClick() } }
        }
        pause()
        footer().findViewById<View>(R.id.tv_footer_goods_num).performClick()
        val confirm = TestApp.follow(main, OrderSubmitActivity::class.java)
        awaitMain { confirm.settleResult }
        return confirm
    }

    fun text(root: View, id: Int) = root.findViewById<TextView>(id).text.toString()

    /** Opens a product from a list of the Home feed, as a tap on its tile does; waits for its page. */
    fun product(main: MainActivity, list: Int, name: String): ProductDetailActivity {
        main.findViewById<View>(R.id.llyt_first).performClick()
        val home = (main as FragmentActivity).supportFragmentManager.findFragmentByTag("tag_frag_first")!!.requireView()
        pause()
        row(awaitMain { findText(home.findViewById(list), name) }).performClick()
        val detail = TestApp.follow(main, ProductDetailActivity::class.java)
        awaitMain { findText(detail.window.decorView, name) }
        // the price of the chosen options arrives after the page: it replaces the placeholder
        awaitMain { detail.findViewById<TextView>(R.id.tv_price_new).takeIf { it.text != "--" } }
        quiet()
        return detail
    }

    /** The product page's button that opens the options popup, tapped; the page's root once the popup shows its stock answer. */
    fun options(detail: ProductDetailActivity, button: Int): View {
        detail.findViewById<View>(button).performClick()
        val root = detail.window.decorView
        awaitMain { last<TextView>(root, R.id.data)?.takeIf { it.text.startsWith("已选：") } }
        return root
    }

    /** The last visible TextView under root whose text is text (popups are added over the screen, the newest last). */
    fun lastText(root: View, text: String): TextView? {
        var found: TextView? = null
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.toString() == text) found = v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return found
    }

    /** A finger's tap at the middle of view's place on the screen: the view on top there takes it. */
    fun tap(view: View) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val now = android.os.SystemClock.uptimeMillis()
        for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP)) {
            view.rootView.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
        }
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /** The text of the last toast shown. */
    fun toast(): String? = org.robolectric.shadows.ShadowToast.getTextOfLatestToast()
}
