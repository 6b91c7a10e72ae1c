/*
 * Exercises the Find tab end to end under Robolectric against the shop server: the feed, a post's
 * comments, replies and likes, publishing with a picked picture, deleting from the user's centre,
 * messages for empty input, and the login redirect. The helpers chain: findTab clicks the tab and
 * waits for its fragment view, openPost scrolls the feed to a title and opens it, openForm opens
 * the publish form and answers its picture selector, and publish fills and submits that form.
 * Server state is checked through Kit.api on the same routes the app calls, for the customer
 * logged in at that moment, so each writing test registers its own account.
 */
package com.quavonex.shopping.discover

import com.quavonex.shopping.last
import com.quavonex.shopping.row
import android.Manifest
import android.graphics.Rect
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.test.platform.app.InstrumentationRegistry
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import com.quavonex.shopping.R
import com.quavonex.shopping.JobTest
import com.quavonex.shopping.TestApp
import com.quavonex.shopping.awaitMain
import com.quavonex.shopping.findText
import com.quavonex.shopping.module.find.FindCenterActivity
import com.quavonex.shopping.module.find.FindDetailActivity
import com.quavonex.shopping.module.find.FindPublishActivity
import com.quavonex.shopping.module.find.PublishResultActivity
import com.quavonex.shopping.module.login.primary.LoginActivity
import com.quavonex.shopping.module.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URL
import java.util.Base64

/** Discover jobs 65-68 from the program's start, against the shop-server. */
@RunWith(RobolectricTestRunner::class)
class DiscoverJobsTest : JobTest() {
    /** The Find tab's own view. */
    private fun findTab(main: MainActivity): View {
        // Clicking the tab is what gets the tag_find fragment added; awaitMain then waits until
        // its view exists.
        main.findViewById<View>(R.id.lin_find).performClick()
        return awaitMain { (main as FragmentActivity).supportFragmentManager.findFragmentByTag("tag_find")?.view }
    }

    private fun openPost(main: MainActivity, title: String): FindDetailActivity {
        TestApp.pause()
        // Kit.seen scrolls the feed until the title shows, and the click goes to the row that row
        // returns for it, not to the title text itself.
        row(Kit.seen(findTab(main).findViewById(R.id.rv_find), title)).performClick()
        return TestApp.follow(main, FindDetailActivity::class.java)
    }

