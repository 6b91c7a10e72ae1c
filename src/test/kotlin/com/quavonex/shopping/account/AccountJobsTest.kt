/*
 * Drives the log-in, registration, identity and password-reset screens end to end under
 * Robolectric against the test server, checking both what the screens show and what the server's
 * store holds. Each test starts the app, types into fields, taps buttons and takes over each newly
 * started screen with TestApp.follow. Server state is prepared and read back through Account:
 * newAccount registers customers through the server's routes, requestCode captures the code the
 * server issued, withSetting changes a server setting for the length of a block, and user reads a
 * field of the stored customer. Server answers are waited for with awaitMain or awaitToast.
 * Refusals checked right after the tap are read at once with Account.toast.
 */
package com.quavonex.shopping.account

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.prefs.AppPreferences
import app.share.md5
import com.quavonex.shopping.R
import com.quavonex.shopping.SWidget.ShopEditText
import com.quavonex.shopping.JobTest
import com.quavonex.shopping.TestApp
import com.quavonex.shopping.TestApp.type
import com.quavonex.shopping.TestServer
import com.quavonex.shopping.awaitMain
import com.quavonex.shopping.findText
import com.quavonex.shopping.module.login.primary.LoginActivity
import com.quavonex.shopping.module.login.retrievepwd.ResetPwdActivity
import com.quavonex.shopping.module.login.retrievepwd.RetrievePwdActivity
import com.quavonex.shopping.module.login.review.ReviewActivity
import com.quavonex.shopping.module.login.select.SelectCountryActivity
import com.quavonex.shopping.module.mine.vip.BuyVipActivity
import com.quavonex.shopping.module.register.PerfectInfoActivity
import com.quavonex.shopping.module.register.RegActivity
import com.contrarywind.view.WheelView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar

