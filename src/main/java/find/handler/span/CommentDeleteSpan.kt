/*
 * Clickable span for a comment's delete text, drawn light grey with no underline. A tap only shows
 * a toast and does not reach the adapter's click listener.
 */
package find.handler.span

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.quavonex.shopping.module.find.adapter.CommentAdapter
import app.toast.ToastUtils

/**
 * 删除点击事件监听
 */
class CommentDeleteSpan(private val adapter: CommentAdapter<*>) : ClickableSpan() {

    override fun onClick(widget: View) {
        // The toast's context comes from CommentAdapter.contextOf for this adapter.
        ToastUtils.showToast(CommentAdapter.contextOf(adapter), "点击删除帖子按钮")
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = Color.parseColor("#C7C7C7")
        ds.isUnderlineText = false
    }


}
