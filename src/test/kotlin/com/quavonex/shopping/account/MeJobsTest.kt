/*
 * Drives the Me tab and the screens behind it under Robolectric against the test server: the
 * dashboard counts, the profile edits, settings, about and log-out. Customers are created through
 * the server's routes with Account.newAccount, logged in on the Me tab with Account.meTab, and
 * checked afterwards by reading the server's store with Account.user. The profile screen is kept
 * as an ActivityController from Account.open, because it reads stored values when it resumes.
 * After an edit, shownAfterEdit pauses and resumes it before reading a row. Server answers are
 * awaited with awaitMain or awaitToast; refusals shown during the tap are read at once with
 * Account.toast.
 */
package com.quavonex.shopping.account

import android.graphics.Bitmap
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.prefs.AppPreferences
import app.share.md5
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import com.quavonex.shopping.R
import com.quavonex.shopping.JobTest
import com.quavonex.shopping.TestApp
import com.quavonex.shopping.TestServer
import com.quavonex.shopping.awaitMain
import com.quavonex.shopping.findText
import com.quavonex.shopping.module.mine.setting.SettingActivity
import com.quavonex.shopping.module.mine.setting.about.AboutActivity
import com.quavonex.shopping.module.mine.userinfo.UserInfoActivity
import com.quavonex.shopping.module.mine.userinfo.email.EditEmailActivity
import com.quavonex.shopping.module.mine.userinfo.nickname.EditNickNameActivity
import com.quavonex.shopping.module.mine.userinfo.password.EditPasswordActivity
import com.quavonex.shopping.module.mine.userinfo.phone.EditPhoneNumberActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File

/** Jobs 12-17 and 59: the Me dashboard, the profile edits, settings and about. */
@RunWith(RobolectricTestRunner::class)
class MeJobsTest : JobTest() {
    /** Me → the name → the profile screen (kept as a controller: it reads the stored values on resume). */
    private fun profile(phone: String): ActivityController<UserInfoActivity> {
        // meTab logs in by code and returns only once the Me tab shows the server's nickname, so
        // the profile screen opens with data loaded.
        val main = Account.meTab(phone)
        main.findViewById<View>(R.id.iv_me_nickname).performClick()
        // open asserts that the next started intent really targets UserInfoActivity before
        // building it.
        return Account.open(main, UserInfoActivity::class.java)
    }

    /** Back on the profile screen after an edit: it resumes and shows row's text. */
    private fun shownAfterEdit(info: ActivityController<UserInfoActivity>, row: Int): String =
        info.pause().resume().get().findViewById<TextView>(row).text.toString()

    @Test
    fun dashboardShowsTheNameOrderCountsAndPicturesFromTheServer() {
        val phone = Account.newAccount()
        val cid = Account.user(phone, "id") as String
        // Set on the server before the app loads, so the name shown must have come from the
        // server.
        TestServer.call("account/information/setNickname", "rF9NKThiuZtp", "{\"nickname\":\"小鹿\"}", cid)
        // Exactly one unpaid order, so the unpaid badge must read 1.
        Account.placeOrder(phone)
        val main = Account.meTab(phone)
        assertEquals("小鹿", main.findViewById<TextView>(R.id.iv_me_nickname).text.toString())
        // the profile is kept on the device, the password is not
        assertFalse(AppPreferences.getInstance().preferences.contains("password"))
        // The badge is waited for until visible, since the counts arrive with a later server
        // answer.
        assertEquals("1", awaitMain { main.findViewById<TextView>(R.id.tv_me_unpaid_num).takeIf { it.visibility == View.VISIBLE } }.text.toString())
        // No order is in dispatch, so that badge stays hidden rather than showing 0.
        assertEquals(View.GONE, main.findViewById<View>(R.id.tv_me_dispatch_num).visibility)
        // The same route the dashboard uses, called directly; its data array length is the
        // expected picture count.
        val pictures = TestServer.call("account/account", "p52cJUbZL3di", "{}").getAsJsonArray("data").size()
        // Polls until the list has items, then compares with the server's count.
        assertEquals(pictures, awaitMain { main.findViewById<RecyclerView>(R.id.rv_me).adapter!!.itemCount.takeIf { it > 0 } })
    }

