package com.quavonex.shopping.module.login.primary

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import com.quavonex.shopping.R
import com.lxj.xpopup.core.CenterPopupView
import kotlinx.android.synthetic.main.pop_view_captcha.view.*
import app.login.NoOpClickListener

/**
 * Centred XPopup dialog that shows a captcha image with a confirm button and a cancel button.
 * setNewData only stores the bitmap, and onCreate copies it into iv_captcha. The bitmap must
 * therefore be set before the popup is created, and later calls do not change an image already on
 * screen. Both buttons share CaptchaClickListener and are told apart by the 1 or 0 passed with
 * this view.
 */
class CaptchaPopView(context: Context) : CenterPopupView(context) {

    var mContext = context
    private var captchaBitmap: Bitmap? = null
    private var mode: Int = 1

    override fun getImplLayoutId(): Int {
        return R.layout.pop_view_captcha
    }

    override fun onCreate() {

        btn_captcha.setOnClickListener(CaptchaClickListener(1, this))
        btn_cancel.setOnClickListener(CaptchaClickListener(0, this))
        iv_captcha.setImageBitmap(captchaBitmap)
        tv_not_clearly.setOnClickListener(NoOpClickListener)

    }

    fun setCaptchaListener(listener: CaptchaListener) {
    }

    fun setNewData(captcha: Bitmap?) {
        this.captchaBitmap = captcha
    }

    /**
     * Calls findViewById on every lookup; nothing is stored between calls.
     */
    fun findViewCached(id: Int): View? = findViewById(id)

    interface CaptchaListener

    companion object {
        @JvmStatic
        fun prepareView(v: CaptchaPopView) {
        }
    }
}
