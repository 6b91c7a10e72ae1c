package com.quavonex.shopping

import android.os.Looper
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import shopserver.ShopServer
import java.net.HttpURLConnection
import java.net.URL

/**
 * One shop-server for the whole test run, in-process, and the app's base-URL setting pointed at it;
 * none when a run points the app at a server of its own (-Dshop.base.url=http://127.0.0.1:8080/).
 */
object TestServer {
    val server: ShopServer? by lazy {
        if (System.getProperty("shop.base.url") != null) null
        else ShopServer.start(0).also { System.setProperty("shop.base.url", it.baseUrl()) }
    }

    /** The shop-server's store, read by reflection (its classes are the server's own). */
    val store: Any get() = field(server!!, "store")!!

    /** POST to the shop-server (an app route or an admin route); the answer parsed. */
    fun post(path: String, body: String = "", cid: String = ""): JsonElement {
        val c = URL(server!!.baseUrl() + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.setRequestProperty("customerId", cid)
        c.outputStream.use { it.write(body.toByteArray()) }
        return c.inputStream.use { JsonParser.parseString(String(it.readBytes())) }
    }

    /** One call of the shop's API as the app makes it ({key, data}, the customerId header); the whole answer. */
    fun call(route: String, key: String, data: String, cid: String = ""): JsonObject =
        post("api/index.php?route=$route", """{"key":"$key","data":$data}""", cid).asJsonObject

    /**
     * A customer of the tests' own, registered with its code and its identity completed (a birthday), so
     * the app's log-in by code lets it in. Registers once per phone; its id.
     */
    fun customer(phone: String): String {
        (field(store, "users") as Map<*, *>).values.firstOrNull { field(it!!, "telephone") == phone }
            ?.let { return field(it, "id") as String }
        call("account/code/getCode", "KprODmrDqJML", """{"isTel":1,"telephone":"$phone","email":"$phone","type":1}""")
        val id = call("account/register/register", "YPT2Hujfufxa", """{"telephone":"$phone","email":"",
            "sms_code":"${server!!.lastCode(phone)}","password":"${"0".repeat(32)}","isTel":1,"isChinaIP":0}""")
            .getAsJsonObject("data").get("customer_id").asString
        call("account/register/setBirthday", "uDXnVw03DxG2", """{"birthday":"1990-01-01"}""", id)
        return id
    }
}

/** A field of one of the shop-server's objects, read by reflection. */
fun field(target: Any, name: String): Any? =
    target.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(target)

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
