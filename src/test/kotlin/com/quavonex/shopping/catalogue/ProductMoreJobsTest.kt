/*
 * Drives the product page under Robolectric and checks what opens from it: the reviews list and
 * its photo viewer, the 3D button with and without a model, the customer-service chat page, and
 * sharing. Every test first calls product, which starts the main screen, taps the named product in
 * the Home recommendations, follows the started ProductDetailActivity and waits for the loaded
 * page. The review test adds its own review through Shop and removes it in finally, so the seeded
 * data is back in place for other tests.
 */
package com.quavonex.shopping.catalogue

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.quavonex.shopping.R
import com.quavonex.shopping.JobTest
import com.quavonex.shopping.TestApp
import com.quavonex.shopping.TestServer
import com.quavonex.shopping.awaitMain
import com.quavonex.shopping.findText
import com.quavonex.shopping.home.Shop
import com.quavonex.shopping.home.tapText
import com.quavonex.shopping.home.lastToast
import com.quavonex.shopping.home.tap
import com.quavonex.shopping.module.homepage.evaluate.EvaluateActivity
import com.quavonex.shopping.module.homepage.evaluate.PhotoViewActivity
import com.quavonex.shopping.module.homepage.productdetail.BaseWebViewActivity
import com.quavonex.shopping.module.homepage.productdetail.ProductDetailActivity
import com.quavonex.shopping.module.homepage.productdetail.U3DDActivity
import com.quavonex.shopping.module.main.MainActivity
import com.unity3d.player.UnityPlayer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** Jobs 35-38: reviews and their photos, the 3D model, the service chat, sharing to WeChat. */
@RunWith(RobolectricTestRunner::class)
class ProductMoreJobsTest : JobTest() {
    /**
     * Looks the Home fragment up by its tag, so MainActivity must already have attached it; the !!
     * fails the test if it has not.
     */
    private fun product(name: String): ProductDetailActivity {
        val main: MainActivity = TestApp.start()
        val home = (main as FragmentActivity).supportFragmentManager.findFragmentByTag("tag_frag_first")!!.requireView()
        tapText(home.findViewById(R.id.rv_recommend)!!, name)
        val page = TestApp.follow(main, ProductDetailActivity::class.java)
        awaitMain { findText(page.window.decorView, name) }
        // Returns only once the title and a price containing a decimal point are on screen, so
        // callers never tap a page that is still loading.
        awaitMain { page.findViewById<TextView>(R.id.tv_price_new)!!.text.takeIf { it.contains(".") } }
        return page
    }

    @Test
    fun reviewsOfTheProductOpenAllAndTheirPhotosOpenInTheViewer() {
        // The photo URL is built from the test server's base, and the review is added before the
        // page opens, so the product's review list already includes it.
        val photo = TestServer.server!!.baseUrl() + "images/review-107.png"
        val review = Shop.review("107", "收纳很方便，容量大", photo)
        // The try/finally removes the added review even when an assertion fails, so later tests
        // that read the same product's reviews are not affected.
        try {
            val page = product("木屿 收纳箱三件套")
            val reviews = page.findViewById<View>(R.id.rv_evaluate)!!
            awaitMain { findText(reviews, "收纳很方便，容量大") }
            tapText(reviews, "查看全部")
            val all = TestApp.follow(page, EvaluateActivity::class.java)
            // the review's own row (other tests' reviews of the product may stand above it)
            var row: View = awaitMain { findText(all.window.decorView, "收纳很方便，容量大") }
            // Climbs from the matched text view up to the RecyclerView's direct child, so the
            // image lookup below is scoped to this review's row and not to another review above
            // it.
            while (row.parent !is RecyclerView) row = row.parent as View
            tap(row.findViewById(R.id.iv_evaluate_image))
            val viewer = TestApp.follow(all, PhotoViewActivity::class.java)
            // With one photo attached the counter reads 1/1, and the viewer carries the review
            // text as its description.
            assertEquals("1/1", viewer.findViewById<TextView>(R.id.tv_image_counter)!!.text.toString())
            assertEquals("收纳很方便，容量大", viewer.findViewById<TextView>(R.id.tv_photo_describe)!!.text.toString())
        } finally {
            Shop.removeReview(review)
        }
    }

    @Test
    fun threeDButtonOpensTheModelTheServerNamesOnTheUnityPlayer() {
        // Clearing first means single() below sees only the messages this test causes.
        UnityPlayer.sentMessages().clear()
        val page = product("北禾 轻便婴儿推车")
        tap(page.findViewById(R.id.iv_3d)!!)
        TestApp.follow(page, U3DDActivity::class.java)
        // single fails if the load message was sent zero times or more than once.
        val load = UnityPlayer.sentMessages().single { it.methodName == "UnityAcceptLoadModel" }
        assertEquals("GameCenter", load.gameObject)
        // The message must contain the model bundle URL under the test server's base, so the model
        // is the one the server names for this product.
        assertTrue(load.message, load.message.contains(TestServer.server!!.baseUrl() + "models/p105.bundle"))
    }

    @Test
    fun productWithoutAModelSaysSo() {
        val page = product("澜岸 保湿精华液")
        tap(page.findViewById(R.id.iv_3d)!!)
        // This product has no model, so tapping 3D gives the failure string as the latest toast.
        assertEquals(page.getString(R.string.get_3d_url_failed), lastToast())
    }

    @Test
    fun customerServiceOpensTheChatPage() {
        val page = product("澜岸 保湿精华液")
        page.findViewById<View>(R.id.btn_customer_service)!!.performClick()
        val chat = TestApp.follow(page, BaseWebViewActivity::class.java)
        assertTrue(findText(chat.window.decorView, "联系客服") != null)
        // Robolectric's WebView shadow records the last URL passed to loadUrl, so the chat address
        // is checked without loading anything.
        val url = shadowOf(chat.findViewById<WebView>(R.id.web_view)).lastLoadedUrl
        assertTrue(url, url.startsWith("https://chat10.live800.com/live800/chatClient/chatbox.jsp"))
    }

    @Test
    fun shareHandsWeChatTheRequestAndTheSdkReportsNoWeChat() {
        // Clears captured logs so the awaited SDK line below can only come from this run.
        ShadowLog.clear()
        val page = product("澜岸 保湿精华液")
        page.findViewById<View>(R.id.btn_more)!!.performClick()
        awaitMain { page.window.decorView.findViewById<View>(R.id.tv_share_product) }.performClick()
        awaitMain { page.window.decorView.findViewById<View>(R.id.tv_wx_friend) }.performClick()
        // the SDK takes the request and, with no WeChat on the device to pass its check, refuses it
        awaitMain { ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").firstOrNull { it.msg == "sendReq failed for wechat app signature check failed" } }
        // the app leaves it at that: the share popup is gone, the product page stays, nothing else opens
        awaitMain { page.window.decorView.findViewById<View>(R.id.tv_wx_friend)?.takeIf { !it.isShown } ?: true }
        // No activity was started and the page is not finishing, so the refused share leaves the
        // user on the product page.
        assertEquals(null, shadowOf(page).nextStartedActivity)
        assertTrue(!page.isFinishing)
    }
}
