package com.quavonex.shopping.SWidget

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import com.quavonex.shopping.R
import com.lxj.xpopup.core.CenterPopupView

class CustomCancelPopupView : CenterPopupView {

    var title:String? = null
    var leftText:String? = null
    var rightText:String? = null
    var onClickListener: OnClickCallback? = null

    /**
     * What the two buttons report: tv_dismiss (rightText, the confirming choice) calls onConfirm,
     * tv_finish (leftText, the backing-out choice) calls onCancel. Both do nothing by default.
     */
    interface OnClickCallback {
        fun onConfirm() {}
        fun onCancel() {}
    }

    /** The same callback under the name some callers implement. */
    interface CancelPopupListener : OnClickCallback


    constructor(context: Context) : super(context) {}

    /**
     * Takes non-null texts; the properties still accept null afterwards.
     */
    constructor(context: Context, title: String, leftText: String, rightText: String) : this(context) {
        this.title = title
        this.leftText = leftText
        this.rightText = rightText
    }

    /**
     * Only non-empty texts replace the layout's own texts. Values assigned after this runs are not
     * shown.
     */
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
        // Each button calls the listener first, then dismisses; with no listener it only dismisses.
        findViewById<TextView>(R.id.tv_finish).setOnClickListener {
            onClickListener?.onCancel()
            dismiss()
        }
        findViewById<TextView>(R.id.tv_dismiss).setOnClickListener {
            onClickListener?.onConfirm()
            dismiss()
        }
    }

    fun setCancelBtnVISIBLE(isVISIBLE: Boolean) {
        // When tv_finish is not found, the call does nothing.
        if (findViewById<TextView>(R.id.tv_finish) != null) {
            val tvFinish = findViewById<TextView>(R.id.tv_finish)
            tvFinish.visibility = if (isVISIBLE) View.VISIBLE else View.GONE
        }
    }

    fun setOnClickFinishListener(onClickListener: OnClickCallback) {
        this.onClickListener = onClickListener
    }


    override fun getImplLayoutId(): Int {
        return R.layout.my_confim_popup
    }
}
