/*
 * Opens a remark editor prefilled with the remark that start passed in. initData reads the
 * ORDER_REMARK extra into remark, and onCreate puts that text in the EditText. The confirm tap is
 * handed to RemarkConfirmClickListener, which receives this activity.
 */
package com.quavonex.shopping.module.order.remark

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.base.ErrorInfo
import app.mvp.BasePresenter2
import app.order.remark.RemarkConfirmClickListener
import app.toast.ToastUtils
import com.quavonex.shopping.R
import com.quavonex.shopping.base.AbsMVPActivity

/**
 * Edits an order remark on a screen of its own; confirming returns it under "order_remark" with
 * result code 1034 (RemarkConfirmClickListener).
 */
class OrderRemarkActivity : AbsMVPActivity<BasePresenter2>() {

    /**
     * Empty when the screen was started without the extra, so the editor opens blank.
     */
    private var remark = ""

    override fun initData() {
        // A missing extra becomes "" rather than null.
        remark = intent.getStringExtra(ORDER_REMARK) ?: ""
    }

    override fun createPresenter(): BasePresenter2? {
        // There is no presenter; this screen only edits text locally.
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order_remark)
        setToolbarTitle(getString(R.string.order_remark_title))
        setStatusBar(ContextCompat.getColor(this, R.color.white))
        // The prefill depends on initData having filled remark by this point.
        findViewById<EditText>(R.id.et_remark).setText(remark)
        findViewById<TextView>(R.id.tv_remark_confirm).setOnClickListener(RemarkConfirmClickListener(this))
    }

    override fun showError(error: ErrorInfo) {
        // Errors only show as a toast; the editor stays open.
        ToastUtils.showToast(hostActivity, error.message)
    }

    companion object {
        private const val ORDER_REMARK = "order_remark"

        /** Opens the editor on remark; the edited one comes back with result code 1034. */
        @JvmStatic
        fun start(activity: Activity, remark: String, requestCode: Int) {
            // requestCode is handed back to the caller's onActivityResult. The extra's key is the
            // same one initData reads.
            activity.startActivityForResult(Intent(activity, OrderRemarkActivity::class.java).apply {
                putExtra(ORDER_REMARK, remark)
            }, requestCode)
        }
    }
}
