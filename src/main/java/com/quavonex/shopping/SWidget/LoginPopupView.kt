/*
 * Centered popup on the my_confim_popup layout. When title, leftText or rightText is non-empty, it
 * replaces the title or button label. Otherwise the layout's own text stays. Both buttons only
 * dismiss the popup. No listener is stored or called: onClickListener always reads null and
 * ignores writes, and setOnClickFinishListener does nothing.
 */
package com.quavonex.shopping.SWidget

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import com.quavonex.shopping.R
import com.lxj.xpopup.core.CenterPopupView

class LoginPopupView : CenterPopupView {

    /**
     * Read only in onCreate, so the three texts must be set before it runs. Later changes are not
     * shown.
     */
    var title:String? = null
    var leftText:String? = null
    var rightText:String? = null

    // The listener is not kept
    var onClickListener: LoginPopupListener?
        get() = null
        set(value) {}

    interface LoginPopupListener {
        fun onClick()
    }
    constructor(context: Context) : super(context) {}


    override fun onCreate() {
        if (!TextUtils.isEmpty(title)) {
            val tv_title = findViewById<TextView>(R.id.tv_title)
            tv_title.text = title
        }

        if (!TextUtils.isEmpty(leftText)) {
            val tv_finish = findViewById<TextView>(R.id.tv_finish)
            tv_finish.text = leftText
        }

        if (!TextUtils.isEmpty(rightText)) {
            val tv_dismiss = findViewById<TextView>(R.id.tv_dismiss)
            tv_dismiss.text = rightText
        }
        findViewById<TextView>(R.id.tv_finish).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.tv_dismiss).setOnClickListener {
            dismiss()
        }
    }

    fun setCancelBtnVISIBLE(isVISIBLE: Boolean) {
        // Does nothing while tv_finish cannot be found. GONE also removes the button's space from
        // the layout.
        if (findViewById<TextView>(R.id.tv_finish) != null) {
            val tvFinish = findViewById<TextView>(R.id.tv_finish)
            tvFinish.visibility = if (isVISIBLE) View.VISIBLE else View.GONE
        }
    }

    fun setOnClickFinishListener(onClickListener: LoginPopupListener) {
    }


    override fun getImplLayoutId(): Int {
        return R.layout.my_confim_popup
    }
}
