package com.quavonex.shopping

import android.app.Activity
import android.content.Intent
import android.view.View
import app.prefs.AppPreferences
import app.share.LanguageSettings
import app.share.WeakActivityStack
import com.quavonex.shopping.module.main.MainActivity
import com.quavonex.shopping.module.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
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
}
