package com.quavonex.shopping.discover

import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.prefs.AppPreferences
import app.share.TimeHolder
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.quavonex.shopping.TestServer
import com.quavonex.shopping.awaitMain
import com.quavonex.shopping.findText
import org.robolectric.RuntimeEnvironment
import java.net.HttpURLConnection
import java.net.URL
import java.security.MessageDigest

/** What the discover and friend-help tests share: the shop-server over HTTP, and finding views as a user sees them. */
object Kit {
    private val base get() = System.getProperty("shop.base.url")!!

    /** POST to the shop-server (an app route or an admin route); the answer parsed. */
    fun post(path: String, body: String = "", cid: String = ""): JsonElement {
        val c = URL(base + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.setRequestProperty("customerId", cid)
        c.outputStream.use { it.write(body.toByteArray()) }
        return c.inputStream.use { JsonParser.parseString(String(it.readBytes())) }.also { c.disconnect() }
    }

    /** The data a route answers, asked as the app asks (its fixed key), for the customer cid. */
    fun api(route: String, key: String, data: String, cid: String = me()): JsonElement =
        post("api/index.php?route=$route", """{"key":"$key","data":$data}""", cid).asJsonObject["data"]

    /**
     * An account of these tests' own (password abc12345, identity complete), registered through the
     * server's routes as the register screen would (nothing when it exists already); the phone.
     */
    fun register(phone: String): String {
        val asked = post("api/index.php?route=account/code/getCode",
            """{"key":"KprODmrDqJML","data":{"isTel":1,"telephone":"$phone","email":"$phone","type":1}}""").asJsonObject
        if (asked["code"].asString != "0") return phone
        val code = TestServer.server!!.lastCode(phone)
        val id = api("account/register/register", "YPT2Hujfufxa", """{"telephone":"$phone","email":"","sms_code":"$code",
            "password":"${md5("abc12345")}","registerCountryCode":"86","isTel":1}""", "").asJsonObject["customer_id"].asString
        api("account/register/setBirthday", "uDXnVw03DxG2", """{"name":"测试","identityCard":"110101199003071233","birthday":""}""", id)
        return phone
    }

    private fun md5(s: String) = MessageDigest.getInstance("MD5").digest(s.toByteArray()).joinToString("") { "%02x".format(it) }

    /**
     * ARouter keeps the application it was first started with, and its navigation without a screen
     * starts from there: from this test's application, as in a run of the app.
     */
    fun routeFromThisApp() {
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, RuntimeEnvironment.getApplication())
    }

    /** The logged-in customer's id, as the app keeps it. */
    fun me(): String = AppPreferences.getInstance().getString("cid", "")

    /** The last visible view with this id under root (popups are added over the screen, the newest last). */
    fun <T : View> last(root: View, id: Int): T? {
        var found: T? = null
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            @Suppress("UNCHECKED_CAST")
            if (v.id == id) found = v as T
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return found
    }

    /** The row of list showing text, scrolled to as a user scrolls until it shows. */
    fun seen(list: View, text: String): TextView {
        var step = 0
        return awaitMain {
            findText(list, text) ?: null.also {
                val rows = (list as RecyclerView).adapter?.itemCount ?: 0
                if (rows > 0) list.scrollToPosition(step++ % rows)
            }
        }
    }

    /** The list row that holds view. */
    fun row(view: View): View {
        var v = view
        while ((v.parent as? View) !is RecyclerView) v = v.parent as View
        return v
    }

    /** A user's pause between taps (the lists ignore a tap within 500 ms of the last one). */
    fun pause() {
        TimeHolder.startTime = 0L
        TimeHolder.lastClickTime = 0L
    }

    /** The keyboard's Enter in a text field. */
    fun enter(field: TextView) {
        field.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
    }
}
