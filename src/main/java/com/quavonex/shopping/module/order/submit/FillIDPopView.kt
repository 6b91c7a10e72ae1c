package com.quavonex.shopping.module.order.submit

import android.content.Context
import android.widget.EditText
import android.widget.TextView
import app.base.ShopApiClient
import app.order.submit.FillIdListener
import app.order.submit.IdCardObserver
import com.lxj.xpopup.core.CenterPopupView
import com.quavonex.shopping.R

/**
 * Asks for the receiver's ID number, which bonded goods need. A non-empty number is checked by the
 * server (checkout/checkout/updateIdCard) and its masked form shown on the submit screen
 * (IdCardObserver); an empty one only closes the popup.
 */
class FillIDPopView(context: Context) : CenterPopupView(context) {

    private var onClickListener: FillIDSelectListener? = null

    /** What the submit screen hands the popup (app.order.submit.FillIdListener). */
    interface FillIDSelectListener

    fun setFillIdListener(listener: FillIDSelectListener) {
        onClickListener = listener
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_order_fill_id
    }

    override fun onCreate() {
        findViewById<TextView>(R.id.tv_fill_id_confirm).setOnClickListener {
            val idCard = findViewById<EditText>(R.id.et_fill_id).text.toString().trim()
            val listener = onClickListener
            if (idCard.isNotEmpty() && listener != null) {
                ShopApiClient.getInstance().getIdCardInfo(idCard, IdCardObserver(listener as FillIdListener))
            }
            dismiss()
        }
        findViewById<TextView>(R.id.tv_fill_id_cancel).setOnClickListener { dismiss() }
    }
}