    @Test
    fun changeTheAvatarToAPickedImage() {
        val phone = Account.newAccount()
        val info = profile(phone)
        info.get().findViewById<View>(R.id.cl_user_info).performClick()
        // Picks the gallery entry of the avatar chooser by its label.
        awaitMain { findText(info.get().window.decorView, "从相册选择") }.performClick()
        // the library's picker opens and hands its result to the listener given to forResult
        val picker = awaitMain { shadowOf(info.get()).nextStartedActivity }
        // Only the intent is checked; the picker activity is never built.
        assertEquals("com.luck.picture.lib.PictureSelectorActivity", picker.component!!.className)
        val file = File(info.get().cacheDir, "picked.jpg")
        // Writes a real 8 × 8 JPEG into the cache, so the upload has a readable file.
        file.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // Calls the picker's static result listener directly, as if a picked and compressed image
        // came back.
        PictureSelectionConfig.listener.onResult(mutableListOf(LocalMedia().apply { compressPath = file.path }))
        Account.awaitToast("修改成功")
        // the server keeps the picked image and the app shows (and stores) its address
        val image = Account.user(phone, "image") as String
        // The stored image address must serve exactly the bytes that were picked.
        assertTrue(java.net.URL(image).readBytes().contentEquals(file.readBytes()))
        // The app also keeps the new address in preferences under head_image.
        assertEquals(image, AppPreferences.getInstance().preferences.getString("head_image", ""))
    }

    @Test
    fun changeTheNickname() {
        val phone = Account.newAccount()
        val info = profile(phone)
        info.get().findViewById<View>(R.id.rl_user_info_nickname).performClick()
        val edit = TestApp.follow(info.get(), EditNickNameActivity::class.java)
        // The surrounding spaces must be trimmed before saving, as the checks below expect.
        edit.findViewById<EditText>(R.id.et_nickname_edit).setText(" 山茶 ")
        edit.findViewById<View>(R.id.tv_nickname_save).performClick()
        awaitMain { edit.isFinishing.takeIf { it } }
        assertEquals("山茶", Account.user(phone, "nickname"))
        // The profile screen is paused and resumed so it re-reads the stored nickname.
        assertEquals("山茶", shownAfterEdit(info, R.id.tv_user_info_nickname))
    }

    @Test
    fun changeThePhoneWithTheCodeSentToTheNewOne() {
        val phone = Account.newAccount()
        val cid = Account.user(phone, "id")
        val newPhone = Account.newPhone()
        val info = profile(phone)
        info.get().findViewById<View>(R.id.rl_user_info_phone).performClick()
        val edit = TestApp.follow(info.get(), EditPhoneNumberActivity::class.java)
        edit.findViewById<EditText>(R.id.et_phone_edit).setText(newPhone)
        edit.findViewById<View>(R.id.tv_phone_verification_send).performClick()
        // The code goes to the new number, not the current one.
        val code = awaitMain { TestServer.server!!.lastCode(newPhone) }
        // a code mistyped far too long gets the server's answer
        edit.findViewById<EditText>(R.id.et_verification_edit).setText(code + code)
        edit.findViewById<View>(R.id.tv_phone_save).performClick()
        Account.awaitToast("验证码错误或已过期")
        edit.findViewById<EditText>(R.id.et_verification_edit).setText(code)
        edit.findViewById<View>(R.id.tv_phone_save).performClick()
        awaitMain { edit.isFinishing.takeIf { it } }
        // The same customer id is now found by the new number, so the account moved rather than a
        // new one being made.
        assertEquals(cid, Account.user(newPhone, "id"))
        assertEquals(newPhone, shownAfterEdit(info, R.id.tv_user_info_phone))
    }

