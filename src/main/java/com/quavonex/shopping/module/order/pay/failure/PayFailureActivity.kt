/*
 * Shows the payment failure screen for one order, whose continue button leads to that order's
 * details. The order id comes in as an intent extra set by start. There is no presenter, and
 * isBackEnabled turns the back control off.
 */
package com.quavonex.shopping.module.order.pay.failure

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import app.mvp.BasePresenter2
import app.base.ErrorInfo
import app.toast.ToastUtils
import com.quavonex.shopping.R
import com.quavonex.shopping.base.AbsMVPActivity
import com.quavonex.shopping.module.order.management.detail.OrderDetailActivity
import kotlinx.android.synthetic.main.activity_pay_failure.*

class PayFailureActivity : AbsMVPActivity<BasePresenter2>(),View.OnClickListener {

    private var orderId = ""

    override fun initData() {
        orderId = intent.getStringExtra(ORDER_ID)!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pay_failure)
        setToolbarTitle("")
        setStatusBar(ContextCompat.getColor(this,R.color.white))

        tv_pay_failure_continue.setOnClickListener(this)
    }

    override val isBackEnabled: Boolean
        get() = false

    override fun createPresenter(): BasePresenter2? {
        return null
    }

    override fun showError(error: ErrorInfo) {
        ToastUtils.showToast(hostActivity, error.message)
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.tv_pay_failure_continue->{
                OrderDetailActivity.start(hostActivity, orderId)
                // Finishing removes this screen, so going back from the details does not return to
                // the failure page.
                finish()
            }
        }
    }
    companion object {
        /**
         * This key differs from the logistics screen's, so this screen must be launched through
         * its own start.
         */
        private const val ORDER_ID = "order_id"

        fun start(activity: Activity, orderId: String) {
            activity.startActivity(Intent(activity, PayFailureActivity::class.java).apply {
                putExtra(ORDER_ID, orderId)
            })
        }
    }
}
