package find.handler.span

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.quavonex.shopping.module.find.adapter.CommentAdapter
import app.find.popview.CommentClickListener

/**
 * Clickable span for link text in a comment, drawn blue with no underline. A tap reports the
 * holder's adapter position minus one through CommentClickListener.onLinkClick.
 */
class CommentLinkSpan(private val adapter: CommentAdapter<*>, private val holder: BaseViewHolder?) : ClickableSpan() {

    override fun onClick(widget: View) {
        // For example, an adapter position of 2 is reported as 1. If no listener is set, the click
        // is ignored, and a null holder throws.
        adapter.clickListener?.let { (it as CommentClickListener).onLinkClick(holder!!.adapterPosition - 1) }
    }

    override fun updateDrawState(ds: TextPaint) {
        // Overrides the default link colour and underline after super has applied them.
        super.updateDrawState(ds)
        ds.color = Color.parseColor("#1D99FF")
        ds.isUnderlineText = false
    }
}
