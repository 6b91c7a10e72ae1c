/*
 * Drives the app's start against the in-process shop server: the update offer on the splash
 * screen, the privacy popup's links to the terms pages, the region the server reports, and the
 * main screen's tabs and back key. Each test builds a SplashActivity, or starts the app through
 * TestApp, then polls with awaitMain until a view, toast or started intent appears. Server
 * settings change only inside Shop.withSetting, so they go back even when an assertion fails. The
 * update tests also set the "shop.downloads" system property before building the splash and clear
 * it in finally. The region test depends on the preference that its first start stores being read
 * by the second start.
 */
package com.quavonex.shopping.home

import com.quavonex.shopping.TestServer
import android.content.Intent
import android.os.Environment
import android.view.KeyEvent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.prefs.AppPreferences
import com.quavonex.shopping.R
import com.quavonex.shopping.JobTest
import com.quavonex.shopping.TestApp
import com.quavonex.shopping.awaitMain
import com.quavonex.shopping.findText
import com.quavonex.shopping.last
import com.quavonex.shopping.module.login.primary.LoginActivity
import com.quavonex.shopping.module.main.MainActivity
import com.quavonex.shopping.module.register.ProtocolActivity
import com.quavonex.shopping.module.splash.SplashActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Jobs 1-4 of the program's start: the update offer, the privacy popup's terms pages, the region, the tabs. */
@RunWith(RobolectricTestRunner::class)
class StartJobsTest : JobTest() {
    /**
     * setup() takes the activity through create, start and resume, so its window and decor view
     * exist before a test searches them.
     */
    private fun splash() = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

