/*
 * Copies the remark typed in the order remark popup onto the submit page, then closes the popup. A
 * blank or whitespace-only remark leaves both the page's remark text and its remark field
 * unchanged. The popup closes even when it has no listener.
 */
package app.order.submit

import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.quavonex.shopping.R
import com.quavonex.shopping.module.order.submit.OrderRemarkPopupView
import kotlin.jvm.internal.Ref

class RemarkSubmitClickListener(
    private val popView: OrderRemarkPopupView,
    private val holder: Ref.ObjectRef<EditText>
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val listener = popView.onClickListener
        if (listener != null) {
            val remark = holder.element.text.toString().trim()
            // The popup's listener is the submit page's remark listener
            val remarkListener = listener as OrderRemarkListener
            if (!TextUtils.isEmpty(remark)) {
                remarkListener.activity.findViewById<TextView>(R.id.tv_order_submit_remark).text = remark
                remarkListener.activity.remark = remark
            }
        }
        popView.dismiss()
    }
}