    @Test
    fun changeTheEmail() {
        val phone = Account.newAccount()
        val email = phone + "@jobs16.example"
        val info = profile(phone)
        info.get().findViewById<View>(R.id.rl_user_info_email).performClick()
        val edit = TestApp.follow(info.get(), EditEmailActivity::class.java)
        // a customer from China saves without a code
        assertEquals(View.GONE, edit.findViewById<View>(R.id.rl_email_send_sms).visibility)
        edit.findViewById<EditText>(R.id.et_email_edit).setText(email)
        edit.findViewById<View>(R.id.tv_email_save).performClick()
        awaitMain { edit.isFinishing.takeIf { it } }
        assertEquals(email, Account.user(phone, "email"))
        assertEquals(email, shownAfterEdit(info, R.id.tv_user_info_email))
    }

    @Test
    fun changeThePassword() {
        val phone = Account.newAccount()
        val info = profile(phone)
        info.get().findViewById<View>(R.id.rl_user_info_password).performClick()
        val edit = TestApp.follow(info.get(), EditPasswordActivity::class.java)
        edit.findViewById<EditText>(R.id.et_edit_password_original).setText("abc12345")
        edit.findViewById<EditText>(R.id.et_edit_password_new).setText("xyz98765")
        edit.findViewById<EditText>(R.id.et_edit_password_confirm).setText("xyz98765")
        edit.findViewById<View>(R.id.tv_password_save).performClick()
        awaitMain { edit.isFinishing.takeIf { it } }
        // The success toast may come after the screen starts finishing, so it is waited for
        // separately.
        Account.awaitToast("修改成功")
        // The server holds the MD5 of the new password.
        assertEquals(md5("xyz98765"), Account.user(phone, "password"))
    }

    @Test
    fun settingsLogOutAndAboutGivesTheServiceNumber() {
        val phone = Account.newAccount()
        // startMain keeps main's controller, so it can be paused under settings and given the
        // log-out intent later.
        val main = Account.startMain()
        Account.meTab(phone, main.get())
        main.get().findViewById<View>(R.id.rl_me_setting).performClick()
        // A 2048-byte file in the image cache dir gives the settings screen a non-zero cache size
        // to show.
        File(main.get().cacheDir, "image_manager_disk_cache").apply { mkdirs() }.resolve("picture.0").writeBytes(ByteArray(2048))
        val settings = TestApp.follow(main.pause().get(), SettingActivity::class.java)
        val cacheSize = settings.findViewById<TextView>(R.id.tv_setting_cache)
        // The cache label is formatted with a "Byte" unit; any size other than 0.0 proves the file
        // was counted.
        assertNotEquals("0.0Byte", cacheSize.text.toString())
        settings.findViewById<View>(R.id.rl_setting_clear).performClick()
        // Clearing updates the label during the click, so it is read without waiting.
        assertEquals("0.0Byte", cacheSize.text.toString())
        settings.findViewById<View>(R.id.rl_setting_about).performClick()
        val about = TestApp.follow(settings, AboutActivity::class.java)
        // The permission is granted first, so tapping the service row can start the dial intent.
        shadowOf(about.application).grantPermissions(android.Manifest.permission.CALL_PHONE)
        about.findViewById<View>(R.id.rel_service).performClick()
        val dial = awaitMain { shadowOf(about).nextStartedActivity }
        assertEquals("tel:400-800-1234", dial.dataString)

        // The settings screen is still alive under the about screen, so log-out is tapped on it
        // directly.
        settings.findViewById<View>(R.id.tv_setting_logout).performClick()
        // The confirm dialog's tv_dismiss button carries the log-out label and performs the
        // log-out.
        awaitMain { settings.window.decorView.findViewById<TextView>(R.id.tv_dismiss) }.also { assertEquals("退出登录", it.text.toString()) }.performClick()
        // the main screen (single task) takes the Me tab again
        main.newIntent(awaitMain { shadowOf(settings).nextStartedActivity }).resume()
        assertTrue(settings.isFinishing)
        assertTrue(!AppPreferences.getInstance().preferences.getBoolean("logined", false))
        // Logged out, the Me tab shows its log-in/register prompt again.
        assertEquals(View.VISIBLE, main.get().findViewById<TextView>(R.id.tv_loginAndRegister).visibility)
    }

