/*
 * Clickable span for a comment's body text, drawn dark grey with no underline. A tap reports the
 * holder's adapter position minus one to the adapter's CommentClickListener as a content click.
 */
package find.handler.span

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.quavonex.shopping.module.find.adapter.CommentAdapter
import app.find.popview.CommentClickListener

class CommentBodySpan(private val adapter: CommentAdapter<*>, private val holder: BaseViewHolder?) : ClickableSpan() {

    override fun onClick(widget: View) {
        // A holder at adapter position 3 is reported as index 2. With no click listener the tap is
        // ignored, and a null holder throws.
        adapter.clickListener?.let { (it as CommentClickListener).onContentClick(holder!!.adapterPosition - 1) }
    }

    override fun updateDrawState(ds: TextPaint) {
        // super applies the default link styling first; the colour and underline set after it
        // override that styling.
        super.updateDrawState(ds)
        ds.color = Color.parseColor("#333333")
        ds.isUnderlineText = false
    }
}
