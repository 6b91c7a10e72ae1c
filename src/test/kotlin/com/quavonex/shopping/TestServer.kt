package com.quavonex.shopping

import android.os.Looper
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import shopserver.ShopServer

/**
 * One shop-server for the whole test run, in-process, and the app's base-URL setting pointed at it;
 * none when a run points the app at a server of its own (-Dshop.base.url=http://127.0.0.1:8080/).
 */
object TestServer {
    val server: ShopServer? by lazy {
        if (System.getProperty("shop.base.url") != null) null
        else ShopServer.start(0).also { System.setProperty("shop.base.url", it.baseUrl()) }
    }
}

/** Runs the main looper until value() gives something (network answers arrive on other threads). */
fun <T> awaitMain(timeoutMillis: Long = 10_000, value: () -> T?): T {
    val end = System.currentTimeMillis() + timeoutMillis
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        value()?.let { return it }
        if (System.currentTimeMillis() > end) fail("nothing arrived within $timeoutMillis ms")
        Thread.sleep(10)
    }
}

/** The first view under root (a RecyclerView's laid-out rows included) whose text contains text. */
fun findText(root: android.view.View, text: String): android.widget.TextView? {
    if (root is android.widget.TextView && root.visibility == android.view.View.VISIBLE && root.text.toString().contains(text)) return root
    if (root is android.view.ViewGroup) {
        for (i in 0 until root.childCount) findText(root.getChildAt(i), text)?.let { return it }
    }
    return null
}