    @Test
    fun newerVersionOnTheServerOffersTheUpdateWhichDownloadsAndOpensTheInstaller() {
        val apk = "the new version's package".toByteArray()
        // mkdirs lets the first run write the package file; later runs reuse the directory and
        // overwrite the file.
        val dir = File(System.getProperty("java.io.tmpdir"), "j14-downloads").apply { mkdirs() }
        File(dir, "shop-latest.apk").writeBytes(apk)
        // A deep copy is edited, so the live "version" object stays untouched until withSetting
        // swaps the copy in, and can be put back afterwards.
        val version = Shop.settings.getAsJsonObject("version").deepCopy()
        version.addProperty("android_version", 2)
        version.addProperty("versionName", "1.1.0")
        System.setProperty("shop.downloads", dir.path)
        try {
            Shop.withSetting(Shop.settings, "version", version) {
                val splash = splash()
                val root = splash.window.decorView
                // The popup's update button is awaited first; the version and note views are read
                // only once it exists.
                val update = awaitMain { root.findViewById<View>(R.id.tv_update) }
                assertEquals("1.1.0", root.findViewById<TextView>(R.id.tv_version)!!.text.toString())
                assertEquals("1. 首页改版\n2. 修复已知问题", root.findViewById<TextView>(R.id.tv_note)!!.text.toString())
                update.performClick()
                // The installer intent is matched by its action, the Android package MIME type and
                // the provider authority. Its content URI's last path segment names the saved
                // file.
                val install = awaitMain { shadowOf(splash).nextStartedActivity }
                assertEquals(Intent.ACTION_VIEW, install.action)
                assertEquals("application/vnd.android.package-archive", install.type)
                assertEquals("com.quavonex.shopping.provider", install.data!!.authority)
                val saved = File(splash.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), install.data!!.lastPathSegment!!)
                // Byte equality shows that the package served from the "shop.downloads" directory
                // reached the app's external downloads directory whole.
                assertArrayEquals(apk, saved.readBytes())
                // the start waits for the update: neither the privacy popup nor the main screen
                assertEquals(null, root.findViewById<View>(R.id.tv_agree_privacy))
            }
        } finally {
            // Cleared in finally so that later tests in the same JVM never see this directory.
            System.clearProperty("shop.downloads")
        }
    }

    @Test
    fun privacyPopupLinksOpenTheTermsAndPrivacyTextsOfTheServer() {
        val splash = splash()
        // The rule text carries ClickableSpans: the first opens the privacy policy, the second the
        // terms, as the loop below expects.
        val rule = awaitMain { splash.window.decorView.findViewById<TextView>(R.id.tv_rule_privacy2) }
        val links = (rule.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java) }
        for ((link, title, text) in listOf(Triple(links[0], R.string.privacy_policy, "我们仅收集提供服务所必需的信息。"),
                Triple(links[1], R.string.terms_of_service, "欢迎使用示例商城。注册即表示您同意本协议。"))) {
            // The span's onClick is called directly instead of tapping at its position on screen.
            link.onClick(rule)
            val page = TestApp.follow(splash, ProtocolActivity::class.java)
            assertTrue(findText(page.window.decorView, page.getString(title)) != null)
            val web = page.findViewById<WebView>(R.id.webPro)
            // The WebView receives the server's text wrapped in a paragraph. awaitMain waits
            // because the page loads it only after the server answers.
            assertEquals("<p>$text</p>", awaitMain { shadowOf(web).lastLoadDataWithBaseURL?.data })
        }
        // declining closes the app at its start
        splash.window.decorView.findViewById<View>(R.id.tv_disagree_privacy)!!.performClick()
        assertTrue(splash.isFinishing)
    }

    @Test
    fun regionTheServerDetectsIsStoredAndTheNextStartSkipsThePrivacyPopup() {
        Shop.withSetting(Shop.settings, "isChina", false) {
            TestApp.start()
            // 2 is the default used to mean "not stored yet": takeIf turns it into null, so
            // awaitMain keeps polling until the server's false has been stored as 0.
            assertEquals(0, awaitMain { AppPreferences.getInstance().preferences.getInt("isChina", 2).takeIf { it != 2 } })
        }
        // a customer abroad is offered the other way to log in
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        assertEquals(View.VISIBLE, login.findViewById<View>(R.id.tvLoginWayOfHomeOrForeign)!!.visibility)
        // the region is known now: the next start goes on to the main screen without asking again
        val again = splash()
        // This second splash reads the same preferences. With the region known, it must start
        // MainActivity and show no privacy popup.
        val next = awaitMain { shadowOf(again).nextStartedActivity }
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertEquals(null, again.window.decorView.findViewById<View>(R.id.tv_agree_privacy))
    }

    @Test
    fun updateWhosePackageCannotBeDownloadedSaysSo() {
        val version = Shop.settings.getAsJsonObject("version").deepCopy()
        version.addProperty("android_version", 2)
        // The directory is never created, so the download cannot find the package.
        System.setProperty("shop.downloads", File(System.getProperty("java.io.tmpdir"), "j14-no-downloads").path)
        try {
            Shop.withSetting(Shop.settings, "version", version) {
                val splash = splash()
                awaitMain { splash.window.decorView.findViewById<View>(R.id.tv_update) }.performClick()
                awaitMain { lastToast()?.takeIf { it == "新版本下载失败，请稍后重试" } }
                // After a failed download no installer intent may be started.
                assertEquals(null, shadowOf(splash).nextStartedActivity)
            }
        } finally {
            System.clearProperty("shop.downloads")
        }
    }

    @Test
    fun tabsSwitchTheScreenTheCartTabShowsALoggedInCustomersCartAndBackTwiceLeaves() {
        val phone = "13710000004"
        // The cart line goes in through the server API before the app starts, so the cart tab has
        // something to show once this customer logs in.
        TestServer.call("category/product/addCart", "oMR5SH1GA1Fl",
            """{"product_id":"107","product_option_value_id":[{"x":"8","y":"25"}],"num":"1","city_id":"18"}""", TestServer.customer(phone))
        val main = TestApp.start()
        // the new visitor's gift popup, closed first: while it shows, it takes the back key
        awaitMain { last<View>(main.window.decorView, R.id.img_close) }.performClick()
        TestApp.logIn(main, phone)
        val tabs = (main as FragmentActivity).supportFragmentManager
        main.findViewById<View>(R.id.llyt_third)!!.performClick()
        // The cart fragment is awaited until it is both visible and has a view. Only then can its
        // rows be searched.
        val cart = awaitMain { tabs.findFragmentByTag("tag_frag_third")?.takeIf { it.isVisible }?.view }
        awaitMain { findText(cart, "木屿 收纳箱三件套") }
        assertTrue(main.findViewById<View>(R.id.llyt_third)!!.isSelected && !main.findViewById<View>(R.id.llyt_first)!!.isSelected)
        main.findViewById<View>(R.id.llyt_first)!!.performClick()
        awaitMain { tabs.findFragmentByTag("tag_frag_first")?.takeIf { it.isVisible } }
        assertFalse(tabs.findFragmentByTag("tag_frag_third")!!.isVisible || main.findViewById<View>(R.id.llyt_third)!!.isSelected)
        // back once warns, back again within two seconds leaves
        val back = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)
        main.dispatchKeyEvent(back)
        // The first back press only shows the exit tip; the second, sent with the same event,
        // finishes the activity.
        assertEquals(main.getString(R.string.exit_app_tip), lastToast())
        assertFalse(main.isFinishing)
        main.dispatchKeyEvent(back)
        assertTrue(main.isFinishing)
    }
}