    /** Find → publish: the form, with the gallery it opens at once; the user picks one small picture. */
    private fun openForm(main: MainActivity): FindPublishActivity {
        // Storage permission is granted before the publish click; the form then starts an activity
        // from the picture-selector library, recognised by its class-name prefix.
        shadowOf(main.application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        findTab(main).findViewById<View>(R.id.tv_publish).performClick()
        val form = TestApp.follow(main, FindPublishActivity::class.java)
        assertTrue(awaitMain { shadowOf(form).nextStartedActivity }.component!!.className.startsWith("com.luck.picture.lib."))
        val picture = File(form.cacheDir, "picked.png")
        // Writes the PNG bytes into the form's cache directory so the selector result below points
        // at a real file.
        picture.writeBytes(Base64.getDecoder().decode(PNG))
        // what the selector hands back for a picked, compressed image
        PictureSelectionConfig.listener.onResult(mutableListOf(LocalMedia().apply {
            path = picture.path; compressPath = picture.path; isCompressed = true; mimeType = "image/png"
        }))
        return form
    }

    private fun publish(main: MainActivity, title: String, content: String): PublishResultActivity {
        val form = openForm(main)
        form.findViewById<EditText>(R.id.et_discover_title).setText(title)
        form.findViewById<EditText>(R.id.et_discover_content).setText(content)
        // Submitting with a title, content and the picked image leads to PublishResultActivity,
        // which TestApp.follow waits for.
        form.findViewById<View>(R.id.tv_submit).performClick()
        return TestApp.follow(form, PublishResultActivity::class.java)
    }

    /** The customer's own posts as the server holds them: title → first image. */
    private fun myPosts() = Kit.api("discover/discover/account", "acnzotRp5AXW", """{"page":1,"customer_id":""}""")
        .asJsonObject["post_main_account"].asJsonArray.associate { it.asJsonObject["title"].asString to it.asJsonObject["head_img"].asString }

    /** Shown as a user sees it: visible, with a size, and not cut off by its parents. */
    private fun onScreen(view: View) = view.isShown && view.getGlobalVisibleRect(Rect())

    @Test
    fun findTabListsThePosts() {
        val tab = findTab(TestApp.start())
        val list = tab.findViewById<View>(R.id.rv_find)
        // The expected titles come from the server's own feed route, asked with an empty cursor
        // and no customer, so the test follows whatever posts the server holds.
        for (post in Kit.api("discover/discover", "gZWvlIRWl73h", """{"last":""}""", "").asJsonObject["post_main"].asJsonArray) {
            // onScreen requires each row to be shown and not clipped away, which catches rows that
            // exist but have no size or are hidden by their parents.
            assertTrue(onScreen(row(Kit.seen(list, post.asJsonObject["title"].asString))))
        }
        assertTrue(onScreen(tab.findViewById(R.id.tv_publish)))
    }

    @Test
    fun aPostOpensWithItsCommentsTakesACommentAndAReplyAndCountsALikeOnce() {
        val main = TestApp.start()
        // Comments and likes need a logged-in customer; register returns the phone even when the
        // account already exists, so reruns still log in.
        TestApp.logIn(main, Kit.register("13740000066"))
        val detail = openPost(main, "周末的推车出游")
        val screen = detail.window.decorView
        awaitMain { findText(screen, "轻便好收，地铁出行也方便。") }
        val comments = detail.findViewById<View>(R.id.rv_comment)
        // Waits for the existing comment, whose row the reply step below uses.
        Kit.seen(comments, "颜色很好看！")

        detail.findViewById<View>(R.id.tv_comment).performClick()
        // The comment field is searched from the window's decor view and the last match taken;
        // Kit.enter then submits it with the Enter key.
        awaitMain { last<EditText>(screen, R.id.et_comment) }.apply { setText("推车在哪里买的？"); Kit.enter(this) }
        Kit.seen(comments, "推车在哪里买的？")

        // Tapping the reply count on the existing comment's row opens the reply input for that
        // comment.
        row(Kit.seen(comments, "颜色很好看！")).findViewById<View>(R.id.item_tv_cmt_cnt).performClick()
        awaitMain { last<EditText>(screen, R.id.et_comment) }.apply { setText("在商场买的"); Kit.enter(this) }
        // the comment counts its reply, and its replies show it
        row(Kit.seen(comments, "1回复")).findViewById<View>(R.id.item_tv_cmt_cnt).performClick()
        // The reply must appear in the detail screen's replyPopup.
        awaitMain { findText(detail.replyPopup!!, "在商场买的") }
        val me = Kit.me()
        // Both the comment and the reply must be in the server's lists for post 1 under this
        // customer's id, so they were stored for this user and not only drawn on screen.
        assertTrue(Kit.api("discover/discover/commentlist", "DZdpNZkIklWM", """{"id":"1","last":"","pageSize":"50"}""").asJsonArray
            .any { it.asJsonObject["content"].asString == "推车在哪里买的？" && it.asJsonObject["customer_id"].asString == me })
        assertTrue(Kit.api("discover/discover/replylist", "aGbsSx9xfiDs", """{"id":"1","last":"","pageSize":"50"}""").asJsonArray
            .any { it.asJsonObject["content"].asString == "在商场买的" && it.asJsonObject["customer_id"].asString == me })

        val likes = detail.findViewById<TextView>(R.id.tv_like)
        // The first like must raise the shown count by exactly one.
        val before = likes.text.toString().toInt()
        detail.findViewById<View>(R.id.img_like).performClick()
        awaitMain { likes.text.toString().takeIf { it == "${before + 1}" } }
        // A second tap must be refused with a toast, leaving the shown count and the server's
        // like_count at before + 1; for example 5 becomes 6 after the first tap and stays 6 after
        // the second.
        detail.findViewById<View>(R.id.img_like).performClick()
        awaitMain { ShadowToast.getTextOfLatestToast()?.takeIf { it == "您已经赞过了" } }
        assertEquals("${before + 1}", likes.text.toString())
        assertEquals("${before + 1}", Kit.api("discover/discover/thread", "lVA9rqpE3Z0e", """{"id":"1"}""").asJsonObject["like_count"].asString)
    }

    @Test
    fun aPostWithTextAndAnImageIsPublishedAndShowsInTheFeed() {
        val main = TestApp.start()
        TestApp.logIn(main, Kit.register("13740000067"))
        val result = publish(main, "阳台上的小花园", "每天浇一次水，长得很好。")
        // the server keeps the picked picture as it was sent
        assertTrue(URL(myPosts()["阳台上的小花园"]).readBytes().contentEquals(Base64.getDecoder().decode(PNG)))
        result.findViewById<View>(R.id.tv_done).performClick()
        // Done starts MainActivity; Robolectric only records the intent, so the test hands it to
        // the existing main through callActivityOnNewIntent.
        val back = awaitMain { shadowOf(result).nextStartedActivity }
        assertEquals(MainActivity::class.java.name, back.component!!.className)
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, back)
        // After the intent is handled, the new post must show in the feed.
        Kit.seen(findTab(main).findViewById(R.id.rv_find), "阳台上的小花园")
    }

