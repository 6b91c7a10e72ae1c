package com.quavonex.shopping.home

import com.google.gson.JsonObject
import com.quavonex.shopping.TestApp
import com.quavonex.shopping.TestServer
import com.quavonex.shopping.field

/** The in-process shop-server's store, read (and for a test's setting, changed) by reflection. */
object Shop {
    val store: Any get() = TestServer.store

    val settings: JsonObject get() = field(store, "settings") as JsonObject

    /** The store's customer with this phone. */
    fun user(phone: String): Any =
        (field(store, "users") as Map<*, *>).values.first { field(it!!, "telephone") == phone }!!

    fun userId(phone: String) = field(user(phone), "id") as String

    /** Runs block with settings[name] set to value (under the store's lock), then puts the old value back. */
    fun <T> withSetting(owner: JsonObject, name: String, value: Any, block: () -> T): T {
        val old = owner.get(name)
        synchronized(store) { owner.add(name, com.google.gson.Gson().toJsonTree(value)) }
        try {
            return block()
        } finally {
            synchronized(store) { if (old == null) owner.remove(name) else owner.add(name, old) }
        }
    }

    /** A review of productId by the seed's second customer, with one photo, as one its order left; its id. */
    fun review(productId: String, text: String, photo: String): String {
        val review = Class.forName("shopserver.Store\$Review").getDeclaredConstructor().apply { isAccessible = true }.newInstance()
        val values = mapOf("id" to "r-$productId", "userId" to "2", "orderId" to "", "orderLineId" to "", "productId" to productId,
                "rating" to 5, "text" to text, "images" to mutableListOf(photo), "date" to "2024-06-01")
        for ((name, value) in values) review.javaClass.getDeclaredField(name).apply { isAccessible = true }.set(review, value)
        @Suppress("UNCHECKED_CAST")
        synchronized(store) { (field(store, "reviews") as MutableMap<String, Any>)["r-$productId"] = review }
        return "r-$productId"
    }

    fun removeReview(id: String) {
        synchronized(store) { (field(store, "reviews") as MutableMap<*, *>).remove(id) }
    }

}

/** A tap as a user makes it, more than the app's half-second click throttle after the last one. */
fun tap(view: android.view.View) {
    TestApp.pause()
    view.performClick()
}

/**
 * Taps text in root (waiting for it to arrive) as a finger would: the tap goes to the nearest view
 * that holds the text and answers clicks (a list's row, a button).
 */
fun tapText(root: android.view.View, text: String) {
    var v: android.view.View = com.quavonex.shopping.awaitMain { com.quavonex.shopping.findText(root, text) }
    while (!v.hasOnClickListeners()) v = v.parent as android.view.View
    tap(v)
}

/** The text of the last toast shown. */
fun lastToast(): String? = org.robolectric.shadows.ShadowToast.getTextOfLatestToast()

/** The text of the view id in each laid-out row of list, in order. */
fun rowTexts(list: android.view.View, id: Int): List<String> {
    val rv = list as androidx.recyclerview.widget.RecyclerView
    return (0 until rv.childCount).mapNotNull { rv.getChildAt(it).findViewById<android.widget.TextView>(id)?.text?.toString() }
}

/**
 * Waits until list holds expected in order: the rows laid out (the screen shows the first ones)
 * show its first entries in the view id, and there are as many as expected. Else fails showing them.
 */
fun awaitRows(list: android.view.View, id: Int, expected: List<String>) {
    val rv = list as androidx.recyclerview.widget.RecyclerView
    val count = { rv.adapter!!.itemCount }
    val shown = { rowTexts(rv, id).let { if (count() == expected.size) it else it + "(${count()} rows)" } }
    val end = System.currentTimeMillis() + 10_000
    while (shown().let { it.isEmpty() || it != expected.take(it.size) } && System.currentTimeMillis() < end) {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
    org.junit.Assert.assertEquals(expected.take(rowTexts(rv, id).size.coerceAtLeast(1)), shown())
}

/** Runs block with the stock of every choice of product set to quantity, then puts the stock back. */
fun <T> withStock(productId: String, quantity: Int, block: () -> T): T {
    val product = (field(Shop.store, "products") as Map<*, *>)[productId]!!
    val values = (field(product, "options") as List<*>).flatMap { field(it!!, "values") as List<*> }
    val field = values.first()!!.javaClass.getDeclaredField("quantity").apply { isAccessible = true }
    val old = values.map { field.getInt(it) }
    synchronized(Shop.store) { values.forEach { field.setInt(it, quantity) } }
    try {
        return block()
    } finally {
        synchronized(Shop.store) { values.forEachIndexed { i, v -> field.setInt(v, old[i]) } }
    }
}
