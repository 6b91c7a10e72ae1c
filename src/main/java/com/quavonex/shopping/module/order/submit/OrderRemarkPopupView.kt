package com.quavonex.shopping.module.order.submit

import android.content.Context
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import app.order.submit.OrderRemarkDismissListener
import app.order.submit.RemarkSubmitClickListener
import app.order.submit.RemarkTextWatcher
import com.lxj.xpopup.core.BottomPopupView
import com.quavonex.shopping.R
import kotlin.jvm.internal.Ref

/**
 * Edits the order remark, starting from the current one. Confirming hands the text to the
 * submit screen through onClickListener (RemarkSubmitClickListener); longer text than maxNum is cut
 * back with a tip (RemarkTextWatcher).
 */
class OrderRemarkPopupView(context: Context, private val remark: String) : BottomPopupView(context) {

    /** Longest remark accepted. */
    val maxNum: Int = 50

    var onClickListener: OrderRemarkSelectListener? = null

    /** What the submit screen hands the popup (app.order.submit.OrderRemarkListener). */
    interface OrderRemarkSelectListener

    fun setOnClickCouponListener(listener: OrderRemarkSelectListener) {
        onClickListener = listener
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_order_remark
    }

    override fun onCreate() {
        val holder = Ref.ObjectRef<EditText>()
        holder.element = findViewById(R.id.et_remark)
        holder.element.setText(remark)
        holder.element.setSelection(holder.element.text.length)
        holder.element.addTextChangedListener(RemarkTextWatcher(this, holder))
        findViewById<TextView>(R.id.tv_remark_confirm).setOnClickListener(RemarkSubmitClickListener(this, holder))
        findViewById<ImageView>(R.id.iv_remark_close).setOnClickListener(OrderRemarkDismissListener(this))
    }
}
