/*
 * Binds comment rows for two kinds of items, top-level comments (CommentListResult) and replies
 * (RePlyListResult), into the same item_comment layout. Top-level rows show avatar, nickname,
 * text, time and a reply count, and send taps through the adapter's child-click listener. Reply
 * rows build one spannable text whose parts carry colour spans and the span classes from
 * find.handler.span. Those span classes receive the adapter itself, reach its context through
 * contextOf, and have clickListener available, which a caller sets with setOnClickListener.
 * hideReply decides whether the reply-count label shows.
 */
package com.quavonex.shopping.module.find.adapter

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavonex.shopping.R
import com.quavonex.shopping.SWidget.CircleImageView
import com.quavonex.shopping.net.result.CommentListResult
import com.quavonex.shopping.net.result.RePlyListResult

import app.share.ImageLoader
import find.handler.span.CommentBodySpan
import find.handler.span.CommentContentSpan
import find.handler.span.CommentDeleteSpan
import find.handler.span.CommentLinkSpan
import find.handler.span.CommentNickSpan
import find.handler.span.CommentTextSpan

/**
 * convert checks the item's runtime type, so an item of any other type gets only the reply-count
 * visibility change and no data.
 */
class CommentAdapter<T> : BaseQuickAdapter<T, BaseViewHolder> {
    /**
     * Read on every bind, so changing it takes effect on rows bound afterwards.
     */
    var hideReply: Boolean = false

    constructor(hideReply: Boolean) : super(R.layout.item_comment) {
        this.hideReply = hideReply
    }

    constructor() : super(R.layout.item_comment)

