/*
 * Shows the shipment tracking for one order. The order id arrives as an intent extra set by start.
 * onCreate builds the record list and asks ShopApiClient for the logistics through a
 * LogisticsSubscriber that wraps the presenter. The answer comes back through showLogistics, which
 * fills the carrier line, address and copy icon and hands the records to LogisticsInfoAdapter.
 * Errors are shown as a toast.
 */
package com.quavonex.shopping.module.order.management.logistics

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.toast.ToastUtils
import app.base.ErrorInfo
import app.base.ShopApiClient
import app.order.logistics.view.CopyNumberClickListener
import app.order.logistics.view.LogisticsPresenter
import app.order.logistics.view.LogisticsPresenterImpl
import app.order.logistics.view.LogisticsSubscriber
import app.order.logistics.view.LogisticsView
import com.quavonex.shopping.R
import com.quavonex.shopping.base.AbsMVPActivity
import com.quavonex.shopping.net.result.LogisticalResult
import kotlinx.android.synthetic.main.activity_logistics_info.*

class LogisticsInfoActivity : AbsMVPActivity<LogisticsPresenter>(),LogisticsView {

    private var orderId = ""
    // Set from the latest result in showLogistics, and empty until one arrives or when the carrier
    // sent no number.
    var trackingNumber = ""

    override fun initData() {
        // The !! throws if the extra is missing, so launch this screen through start, which always
        // puts the id.
        orderId = intent.getStringExtra(ORDER_ID)!!
    }

    private var adapter: LogisticsInfoAdapter? = null

    override fun showError(errorInfo: ErrorInfo) {
        ToastUtils.showToast(this, errorInfo.message)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_logistics_info)
        setToolbarTitle(getString(R.string.logistics_info))
        setStatusBar(ContextCompat.getColor(this, R.color.white))
        rv_logistics_info.layoutManager = LinearLayoutManager(hostActivity)
        adapter = LogisticsInfoAdapter()
        rv_logistics_info.adapter = adapter

        // Copied to a local so the null check smart-casts. The request is sent only when a
        // presenter exists, and the cast expects the LogisticsPresenterImpl that createPresenter
        // returns.
        val presenter = presenter
        if (presenter != null) {
            ShopApiClient.getInstance().getLogistics(orderId, LogisticsSubscriber(presenter as LogisticsPresenterImpl))
        }
        img_copy_order_sn.setOnClickListener(CopyNumberClickListener(this))
    }

    override fun createPresenter(): LogisticsPresenterImpl {
        return LogisticsPresenterImpl(this)
    }

    override fun showLogistics(logisticalResult: LogisticalResult) {
        // A null logisticalList gives an empty number, so an empty carrier name with number "123"
        // makes the line read ":123".
        trackingNumber = logisticalResult.logisticalList?.nu ?: ""
        tv_logistics_info_user.text = "${logisticalResult.logisticalList?.logistical_name ?: ""}:$trackingNumber"
        // The formatted text is not used
        getString(R.string.car_owner, logisticalResult.logisticalList?.logistical_name ?: "")
        if (TextUtils.isEmpty(trackingNumber)) img_copy_order_sn.visibility = View.GONE else img_copy_order_sn.visibility = View.VISIBLE
        tv_logistics_info_address.text = "地址："+ logisticalResult.orderInfo.address
        // Shown only when carrier name and number are both non-empty.
        lin_logistics_info.visibility =
            if (TextUtils.isEmpty(logisticalResult.logisticalList?.logistical_name ?: "")) {
                View.GONE
            } else {
                if (TextUtils.isEmpty(
                        logisticalResult.logisticalList?.nu ?: ""
                    )
                ) View.GONE else View.VISIBLE
            }

        // When data is null the adapter is left untouched, so earlier records stay on screen.
        if (logisticalResult.logisticalList?.data != null) adapter?.setNewData(logisticalResult.logisticalList!!.data)
    }

    companion object {
        private const val ORDER_ID = "orderId"

        fun start(activity: Activity, orderId: String) {
            activity.startActivity(Intent(activity, LogisticsInfoActivity::class.java).apply {
                putExtra(ORDER_ID, orderId)
            })
        }
    }
}
