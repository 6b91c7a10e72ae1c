/*
 * Lets the user change their email address through an EditEmailPresenter created in
 * createPresenter, with click listeners driving the save and send-code buttons. On create it reads
 * the isChinaLogin preference: value 1 hides the send-code row and sets up saving in mode 0, and
 * any other value shows the row and sets up saving in mode 1. A 60-second RxJava countdown is kept
 * in countdownDisposable and released in onDestroy. On success the new address is cached in
 * AppPreferences and the screen closes.
 */
package com.quavonex.shopping.module.mine.userinfo.email

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.prefs.AppPreferences
import app.toast.ToastUtils
import app.base.ErrorInfo
import app.mine.userinfo.email.EditEmailClickListener
import app.mine.userinfo.email.EditEmailPresenter
import app.mine.userinfo.email.EditEmailPresenterApi
import app.mine.userinfo.email.EditEmailView
import app.mine.userinfo.email.EmailCountdownConsumer
import app.mine.userinfo.email.EmailCountdownFinishAction
import com.quavonex.shopping.R
import com.quavonex.shopping.base.AbsMVPActivity
import com.mr.sdk.R.color
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class EditEmailActivity : AbsMVPActivity<EditEmailPresenterApi>(), EditEmailView {

    /**
     * 邮箱编辑成功
     */
    override fun onEmailUpdated(email: String?) {
        // Caches the new address under the "email" key before closing; a null email is handed to
        // put as is.
        AppPreferences.getInstance().put("email", email)
        ToastUtils.showToast(this, getString(2131755703))
        finish()
    }

    /**
     * 错误提示
     */
    override fun showError(error: ErrorInfo) {
        ToastUtils.showToast(this, error.message)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Defaults to 1 when the key has never been written, so the layout without a code row is
        // the fallback.
        val isChinaLongin = AppPreferences.getInstance().preferences.getInt("isChinaLogin", 1)
        setContentView(2131427380)
        val letters = getString(R.string.edit_email)
        setToolbarTitle(letters)
        setStatusBar(ContextCompat.getColor(this, color.white))
        // With value 1 the send row is hidden and the save listener gets mode 0. With any other
        // value the row is shown, its send button is wired, and the save listener gets mode 1.
        // Both branches also pass the raw flag to the save listener.
        if (isChinaLongin == 1) {
            val rlEmailSendSms = findViewById<RelativeLayout>(R.id.rl_email_send_sms)
            rlEmailSendSms.visibility = View.GONE
            val tvEmailSave = findViewById<Button>(R.id.tv_email_save)
            tvEmailSave.setOnClickListener(EditEmailSaveClickListener(0, isChinaLongin, this))
        } else {
            val rlEmailSendSms = findViewById<RelativeLayout>(R.id.rl_email_send_sms)
            rlEmailSendSms.visibility = View.VISIBLE
            val tvEmailSendSms = findViewById<TextView>(R.id.tv_email_send_sms)
            tvEmailSendSms.setOnClickListener(EditEmailClickListener(this))
            val tvEmailSave = findViewById<Button>(R.id.tv_email_save)
            tvEmailSave.setOnClickListener(EditEmailSaveClickListener(1, isChinaLongin, this))
        }
    }

    /**
     * Holds the running countdown so it can be cancelled on restart and on destroy; null until the
     * first countdown starts.
     */
    private var countdownDisposable: Disposable? = null

    override fun initData() {
    }

    override fun onDestroy() {
        // Disposing stops ticks and the finish action from reaching this activity after it is
        // destroyed.
        countdownDisposable?.dispose()
        super.onDestroy()
    }

    override fun createPresenter(): EditEmailPresenterApi? {
        return EditEmailPresenter(this)
    }

    /**
     * Starts the timer before the toast; countdownFor runs the same timer without the toast.
     */
    override fun startCountdown() {
        startSendCountdown()
        ToastUtils.showToast(this, resources.getString(2131755633))
    }

    private fun startSendCountdown() {
        val sendView = findViewById<TextView>(R.id.tv_email_send_sms)
        if (sendView != null) {
            // A disabled view takes no clicks, so a code cannot be requested again while the timer
            // runs. The null check covers a layout without this id.
            sendView.isEnabled = false
        }
        val total = 60L
        val interval = 1L
        // Cancels any earlier countdown first, so two timers never drive the same view.
        countdownDisposable?.dispose()
        // intervalRange(0, 61, 0, 1, SECONDS) emits 0, 1, ..., 60, 61 ticks in all. The first
        // comes at once and the last after 60 seconds, then the stream completes. Both ticks and
        // completion are delivered on the main thread.
        countdownDisposable = Flowable.intervalRange(0, total + 1, 0, interval, TimeUnit.SECONDS)//设置倒计时
            .observeOn(AndroidSchedulers.mainThread()) //回调到主线程
            .doOnNext(EmailCountdownConsumer(this@EditEmailActivity))
            .doOnComplete(EmailCountdownFinishAction(this@EditEmailActivity))
            .subscribe()
    }

    companion object {

        /**
         * Lets code outside the class start the private countdown.
         */
        fun countdownFor(activity: EditEmailActivity) {
            activity.startSendCountdown()
        }


        /**
         * Exposes the activity's presenter to code outside the class.
         */
        fun presenterOf(activity: EditEmailActivity): EditEmailPresenterApi? {
            return activity.presenter

        }

        fun start(activity: Activity) {
            val intent = Intent(activity, EditEmailActivity::class.java)
            activity.startActivity(intent)
        }
    }

}
