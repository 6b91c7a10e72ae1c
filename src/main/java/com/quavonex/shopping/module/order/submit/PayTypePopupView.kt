/*
 * Bottom-sheet popup for choosing online payment or cash on delivery. The constructor stores the
 * COD flag and the current type, and onCreate hides or shows the COD row. onCreate then preselects
 * the current type by routing it through onClick, which swaps the radio icons and updates
 * pay_type. Only the done button hands pay_type to the registered PayTypeSelectListener; the close
 * button dismisses and drops the choice.
 */
package com.quavonex.shopping.module.order.submit

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.quavonex.shopping.R
import com.lxj.xpopup.core.BottomPopupView

class PayTypePopupView(context: Context, canPayAfterReceive: String,payType:Int) : BottomPopupView(context),
    View.OnClickListener {
    var canPayAfterReceive: String = ""
    // 1: online payment, 2: cash on delivery
    var pay_type: Int = 1
    init {
        this.canPayAfterReceive = canPayAfterReceive
        this.pay_type = payType
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_pay
    }
    override fun onCreate() {
        // Same rule as PayTypeActivity: empty or "0" hides COD, "1" shows it, and other values
        // keep the layout default.
        if (canPayAfterReceive.isNullOrEmpty() || canPayAfterReceive == "0") {
            findViewById<RelativeLayout>(R.id.rlPayCOD).visibility = View.GONE
        } else if (canPayAfterReceive == "1") {
            findViewById<RelativeLayout>(R.id.rlPayCOD).visibility = View.VISIBLE
        }
        // onClick is called directly, before the listeners are attached, to reuse its icon logic
        // for the initial state. Any pay_type other than 1, e.g. 2, preselects the COD row.
        if (pay_type ==1) {
            onClick(findViewById<RelativeLayout>(R.id.rlPayOnline))
        }else {
            onClick(findViewById<RelativeLayout>(R.id.rlPayCOD))
        }
        findViewById<RelativeLayout>(R.id.rlPayOnline).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.rlPayCOD).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_done).setOnClickListener(this)
        findViewById<ImageView>(R.id.img_close).setOnClickListener(this)
    }

    /**
     * Receives the chosen type when done is tapped; if null, the choice is dropped.
     */
    var onClickListener:PayTypeSelectListener? = null


    fun setOnClickCouponListener(listener: PayTypeSelectListener?) {
        this.onClickListener = listener
    }
    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.rlPayOnline -> {
                findViewById<ImageView>(R.id.ivCOD).setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ic_radio_uncheck_24dp))
                findViewById<ImageView>(R.id.ivOnline).setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ic_radio_checked))
                pay_type = 1
            }
            R.id.rlPayCOD -> {
                findViewById<ImageView>(R.id.ivOnline).setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ic_radio_uncheck_24dp))
                findViewById<ImageView>(R.id.ivCOD).setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ic_radio_checked))
                pay_type = 2
            }
            // Reports the last tapped type, or the preselected one if nothing was tapped, then
            // dismisses.
            R.id.tv_done -> {
                onClickListener?.selectType(pay_type)
                dismiss()
            }
            R.id.img_close -> {
                dismiss()
            }

        }

    }

    /**
     * Callback for the done button, given 1 for online or 2 for cash on delivery.
     */
    interface PayTypeSelectListener {
      fun selectType(payType: Int)
    }
}
