/*
 * Caps the text in the remark popup's input at the popup's maxNum characters, checking after every
 * edit.
 */
package app.order.submit

import android.text.Editable
import android.text.Selection
import android.text.TextWatcher
import android.widget.EditText
import app.toast.ToastUtils
import com.quavonex.shopping.module.order.submit.OrderRemarkPopupView
import kotlin.jvm.internal.Ref

class RemarkTextWatcher(
    private val popView: OrderRemarkPopupView,
    private val holder: Ref.ObjectRef<EditText>
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    /**
     * The setText call below runs this method again. The shortened text no longer exceeds maxNum,
     * so that second pass does nothing.
     */
    override fun afterTextChanged(s: Editable?) {
        val editable = holder.element.text
        val len = editable.length
        // Cut the remark down to maxNum and keep the cursor inside the new text
        if (len > popView.maxNum) {
            ToastUtils.showToast(popView.context, popView.context.getString(2131755599))
            var selEndIndex = Selection.getSelectionEnd(editable)
            val str = editable.toString()
            val newStr = str.substring(0, popView.maxNum)
            holder.element.setText(newStr)
            val newEditable = holder.element.text

            val newLen = newEditable.length
            // For example, with maxNum 50 and 53 characters pasted with the cursor at 53, the text
            // is cut to 50 characters and the cursor is clamped to 50.
            if (selEndIndex > newLen) {
                selEndIndex = newLen
            }
            Selection.setSelection(newEditable, selEndIndex)
        }
    }
}
