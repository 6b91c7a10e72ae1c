package com.quavonex.shopping

import android.os.Looper
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import shopserver.ShopServer

/** One shop-server for the whole test run; the app's base-URL setting points at it. */
object TestServer {
    val server: ShopServer by lazy {
        ShopServer.start(0).also { System.setProperty("shop.base.url", it.baseUrl()) }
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
