package com.quavonex.shopping.app

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.quavonex.shopping.R
import com.quavonex.shopping.JobTest
import com.quavonex.shopping.TestApp
import com.quavonex.shopping.awaitMain
import com.quavonex.shopping.findText
import com.quavonex.shopping.module.login.primary.LoginActivity
import com.quavonex.shopping.module.main.MainActivity
import com.quavonex.shopping.module.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The program's start as a user meets it: splash, privacy, region, then the main screen's tabs. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest : JobTest() {
    @Test
    fun launcherLeadsThroughPrivacyToTheHomeFeedAndEveryTabOpens() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // first run: the privacy popup, then the region check and the delayed move to the main screen
        awaitMain { splash.window.decorView.findViewById<View>(R.id.tv_agree_privacy) }.performClick()
        val next = awaitMain { shadowOf(splash).nextStartedActivity }
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        // the Home tab shows the feed the shop-server's seed holds
        awaitMain { findText(main.window.decorView, "澜岸 保湿精华液") }

        for ((tab, tag) in listOf(R.id.llyt_second to "tag_frag_second", R.id.lin_find to "tag_find",
                R.id.llyt_me to "tag_frag_me", R.id.llyt_first to "tag_frag_first")) {
            main.findViewById<View>(tab).performClick()
            val shown = awaitMain { (main as FragmentActivity).supportFragmentManager.findFragmentByTag(tag)?.takeIf { it.isVisible } }
            assertTrue(shown.isAdded)
        }
        // the cart tab asks a logged-out user to log in
        main.findViewById<View>(R.id.llyt_third).performClick()
        assertEquals(LoginActivity::class.java.name, awaitMain { shadowOf(main).nextStartedActivity }.component!!.className)
    }
}
