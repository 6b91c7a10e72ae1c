package com.quavonex.shopping

import android.app.Activity
import android.content.Intent
import android.view.WindowManagerGlobal
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import app.base.ShopApiClient
import app.prefs.AppPreferences
import app.share.LanguageSettings
import app.share.TimeHolder
import app.share.WeakActivityStack
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.quavonex.shopping.SWidget.ShopEditText
import com.quavonex.shopping.module.login.primary.LoginActivity
import com.quavonex.shopping.module.main.MainActivity
import com.quavonex.shopping.module.splash.SplashActivity
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * What the job tests share: each test starts with a clean app (Robolectric gives every test a new
 * application; the app's own singletons that hold the old one are dropped here) and the shop-server.
 */
object TestApp {
    fun reset() {
        TestServer.server
        for ((type, field) in listOf(AppPreferences::class.java to "instance", LanguageSettings::class.java to "instance",
                WeakActivityStack::class.java to "instance")) {
            type.getDeclaredField(field).apply { isAccessible = true }.set(null, null)
        }
        // Glide keeps the context of its first use too, and with it an earlier test's cache folder
        Glide.tearDown()
        // ARouter keeps the context of its first init, an earlier test's application, where the screens it starts go unseen
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, RuntimeEnvironment.getApplication())
    }

    /**
     * Closes the test's windows, as leaving the app does: an answer that lands after the test then
     * lays out no screen of it while Robolectric sets up the next test (it has no application then).
     */
    fun closeWindows() {
        val windows = WindowManagerGlobal.getInstance()
        for (name in windows.viewRootNames) windows.removeView(windows.getRootView(name), true)
    }

    /** The program's start as a user meets it: the launcher, privacy accepted, then the main screen. */
    fun start(): MainActivity {
        reset()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        awaitMain { splash.window.decorView.findViewById<View>(R.id.tv_agree_privacy) }.performClick()
        val next = awaitMain { shadowOf(splash).nextStartedActivity }
        return Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
    }

    /** Builds and shows the screen that from started, as Android would; checks it is of type. */
    fun <T : Activity> follow(from: Activity, type: Class<T>): T {
        val intent: Intent = awaitMain { shadowOf(from).nextStartedActivity }
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** A user's pause between taps: the lists and the log-in ignore a tap within 500 ms of the last one. */
    fun pause() {
        TimeHolder.startTime = 0L
        TimeHolder.lastClickTime = 0L
    }

    /** Types text into one of the app's ShopEditText rows. */
    fun type(activity: Activity, row: Int, text: String) {
        activity.findViewById<ShopEditText>(row).findViewById<EditText>(R.id.et_shop).setText(text)
    }

    /**
     * Logs in as a user would, by phone and SMS code: the Cart tab sends a logged-out user to the
     * log-in screen, the code is the one the shop-server issued (read from its log). Returns the
     * log-in screen, which has finished when the log-in went through.
     */
    fun logIn(main: MainActivity, phone: String): LoginActivity {
        main.findViewById<View>(R.id.llyt_third).performClick()
        val login = follow(main, LoginActivity::class.java)
        type(login, R.id.et_phone, phone)
        val before = TestServer.server!!.lastCode(phone)
        login.findViewById<ShopEditText>(R.id.et_code).findViewById<View>(R.id.btn_verify_code).performClick()
        val code = awaitMain { TestServer.server!!.lastCode(phone)?.takeIf { it != before } }
        type(login, R.id.et_code, code)
        login.findViewById<View>(R.id.btn_login).performClick()
        awaitMain { login.isFinishing.takeIf { it } }
        return login
    }
}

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

/** The list row that holds view. */
fun row(view: View): View {
    var v = view
    while ((v.parent as? View) !is RecyclerView) v = v.parent as View
    return v
}

/** The job tests' base: each test begins with a clean app and ends with its windows closed. */
abstract class JobTest {
    @Before
    fun cleanApp() = TestApp.reset()

    @After
    fun closeWindows() = TestApp.closeWindows()
}
