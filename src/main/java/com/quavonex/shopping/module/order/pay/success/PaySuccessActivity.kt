/*
 * Shows whether an order's payment went through. initData copies the order id from the start
 * intent into orderId. onCreate wires the two buttons, then calls ShopApiClient.payOrder with that
 * id and a PaySuccessSubscriber bound to this screen.
 */
package com.quavonex.shopping.module.order.pay.success

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.base.ErrorInfo
import app.base.ShopApiClient
import app.mvp.BasePresenter2
import app.order.pay.result.presenter.PaySuccessSubscriber
import app.toast.ToastUtils
import com.quavonex.shopping.R
import com.quavonex.shopping.base.AbsMVPActivity

/**
 * After a payment: asks the server whether the order got paid (account/result_pay_order) and shows
 * the amount and the delivery address, or offers the failure screen (PaySuccessSubscriber).
 */
class PaySuccessActivity : AbsMVPActivity<BasePresenter2>() {

    /**
     * Read from outside through getOrderId. It is an empty string when the intent carries no
     * order_id extra.
     */
    var orderId = ""

    override fun initData() {
        // A missing extra becomes "" rather than null, so payOrder always gets a non-null id.
        orderId = intent.getStringExtra(ORDER_ID) ?: ""
    }

    override fun createPresenter(): BasePresenter2? {
        // There is no presenter; the server call goes straight through ShopApiClient in onCreate.
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pay_success)
        setToolbarTitle(getString(R.string.order_pay_result_title))
        setStatusBar(ContextCompat.getColor(this, R.color.white))
        // Codes 0 and 1 tell the shared PaySuccessClickListener which of the two buttons was
        // tapped.
        findViewById<TextView>(R.id.tv_pay_success_home).setOnClickListener(PaySuccessClickListener(0, this))
        findViewById<TextView>(R.id.tv_pay_success_detail).setOnClickListener(PaySuccessClickListener(1, this))
        // Runs last, after the layout exists, and uses orderId as initData left it.
        ShopApiClient.getInstance().payOrder(orderId, PaySuccessSubscriber(this))
    }

    override fun showError(error: ErrorInfo) {
        // Errors only show as a toast of their message; the screen stays open.
        ToastUtils.showToast(hostActivity, error.message)
    }

    companion object {
        private const val ORDER_ID = "order_id"

        @JvmStatic
        fun start(context: Context, orderId: String) {
            // Stores the id under ORDER_ID, the same key initData reads.
            context.startActivity(Intent(context, PaySuccessActivity::class.java).apply {
                putExtra(ORDER_ID, orderId)
            })
        }

        @JvmStatic
        fun getOrderId(activity: PaySuccessActivity): String = activity.orderId
    }
}