    override fun convert(helper: BaseViewHolder?, item: T) {

        // With BaseViewHolder, setGone(id, false) sets the view to GONE, so the label also takes
        // no space.
        if (hideReply) helper?.setGone(R.id.item_tv_cmt_cnt, false) else helper?.setVisible(
            R.id.item_tv_cmt_cnt,
            true
        )
        if (item is CommentListResult) {
            val civCommentHead = helper?.getView<CircleImageView>(R.id.civ_comment_head)
            val tvCommentContent = helper?.getView<TextView>(R.id.item_tv_cmt_content)
            ImageLoader.loadImage(this@CommentAdapter.mContext, item.avatar, civCommentHead)
            helper?.setText(R.id.item_tv_cmt_nick, item.nickname)
            helper?.setText(R.id.item_tv_cmt_content, item.content)
            helper?.setText(R.id.item_tv_cmt_time, item.created_at)
            // A count of "0" shows just "回复", and "12" shows "12回复".
            helper?.setText(
                R.id.item_tv_cmt_cnt,
                (if (item.total == "0") "" else item.total) + "回复"
            )
            // These register child clicks that the library passes to the adapter's
            // item-child-click listener, along with the row position.
            helper?.addOnClickListener(R.id.item_tv_cmt_cnt)
            helper?.addOnClickListener(R.id.item_tv_cmt_content)
            helper?.addOnClickListener(R.id.civ_comment_head)
            helper?.addOnClickListener(R.id.item_tv_cmt_nick)
        } else if (item is RePlyListResult) {
            val imageHead =
                helper?.getView<CircleImageView>(R.id.civ_comment_head)
            ImageLoader.loadImage(this@CommentAdapter.mContext, item.avatar, imageHead)
            helper?.setText(R.id.item_tv_cmt_nick, item.nickname)
            // The branches are tested in order, so the delete check applies only when a reply
            // target or quoted text exists.
            when {
                TextUtils.isEmpty(item.replyname) && TextUtils.isEmpty(item.replycontent) -> {//没有回复
                    val str = item.content
                    // With no reply target, the whole content gets a single body span covering
                    // index 0 to its length.
                    val bodySpan1 = CommentBodySpan(this, helper)
                    val ss = SpannableStringBuilder(str).apply {
                        setSpan(bodySpan1, 0, str.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                    // A TextView passes taps to its ClickableSpans only with LinkMovementMethod.
                    // The transparent highlight below stops the tapped range from flashing a
                    // colour.
                    helper?.getView<TextView>(R.id.item_tv_cmt_content)
                        ?.movementMethod = LinkMovementMethod.getInstance()

                    helper?.getView<TextView>(R.id.item_tv_cmt_content)
                        ?.highlightColor = Color.TRANSPARENT

                    helper?.setText(R.id.item_tv_cmt_content, ss)
                }
                !TextUtils.isEmpty(item.delete) && item.delete == "0" -> {

                    val linkSpan = CommentLinkSpan(this, helper)
                    val textSpan = CommentTextSpan(this, helper)
                    val colorSpan = ForegroundColorSpan(Color.parseColor("#1D99FF"))

                    // With content length c and replyname length r, "\t回复\t" takes 4 characters
                    // and ":\t" takes 2. Content occupies [0, c), the name starts at c+4, and the
                    // quoted reply starts at c+r+6. For example, "hi", "Li" and "ok" give
                    // "hi\t回复\tLi:\tok", which has 12 characters.
                    val str = item.content + "\t回复\t" + item.replyname + ":\t" + item.replycontent
                    val ssb = SpannableStringBuilder(str).apply {
                        // The range [c+1, c+r+5) covers "回复\tname:" and skips the first tab. In
                        // the example this is [3, 9).
                        setSpan(
                            colorSpan, item.content.length + 1,
                            item.content.length + 1 + item.replyname.length + 4,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        setSpan(
                            linkSpan, item.content.length + 1,
                            item.content.length + 1 + item.replyname.length + 4,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        // Only the reply's own content, [0, c), gets the text span. The quoted
                        // reply after the name carries no span in this case.
                        setSpan(
                            textSpan, 0, item.content.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }

                    helper?.getView<TextView>(R.id.item_tv_cmt_content)
                        ?.movementMethod = LinkMovementMethod.getInstance()

                    helper?.getView<TextView>(R.id.item_tv_cmt_content)
                        ?.highlightColor = Color.TRANSPARENT

                    helper?.setText(R.id.item_tv_cmt_content, ssb)

                }
                else -> {//回复

                    // This branch is reached when a reply target exists and delete is empty or not
                    // "0". It marks the quoted reply in grey on a light background.
                    val contentSpan = CommentContentSpan(this, helper)
                    val deleteSpan = CommentDeleteSpan(this)
                    val nickSpan = CommentNickSpan(this, helper)
                    val myColorSpan = BackgroundColorSpan(Color.parseColor("#EDEDED"))
                    val colorSpan = ForegroundColorSpan(Color.parseColor("#1D99FF"))
                    val colorSpan1 = ForegroundColorSpan(Color.parseColor("#C7C7C7"))

                    val str = item.content + "\t回复\t" + item.replyname + ":\t" + item.replycontent
                    val ssb = SpannableStringBuilder(str).apply {
                        // The range [c+r+5, c+r+6+rc) starts at the tab after ":" and runs to the
                        // end of the string. In the example (rc = 2) it is [9, 12), which is
                        // "\tok".
                        setSpan(
                            myColorSpan, item.content.length + item.replyname.length + 5,
                            item.content.length + item.replyname.length + 6 + item.replycontent.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        setSpan(
                            colorSpan1, item.content.length + item.replyname.length + 5,
                            item.content.length + item.replyname.length + 6 + item.replycontent.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        // This is the same "回复\tname:" range as in the delete "0" branch, shown in
                        // blue, and nickSpan below covers it too.
                        setSpan(
                            colorSpan, item.content.length + 1,
                            item.content.length + item.replyname.length + 5,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        setSpan(
                            contentSpan, 0, item.content.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        // deleteSpan covers exactly the grey quoted-reply range. Unlike the other
                        // span classes, it receives no view holder.
                        setSpan(
                            deleteSpan,
                            item.content.length + item.replyname.length + 5,
                            item.content.length + item.replyname.length + 6 + item.replycontent.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        setSpan(
                            nickSpan,
                            item.content.length + 1,
                            item.content.length + item.replyname.length + 5,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                    }

                    helper?.setText(R.id.item_tv_cmt_content, ssb)

                    helper?.getView<TextView>(R.id.item_tv_cmt_content)
                        ?.movementMethod = LinkMovementMethod.getInstance()

                }
            }

            // Reply rows register child clicks only for the avatar and nickname. Taps on the text
            // are left to the spans set above.
            helper?.setText(R.id.item_tv_cmt_time, item.created_at)
            helper?.addOnClickListener(R.id.civ_comment_head)
            helper?.addOnClickListener(R.id.item_tv_cmt_nick)
        }
    }


    companion object {
        // gives the click spans access to the adapter's context
        @JvmStatic
        fun contextOf(context: CommentAdapter<*>): Context {
            return context.mContext
        }
    }

    /**
     * Null until setOnClickListener is called. The private setter makes that method the only way
     * to assign it from outside the class.
     */
    var clickListener: CommentClickListener? = null
        private set

    fun setOnClickListener(onClickListener: CommentClickListener) {
        clickListener = onClickListener
    }

    /**
     * Taps on the text of a reply row, passed by the click spans with the row's data position.
     */
    interface CommentClickListener {
        /** The reply's own text was tapped. */
        fun onContentClick(pos: Int)

        /** The "回复 name:" part (the person replied to) was tapped. */
        fun onLinkClick(pos: Int)
    }

}
