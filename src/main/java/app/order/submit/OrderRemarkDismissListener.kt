/*
 * Click listener that closes the order remark popup without saving anything typed.
 */
package app.order.submit

import android.view.View
import com.quavonex.shopping.module.order.submit.OrderRemarkPopupView

class OrderRemarkDismissListener(
    private val popView: OrderRemarkPopupView
) : View.OnClickListener {
    override fun onClick(v: View?) {
        popView.dismiss()
    }
}
