/*
 * Hands the trimmed text of the remark screen's input back to the activity that started it, under
 * the key order_remark, and then closes the screen.
 */
package app.order.remark

import android.content.Intent
import android.view.View
import android.widget.EditText
import com.quavonex.shopping.R
import com.quavonex.shopping.module.order.remark.OrderRemarkActivity

class RemarkConfirmClickListener(
    private val activity: OrderRemarkActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val intent = Intent()
        intent.putExtra(
            "order_remark",
            activity.findViewById<EditText>(R.id.et_remark).text.toString().trim()
        )
        // 1034: result code the caller reads the edited remark with
        activity.setResult(
            1034, intent
        )
        // Finishing after setResult is what delivers the intent and the result code to the caller.
        activity.finish()
    }

}
