/*
 * Centered popup that shows a newcomer offer price with a receive button, built from a Newcomer
 * given through setNewData before the popup is created. Both listener setters write the same
 * field. Tapping receive notifies that listener and then dismisses, while the close icon only
 * dismisses.
 */
package com.quavonex.shopping.module.main

import android.content.Context
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.widget.ImageView
import android.widget.TextView
import com.quavonex.shopping.R
import com.quavonex.shopping.net.result.Newcomer
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

class NewbiePopView(private val hostContext: Context) : CenterPopupView(hostContext) {
    private var newcomer: Newcomer ?= null
    private var receiveListener: ReceiveListener?= null

    fun setListener(listener: ReceiveListener?) {
        receiveListener = listener
    }


    interface ReceiveListener {
        fun onReceive()
    }


    override fun getImplLayoutId(): Int {
        return R.layout.view_home_newbie_pop
    }

    override fun getMaxWidth(): Int {
        return XPopupUtils.getWindowWidth(hostContext)
    }

    override fun onCreate() {
        val price = StringBuilder().append('\u00A5').append(newcomer!!.totalPrice).toString()
        val spanPrice = SpannableString(price)
        // Shrink the currency sign
        spanPrice.setSpan(RelativeSizeSpan(0.7f), 0, 1, 0)
        val tvPrice: TextView = findViewById(R.id.tv_price)
        tvPrice.text = spanPrice
        val imgClose: ImageView = findViewById(R.id.img_close)
        imgClose.setOnClickListener { dismiss() }
        val tvReceive: TextView = findViewById(R.id.tv_receive)
        tvReceive.setOnClickListener {
            receiveListener?.onReceive()
            dismiss()
        }
    }

    fun setNewData(data: Newcomer) {
        newcomer = data
    }

    fun setOnReceiveListener(listener: ReceiveListener) {
        receiveListener = listener
    }

    fun getListener() = receiveListener



}