    @Test
    fun theUsersCentreListsTheirPostAndDeletingItRemovesIt() {
        val main = TestApp.start()
        TestApp.logIn(main, Kit.register("13740000068"))
        publish(main, "旧书换新主人", "九成新的小说，送给喜欢的人。")
        findTab(main).findViewById<View>(R.id.img_header).performClick()
        val centre = TestApp.follow(main, FindCenterActivity::class.java)
        val row = row(Kit.seen(centre.findViewById(R.id.rv_find), "旧书换新主人"))
        // A long press on the row brings up the delete option, taken as the last tv_dismiss in the
        // window.
        row.performLongClick()
        awaitMain { last<View>(centre.window.decorView, R.id.tv_dismiss) }.performClick()
        // The block gives null while the title is still in the list and true once it is gone, so
        // awaitMain waits for the removal.
        awaitMain { if (findText(centre.findViewById(R.id.rv_find), "旧书换新主人") == null) true else null }
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast())
        // The post is gone from the server's list of this customer's posts as well.
        assertTrue("旧书换新主人" !in myPosts())
    }

    @Test
    fun anEmptyPostAndAnEmptyCommentGetTheCodesMessages() {
        val main = TestApp.start()
        TestApp.logIn(main, Kit.register("13740000069"))
        val form = openForm(main)
        // Submitting without a title gives the title prompt, and this fresh account still has no
        // posts on the server.
        form.findViewById<View>(R.id.tv_submit).performClick()
        assertEquals("请填写标题", ShadowToast.getTextOfLatestToast())
        assertTrue(myPosts().isEmpty())

        val detail = openPost(main, "夏天的防晒清单")
        awaitMain { findText(detail.window.decorView, "防晒乳一定要足量涂抹。") }
        detail.findViewById<View>(R.id.tv_comment).performClick()
        // A comment of only spaces counts as empty and is refused with a toast.
        awaitMain { last<EditText>(detail.window.decorView, R.id.et_comment) }.apply { setText("  "); Kit.enter(this) }
        assertEquals("请输入与内容", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aLoggedOutUserIsSentToLogInToLikeOrToPublish() {
        val main = TestApp.start()
        val detail = openPost(main, "夏天的防晒清单")
        awaitMain { findText(detail.window.decorView, "防晒乳一定要足量涂抹。") }
        detail.findViewById<View>(R.id.img_like).performClick()
        // Logged out, the like tap starts LoginActivity, which main's shadow records as the next
        // started activity.
        assertEquals(LoginActivity::class.java.name, awaitMain { shadowOf(main).nextStartedActivity }.component!!.className)
        shadowOf(main.application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        findTab(main).findViewById<View>(R.id.tv_publish).performClick()
        // Publishing while logged out leads to the login screen the same way.
        assertEquals(LoginActivity::class.java.name, awaitMain { shadowOf(main).nextStartedActivity }.component!!.className)
    }

    private companion object {
        /** A 1x1 PNG. */
        const val PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg=="
    }
}
