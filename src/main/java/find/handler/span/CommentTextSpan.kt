/*
 * Clickable span for plain comment text, drawn dark grey with no underline. A tap passes the
 * holder's adapter position minus one to CommentClickListener.onContentClick.
 */
package find.handler.span

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.quavonex.shopping.module.find.adapter.CommentAdapter
import app.find.popview.CommentClickListener

/**
 * 文本点击事件
 */
class CommentTextSpan(private val adapter: CommentAdapter<*>, private val holder: BaseViewHolder?) : ClickableSpan() {

    override fun onClick(widget: View) {
        // For example, an adapter position of 4 is reported as 3. Without a listener the tap does
        // nothing, and a null holder throws.
        adapter.clickListener?.let { (it as CommentClickListener).onContentClick(holder!!.adapterPosition - 1) }
    }

    override fun updateDrawState(ds: TextPaint) {
        // super sets the default link look first, and the next two lines override its colour and
        // underline.
        super.updateDrawState(ds)
        ds.color = Color.parseColor("#333333")
        ds.isUnderlineText = false
    }
}
