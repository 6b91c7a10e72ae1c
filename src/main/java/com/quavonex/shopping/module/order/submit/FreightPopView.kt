package com.quavonex.shopping.module.order.submit

import android.content.Context
import android.view.View
import android.widget.TextView
import app.order.submit.FreightDismissListener
import com.lxj.xpopup.core.CenterPopupView
import com.quavonex.shopping.R

/**
 * Breaks an amount into its two parts. With the freight statement it shows the extra delivery fee
 * and the freight; without it, the freight tax and the product tax.
 */
class FreightPopView(context: Context, private val isShowFreightStatement: Boolean = false) :
    CenterPopupView(context) {

    private var first: String = ""
    private var second: String = ""

    /** The two amounts: extra delivery fee and freight, or freight tax and product tax. */
    fun setFreightInfo(first: String, second: String) {
        this.first = first
        this.second = second
    }

    /** setFreightInfo for the order detail's amounts, which may be missing. */
    fun setFees(first: String?, second: String?) {
        setFreightInfo(first ?: "0.00", second ?: "0.00")
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_order_freight
    }

    override fun onCreate() {
        if (isShowFreightStatement) {
            findViewById<TextView>(R.id.tv_freight_title).setText(R.string.order_freight_detail)
            findViewById<TextView>(R.id.tv_freight_label_first).setText(R.string.order_extra_delivery_fee)
            findViewById<TextView>(R.id.tv_freight_label_second).setText(R.string.order_freight)
            findViewById<TextView>(R.id.tv_freight_statement).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.tv_freight_title).setText(R.string.order_tax_detail)
            findViewById<TextView>(R.id.tv_freight_label_first).setText(R.string.order_freight_tax)
            findViewById<TextView>(R.id.tv_freight_label_second).setText(R.string.order_product_tax)
            findViewById<TextView>(R.id.tv_freight_statement).visibility = View.GONE
        }
        findViewById<TextView>(R.id.tv_freight_value_first).text = context.getString(R.string.rmb_and_amount, first)
        findViewById<TextView>(R.id.tv_freight_value_second).text = context.getString(R.string.rmb_and_amount, second)
        findViewById<TextView>(R.id.tv_freight_close).setOnClickListener(FreightDismissListener(this))
    }
}
