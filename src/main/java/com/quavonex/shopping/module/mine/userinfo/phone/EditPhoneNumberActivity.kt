/*
 * Lets the user change their phone number using a verification code. The send and save buttons
 * share EditPhoneClickListener, told apart by mode 0 for sending and 1 for saving. startCountdown
 * disables the send button and runs a 60-second RxJava timer whose ticks and completion go to
 * CountdownTickConsumer and CountdownFinishAction. The subscription is disposed in onDestroy.
 * onCodeSent caches the number under "phone" and closes the screen.
 */
package com.quavonex.shopping.module.mine.userinfo.phone

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.prefs.AppPreferences
import app.toast.ToastUtils
import app.base.ErrorInfo
import app.mine.phone.CountdownFinishAction
import app.mine.phone.CountdownTickConsumer
import app.mine.phone.PhoneCodeView
import app.mine.phone.PhonePresenter
import app.mine.phone.PhoneView
import com.quavonex.shopping.R
import com.quavonex.shopping.base.AbsMVPActivity
import com.mr.sdk.R.color
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class EditPhoneNumberActivity : AbsMVPActivity<PhoneView>(), PhoneCodeView {

    /**
     * Holds the countdown subscription so onDestroy can cancel it; null before the first countdown
     * and after destroy.
     */
    private var countdownDisposable: Disposable? = null

    /**
     * 手机更新成功
     */
    override fun onCodeSent(tel: String?) {
        // Despite its name, this callback completes the edit: it stores tel, shows the success
        // toast and finishes.
        AppPreferences.getInstance().put("phone", tel)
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
        setContentView(2131427383)
        val phoneNumber = getString(R.string.edit_phone)
        setToolbarTitle(phoneNumber)
        setStatusBar(ContextCompat.getColor(this, color.white))
        // Mode 0 marks the send-code button; the save button below uses mode 1.
        findViewById<TextView>(R.id.tv_phone_verification_send)
            .setOnClickListener(EditPhoneClickListener(0, this))
        findViewById<Button>(R.id.tv_phone_save)
            .setOnClickListener(EditPhoneClickListener(1, this))

    }

    override fun initData() {
    }

    override fun onDestroy() {
        countdownDisposable?.dispose()
        // Clearing the field drops the reference to the disposed subscription.
        countdownDisposable = null
        super.onDestroy()
    }

    override fun createPresenter(): PhoneView? {
        return PhonePresenter(this)
    }

    override fun startCountdown() {
        // Here the toast comes before the button is disabled and the timer starts.
        ToastUtils.showToast(this, resources.getString(2131755633))
        val sendView = findViewById<TextView>(R.id.tv_phone_verification_send)
        if (sendView != null) {
            sendView.isEnabled = false
        }
        val total = 60L
        val interval = 1L
        // Emits 0 through 60 one second apart, starting at once, which is 61 ticks over 60
        // seconds, then completes. Each tick and the completion are observed on the main thread.
        countdownDisposable = Flowable.intervalRange(0, total + 1, 0, interval, TimeUnit.SECONDS)//设置倒计时
            .observeOn(AndroidSchedulers.mainThread()) //回调到主线程
            .doOnNext(CountdownTickConsumer(this@EditPhoneNumberActivity))
            .doOnComplete(CountdownFinishAction(this@EditPhoneNumberActivity))
            .subscribe()
    }

    companion object {


        /**
         * Exposes the activity's presenter to code outside the class.
         */
        fun presenterOf(activity: EditPhoneNumberActivity): PhoneView? {
            return activity.presenter

        }

        fun start(activity: Activity) {
            val intent = Intent(activity, EditPhoneNumberActivity::class.java)
            activity.startActivity(intent)
        }
    }

}