    @Test
    fun profileEditsRefuseBadInputWithTheAppsOrTheServersMessage() {
        val phone = Account.newAccount()
        // A plain activity is enough here, since no edit is expected to succeed and nothing is
        // re-read.
        val info = profile(phone).get()
        info.findViewById<View>(R.id.rl_user_info_nickname).performClick()
        val nickname = TestApp.follow(info, EditNickNameActivity::class.java)
        // 21 characters, one over the 20-character limit.
        nickname.findViewById<EditText>(R.id.et_nickname_edit).setText("长".repeat(21))
        nickname.findViewById<View>(R.id.tv_nickname_save).performClick()
        assertEquals("昵称不能超过20个字", Account.toast())
        info.findViewById<View>(R.id.rl_user_info_password).performClick()
        val password = TestApp.follow(info, EditPasswordActivity::class.java)
        // Three refusals: new equals old, confirmation differs, and a wrong original password,
        // which the test waits for as it may come from the server.
        for ((old, new, confirm, message) in listOf(listOf("abc12345", "abc12345", "abc12345", "新密码不能与原密码相同"),
                listOf("abc12345", "xyz98765", "xyz98766", "两次输入的新密码不一致"), listOf("wrong999", "xyz98765", "xyz98765", "原密码错误"))) {
            password.findViewById<EditText>(R.id.et_edit_password_original).setText(old)
            password.findViewById<EditText>(R.id.et_edit_password_new).setText(new)
            password.findViewById<EditText>(R.id.et_edit_password_confirm).setText(confirm)
            password.findViewById<View>(R.id.tv_password_save).performClick()
            Account.awaitToast(message)
        }
        info.findViewById<View>(R.id.rl_user_info_phone).performClick()
        val tel = TestApp.follow(info, EditPhoneNumberActivity::class.java)
        // The test expects this number to already belong to another customer.
        tel.findViewById<EditText>(R.id.et_phone_edit).setText("13800000000")
        tel.findViewById<View>(R.id.tv_phone_verification_send).performClick()
        Account.awaitToast("该账号已被使用")
        // Nothing changed: newAccount sets no nickname, so it stays empty, and the password and
        // phone keep their original values.
        assertEquals(listOf("", md5("abc12345"), phone), listOf("nickname", "password", "telephone").map { Account.user(phone, it) })
    }

    @Test
    fun changeTheEmailFromAbroadTakesTheCodeSentToIt() {
        // A customer from abroad, for whom changing the e-mail needs a code sent to the new
        // address.
        val phone = Account.newAccount(china = false)
        val email = phone + "@jobs16.example"
        val info = profile(phone)
        info.get().findViewById<View>(R.id.rl_user_info_email).performClick()
        val edit = TestApp.follow(info.get(), EditEmailActivity::class.java)
        edit.findViewById<EditText>(R.id.et_email_edit).setText(email)
        edit.findViewById<View>(R.id.tv_email_send_sms).performClick()
        val code = awaitMain { TestServer.server!!.lastCode(email) }
        // A code certain to be wrong: 222222 if the server issued 111111, otherwise 111111.
        edit.findViewById<EditText>(R.id.et_sms_edit).setText(if (code == "111111") "222222" else "111111")
        edit.findViewById<View>(R.id.tv_email_save).performClick()
        Account.awaitToast("验证码错误或已过期")
        edit.findViewById<EditText>(R.id.et_sms_edit).setText(code)
        edit.findViewById<View>(R.id.tv_email_save).performClick()
        awaitMain { edit.isFinishing.takeIf { it } }
        assertEquals(email, Account.user(phone, "email"))
        assertEquals(email, shownAfterEdit(info, R.id.tv_user_info_email))
    }
}
