package com.quavonex.shopping.discover

import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.prefs.AppPreferences
import com.google.gson.JsonElement
import com.quavonex.shopping.TestServer
import com.quavonex.shopping.awaitMain
import com.quavonex.shopping.findText
import java.security.MessageDigest

/** What the discover and friend-help tests share: the shop-server over HTTP, and finding views as a user sees them. */
object Kit {
    private val base get() = System.getProperty("shop.base.url")!!

    /** The data a route answers, asked as the app asks (its fixed key), for the customer cid. */
    fun api(route: String, key: String, data: String, cid: String = me()): JsonElement =
        TestServer.call(route, key, data, cid)["data"]

    /**
     * An account of these tests' own (password abc12345, identity complete), registered through the
     * server's routes as the register screen would (nothing when it exists already); the phone.
     */
    fun register(phone: String): String {
        val asked = TestServer.post("api/index.php?route=account/code/getCode",
            """{"key":"KprODmrDqJML","data":{"isTel":1,"telephone":"$phone","email":"$phone","type":1}}""").asJsonObject
        if (asked["code"].asString != "0") return phone
        val code = TestServer.server!!.lastCode(phone)
        val id = api("account/register/register", "YPT2Hujfufxa", """{"telephone":"$phone","email":"","sms_code":"$code",
            "password":"${md5("abc12345")}","registerCountryCode":"86","isTel":1}""", "").asJsonObject["customer_id"].asString
        api("account/register/setBirthday", "uDXnVw03DxG2", """{"name":"测试","identityCard":"110101199003071233","birthday":""}""", id)
        return phone
    }

    private fun md5(s: String) = MessageDigest.getInstance("MD5").digest(s.toByteArray()).joinToString("") { "%02x".format(it) }

    /** The logged-in customer's id, as the app keeps it. */
    fun me(): String = AppPreferences.getInstance().getString("cid", "")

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

    /** The keyboard's Enter in a text field. */
    fun enter(field: TextView) {
        field.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
    }
}