/** Jobs 5-11: log-in by code and by password, the log-in gates, calling codes, register, identity, password reset. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest : JobTest() {
    /**
     * Starts the app fresh and opens the log-in screen from the main screen's llyt_third entry.
     * Most tests begin here and reuse the returned screen for several log-ins.
     */
    private fun loginScreen(): LoginActivity {
        val main = TestApp.start()
        main.findViewById<View>(R.id.llyt_third).performClick()
        return TestApp.follow(main, LoginActivity::class.java)
    }

    /** Logs in on the log-in screen by phone and the code the server issued. */
    private fun logInByCode(login: LoginActivity, phone: String) {
        type(login, R.id.et_phone, phone)
        // requestCode waits for both a new server code and the screen's "sent" toast before the
        // code is typed. The register screen clears the code field when that toast arrives, so
        // typing earlier could be lost.
        type(login, R.id.et_code, Account.requestCode(login, R.id.et_code, phone))
        // A plain click could fall inside the app's 500 ms double-tap window and be ignored;
        // tapGuarded sleeps only for what is left of that window.
        Account.tapGuarded(login.findViewById(R.id.btn_login))
    }

    @Test
    fun logInByPhoneAndSmsCodeFromTheMeTab() {
        val phone = Account.newAccount()
        // The nickname is set on the server before the app starts, so the Me tab can only show it
        // by fetching it after log-in.
        TestServer.call("account/information/setNickname", "rF9NKThiuZtp", "{\"nickname\":\"青柚\"}", Account.user(phone, "id") as String)
        // startMain keeps the controller, so the main screen can be paused while the log-in screen
        // is on top and resumed afterwards.
        val main = Account.startMain()
        main.get().findViewById<View>(R.id.llyt_me).performClick()
        awaitMain { findText(main.get().window.decorView, "登录/注册") }.performClick()
        // Pausing main mirrors a screen opening on top of it. The resume below then runs its
        // resume path again, which is when the Me tab is expected to show the logged-in state.
        val login = TestApp.follow(main.pause().get(), LoginActivity::class.java)
        logInByCode(login, phone)
        // A successful log-in finishes the log-in screen; awaitMain keeps polling until
        // isFinishing turns true.
        awaitMain { login.isFinishing.takeIf { it } }
        val prefs = AppPreferences.getInstance().preferences
        assertTrue(prefs.getBoolean("logined", false))
        // The stored cid must be the server's customer id for this phone, not just any value.
        assertEquals(Account.user(phone, "id"), prefs.getString("cid", ""))
        // back on the Me tab: the name the server holds
        main.resume()
        assertEquals("青柚", awaitMain { findText(main.get().window.decorView, "青柚") }.text.toString())
        // Once logged in, the log-in/register prompt on the Me tab is hidden.
        assertEquals(View.GONE, main.get().findViewById<View>(R.id.tv_loginAndRegister).visibility)
    }

    @Test
    fun logInByPasswordPassesTheCaptchaAfterAWrongPassword() {
        val phone = Account.newAccount()
        val login = loginScreen()
        // Switches the second field from SMS code to password; et_code then takes the password.
        login.findViewById<View>(R.id.tvLoginWayOfCodeOrPwd).performClick()
        type(login, R.id.et_phone, phone)
        type(login, R.id.et_code, "wrong1234")
        // The first tap goes out without tapGuarded; the test relies on it being accepted.
        login.findViewById<View>(R.id.btn_login).performClick()
        Account.awaitToast("账号或密码错误")
        // A wrong password makes the server require a captcha for this customer on the next
        // attempt.
        assertEquals(true, Account.user(phone, "needCaptcha"))
        type(login, R.id.et_code, "abc12345")
        // The second tap comes right after the first, so it must wait out the double-tap window.
        Account.tapGuarded(login.findViewById(R.id.btn_login))
        awaitMain { login.isFinishing.takeIf { it } }
        val log = TestServer.server!!.log()
        // The server log proves the captcha challenge ran before the right password was accepted.
        assertTrue(log.any { it.contains("CAPTCHA $phone challenge=") })
        // Uses the last LOGIN entry, because the wrong attempt also logged one; code=0 marks
        // success.
        assertTrue(log.last { it.contains("LOGIN $phone") }.endsWith("code=0"))
        assertEquals(false, Account.user(phone, "needCaptcha"))
    }

    @Test
    fun logInGatesLeadToVipReviewAndIdentity() {
        // This customer is registered while registerSetting is "2"; withSetting restores the old
        // value in a finally block, so later accounts are unaffected.
        val review = Account.withSetting("registerSetting", "2") { Account.newAccount() }
        val vip = Account.newAccount()
        val identity = Account.newAccount(identity = false)
        val login = loginScreen()
        // The first gate: an account registered under setting "2" is sent to the review screen,
        // shown as pending.
        logInByCode(login, review)
        val reviewScreen = TestApp.follow(login, ReviewActivity::class.java)
        assertEquals("审核状态：待审核", reviewScreen.findViewById<TextView>(R.id.tvReviewStatus).text.toString())
        // With registerSetting at "1" during log-in, even a fully registered account is sent to
        // the VIP purchase screen.
        Account.withSetting("registerSetting", "1") { logInByCode(login, vip); TestApp.follow(login, BuyVipActivity::class.java) }
        // Made with identity = false, so the log-in stops at the identity form.
        logInByCode(login, identity)
        val info = TestApp.follow(login, PerfectInfoActivity::class.java)
        // The identity form must be opened for the same customer the server holds.
        assertEquals(Account.user(identity, "id"), info.customerId)
        // No gate finishes the log-in screen, which is why one instance serves all three log-ins.
        assertTrue(!login.isFinishing)
    }

    @Test
    fun pickACallingCodeForThePhone() {
        val login = loginScreen()
        // The calling-code button lives inside the phone ShopEditText, so it is looked up within
        // that row.
        login.findViewById<ShopEditText>(R.id.et_phone).findViewById<View>(R.id.btn_country_code).performClick()
        // Peeking leaves the started intent in place for TestApp.follow, while keeping the request
        // to hand the result back below.
        val request = awaitMain { shadowOf(login).peekNextStartedActivityForResult() }
        val select = TestApp.follow(login, SelectCountryActivity::class.java)
        // The matched TextView is a child of the list row; the click goes to its parent, the row
        // itself.
        awaitMain { findText(select.findViewById<RecyclerView>(R.id.rv_country), "日本") }.let { (it.parent as View).performClick() }
        assertTrue(select.isFinishing)
        // The selector was built as a separate activity, so its result code and intent are passed
        // back to the log-in screen by hand.
        shadowOf(login).receiveResult(request.intent, shadowOf(select).resultCode, shadowOf(select).resultIntent)
        // Japan's row must have set the prefix shown in the phone field to +81.
        assertEquals("+81", findText(login.findViewById(R.id.et_phone), "+")!!.text.toString())
    }

    @Test
    fun registerByPhoneRefusesAWrongCodeThenTakesTheIssuedOne() {
        val login = loginScreen()
        login.findViewById<View>(R.id.tv_reg).performClick()
        val reg = TestApp.follow(login, RegActivity::class.java)
        val phone = Account.newPhone()
        type(reg, R.id.et_phone, phone)
        val code = Account.requestCode(reg, R.id.et_code, phone)
        // A code certain to differ from the issued one: if the server issued 000000 the test types
        // 111111, otherwise 000000.
        type(reg, R.id.et_code, if (code == "000000") "111111" else "000000")
        type(reg, R.id.et_pwd, "abc12345")
        // The agreement box must be ticked, or the privacy-policy refusal would come first.
        reg.findViewById<CheckBox>(R.id.checkbox).isChecked = true
        reg.findViewById<View>(R.id.btn_reg).performClick()
        Account.awaitToast("验证码错误或已过期")
        type(reg, R.id.et_code, code)
        reg.findViewById<View>(R.id.btn_reg).performClick()
        val info = TestApp.follow(reg, PerfectInfoActivity::class.java)
        assertEquals(Account.user(phone, "id"), info.customerId)
        // The server stores the MD5 of the password, never the plain text.
        assertEquals(md5("abc12345"), Account.user(phone, "password"))
    }

    @Test
    fun completeIdentityAtTheLogInGateThenLogIn() {
        // Without identity the log-in stops at the identity form, which this test fills in.
        val phone = Account.newAccount(identity = false)
        val login = loginScreen()
        logInByCode(login, phone)
        val info = TestApp.follow(login, PerfectInfoActivity::class.java)
        type(info, R.id.et_name, "李四")
        // An 18-digit resident ID whose digits 7 to 14, 19850215, carry the birth date the server
        // is expected to store as 1985-02-15.
        type(info, R.id.et_id, "11010119850215002X")
        info.findViewById<View>(R.id.btn_set_birth).performClick()
        // Saving identity sends the user to a new log-in screen instead of completing the first
        // log-in.
        val again = TestApp.follow(info, LoginActivity::class.java)
        assertEquals("李四", Account.user(phone, "name"))
        assertEquals("1985-02-15", Account.user(phone, "birthday"))
        logInByCode(again, phone)
        awaitMain { again.isFinishing.takeIf { it } }
    }

    @Test
    fun fromAbroadRegisterByEmailPickTheBirthdayAndLogInByEmailAndPassword() {
        // Only starting the app runs with isChina at "false"; the setting is restored once
        // TestApp.start returns.
        val main = Account.withSetting("isChina", "false") { TestApp.start() }
        main.findViewById<View>(R.id.llyt_third).performClick()
        val login = TestApp.follow(main, LoginActivity::class.java)
        login.findViewById<View>(R.id.tv_reg).performClick()
        val reg = TestApp.follow(login, RegActivity::class.java)
        // Switches the register form to e-mail, so et_phone takes the address and the code goes to
        // the e-mail.
        reg.findViewById<View>(R.id.tv_email_reg).performClick()
        // newPhone keeps the address unique across tests.
        val email = Account.newPhone() + "@jobs16.example"
        type(reg, R.id.et_phone, email)
        type(reg, R.id.et_code, Account.requestCode(reg, R.id.et_code, email))
        type(reg, R.id.et_pwd, "abc12345")
        reg.findViewById<CheckBox>(R.id.checkbox).isChecked = true
        reg.findViewById<View>(R.id.btn_reg).performClick()
        // from abroad the identity is a birthday, picked on the wheel
        val info = TestApp.follow(reg, PerfectInfoActivity::class.java)
        // This registration path stores customerType "0" on the server.
        assertEquals("0", Account.user(email, "customerType"))
        info.findViewById<View>(R.id.tv_birth).performClick()
        // The birthday picker opens as a dialog, so its views are searched from the latest
        // dialog's window.
        val picker = ShadowDialog.getLatestDialog().window!!.decorView
        // The first WheelView in layout order is taken to be the year wheel.
        val years = Account.all(picker, WheelView::class.java).first()
        repeat(5) { (years.getChildAt(0) as TextView).performClick() }   // the year two rows up, five times
        findText(picker, "确定")!!.performClick()
        val birthday = info.findViewById<TextView>(R.id.tv_birth).text.toString()
        // Five taps, each two rows up, move the wheel 5 × 2 = 10 years back from the current year
        // it starts on.
        assertEquals(Calendar.getInstance().get(Calendar.YEAR) - 10, birthday.take(4).toInt())
        info.findViewById<View>(R.id.btn_set_birth).performClick()
        val again = TestApp.follow(info, LoginActivity::class.java)
        // The screen shows the date without separators, while the server stores it with dashes.
        assertEquals(birthday, (Account.user(email, "birthday") as String).replace("-", ""))
        // Switches the log-in screen to the e-mail way used from abroad.
        again.findViewById<View>(R.id.tvLoginWayOfHomeOrForeign).performClick()
        type(again, R.id.et_phone, email)
        // a mistyped password first: the e-mail log-in has no captcha, the right password then lets the user in
        type(again, R.id.et_code, "wrong1234")
        Account.tapGuarded(again.findViewById(R.id.btn_login))
        Account.awaitToast("账号或密码错误")
        type(again, R.id.et_code, "abc12345")
        Account.tapGuarded(again.findViewById(R.id.btn_login))
        awaitMain { again.isFinishing.takeIf { it } }
        // An e-mail log-in keeps the address in preferences under "email".
        assertEquals(email, AppPreferences.getInstance().preferences.getString("email", ""))
    }

    @Test
    fun resetAForgottenPasswordAndLogInWithTheNewOne() {
        val phone = Account.newAccount()
        val login = loginScreen()
        // The reset screens open on top of the log-in screen, which stays alive for the check at
        // the end.
        login.findViewById<View>(R.id.tv_forget_pwd).performClick()
        val reset = TestApp.follow(login, ResetPwdActivity::class.java)
        type(reset, R.id.et_phone_reset, phone)
        type(reset, R.id.et_code_reset, Account.requestCode(reset, R.id.et_code_reset, phone))
        reset.findViewById<View>(R.id.btn_reset).performClick()
        // The right code leads to the screen for choosing the new password.
        val retrieve = TestApp.follow(reset, RetrievePwdActivity::class.java)
        type(retrieve, R.id.et_pwd, "newpass99")
        type(retrieve, R.id.et_pwd2, "newpass99")
        retrieve.findViewById<View>(R.id.btn_retrieve).performClick()
        // Saving finishes the retrieve screen, back to the log-in screen.
        awaitMain { retrieve.isFinishing.takeIf { it } }
        assertEquals(md5("newpass99"), Account.user(phone, "password"))
        // Back on the original log-in screen, switched to password mode to prove the new password
        // works.
        login.findViewById<View>(R.id.tvLoginWayOfCodeOrPwd).performClick()
        type(login, R.id.et_phone, phone)
        type(login, R.id.et_code, "newpass99")
        login.findViewById<View>(R.id.btn_login).performClick()
        awaitMain { login.isFinishing.takeIf { it } }
    }

    @Test
    fun resetRefusesAnUnknownAccountAWrongCodeAndBadNewPasswords() {
        val phone = Account.newAccount()
        val login = loginScreen()
        login.findViewById<View>(R.id.tv_forget_pwd).performClick()
        val reset = TestApp.follow(login, ResetPwdActivity::class.java)
        // A fresh number that no customer has, so the code request is refused with "not
        // registered".
        type(reset, R.id.et_phone_reset, Account.newPhone())
        reset.findViewById<ShopEditText>(R.id.et_code_reset).findViewById<View>(R.id.btn_verify_code).performClick()
        Account.awaitToast("该账号未注册")
        type(reset, R.id.et_phone_reset, phone)
        reset.findViewById<View>(R.id.btn_reset).performClick()
        // Read without waiting: the missing-code check happens before any request, so the toast is
        // already shown.
        assertEquals("请输入验证码", Account.toast())
        val code = Account.requestCode(reset, R.id.et_code_reset, phone)
        // Same trick as in registration: a code guaranteed to differ from the issued one.
        type(reset, R.id.et_code_reset, if (code == "000000") "111111" else "000000")
        reset.findViewById<View>(R.id.btn_reset).performClick()
        Account.awaitToast("验证码错误或已过期")
        type(reset, R.id.et_code_reset, code)
        reset.findViewById<View>(R.id.btn_reset).performClick()
        val retrieve = TestApp.follow(reset, RetrievePwdActivity::class.java)
        // Two refusals: the two entries differ, and an all-digit password breaks the
        // letters-and-digits rule.
        for ((first, second, message) in listOf(Triple("newpass99", "newpass98", "两次输入的密码不一致"),
                Triple("12345678", "12345678", "密码需为8-20位字母和数字的组合"))) {
            type(retrieve, R.id.et_pwd, first)
            type(retrieve, R.id.et_pwd2, second)
            retrieve.findViewById<View>(R.id.btn_retrieve).performClick()
            assertEquals(message, Account.toast())
        }
        // None of the refused attempts changed the stored password.
        assertEquals(md5("abc12345"), Account.user(phone, "password"))
    }

    @Test
    fun formsRefuseEmptyOrBadFieldsWithTheirMessages() {
        val login = loginScreen()
        // With both fields empty, the account check comes first.
        login.findViewById<View>(R.id.btn_login).performClick()
        assertEquals("账号不能为空", Account.toast())
        type(login, R.id.et_phone, "13730000000")
        // The guard is respected so this tap reaches the empty-code check.
        Account.tapGuarded(login.findViewById(R.id.btn_login))
        assertEquals("验证码或密码不能为空", Account.toast())
        login.findViewById<View>(R.id.tv_reg).performClick()
        val reg = TestApp.follow(login, RegActivity::class.java)
        type(reg, R.id.et_phone, "13730000000")
        type(reg, R.id.et_code, "123456")
        type(reg, R.id.et_pwd, "12345678")
        // The password rule is checked before the agreement box, so the box is left unticked here.
        reg.findViewById<View>(R.id.btn_reg).performClick()
        assertEquals("密码需为8-20位字母和数字的组合", Account.toast())
        type(reg, R.id.et_pwd, "abc12345")
        reg.findViewById<View>(R.id.btn_reg).performClick()
        assertEquals("请先阅读并同意《隐私政策》和《用户协议》", Account.toast())
        // a code for a registered account is refused with the server's message
        type(reg, R.id.et_phone, "13800000000")
        reg.findViewById<ShopEditText>(R.id.et_code).findViewById<View>(R.id.btn_verify_code).performClick()
        Account.awaitToast("该账号已注册，请直接登录")
    }
}
