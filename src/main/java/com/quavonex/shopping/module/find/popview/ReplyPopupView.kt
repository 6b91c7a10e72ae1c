/*
 * A bottom popup that shows one top-level comment as a list header above the replies to it.
 * onCreate builds the adapter, fills the header from the stored comment and writes the reply count
 * into the title. When the comment has no replies yet, it also opens a CommentPopupView in reply
 * mode on top. It then attaches the close, root, item and refresh listeners, each given this view,
 * and requests the first page through getReplyData, which reads post_comment_id, last and
 * pageSize. incrementReplyNum raises the count by one and redraws the title by the same rule.
 */
package com.quavonex.shopping.module.find.popview

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.find.popview.CommentDismissListener
import app.find.popview.ReplyListObserver
import app.find.popview.ReplyRefreshListener
import app.find.popview.RootClickListener
import app.find.popview.CommentClickListener
import app.find.popview.ItemChildClickListener
import app.find.popview.CommentListRefreshListener
import app.find.popview.PopupBase
import app.base.ShopApiClient
import app.share.ImageLoader
import com.quavonex.shopping.R
import com.quavonex.shopping.SWidget.CircleImageView
import com.quavonex.shopping.module.find.adapter.CommentAdapter
import com.quavonex.shopping.net.result.CommentListResult
import com.quavonex.shopping.net.result.RePlyListResult
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.enums.PopupType
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * 二级评论列表popup
 */
class ReplyPopupView : BottomPopupView {
    var commentAdapter: CommentAdapter<RePlyListResult>? = null
    /**
     * Taken from comment.total in onCreate; a count of 0 is shown as an empty title.
     */
    var replyNum: Int = 0
    var customId = ""
    var post_comment_id = ""
    var post_reply_id = ""
    /**
     * Sent with each reply request; it starts empty and nothing in this file changes it.
     */
    var last = ""
    var pageSize = "10"
    /**
     * Null with the one-argument constructor. In that case onCreate skips the header, the title
     * and the auto-opened input, and post_comment_id stays empty.
     */
    var comment: CommentListResult? = null
    var discover_id: String? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, customId: String, discover_id: String, comment: CommentListResult)
            : super(context) {
        this.comment = comment
        this.discover_id = discover_id
        this.customId = customId
    }

    override fun getImplLayoutId(): Int {
        return R.layout.layout_reply_popup
    }

    override fun onCreate() {
        commentAdapter = CommentAdapter<RePlyListResult>(true)
        val layoutInflater = LayoutInflater.from(context)
        // Inflated without a parent and added as the adapter's header, so the comment scrolls
        // together with its replies.
        val commentParent = layoutInflater.inflate(R.layout.item_comment_list, null, false)
        val rvComment = findViewById<RecyclerView>(R.id.rv_comment)
        rvComment.layoutManager = LinearLayoutManager(context)
        rvComment.adapter = commentAdapter
        commentAdapter?.addHeaderView(commentParent)
        comment?.run {
            // For total "3", replyNum becomes 3 and the title reads 3. A null total throws at !!,
            // and a non-numeric one fails in toInt.
            replyNum = total!!.toInt()
            findViewById<TextView>(R.id.tv_title).text = if (replyNum != 0) "$replyNum" else ""
            comment?.let {
                ImageLoader.loadImage(
                    context,
                    it.avatar,
                    commentParent.findViewById<ImageView>(R.id.iv_comment_img)
                )
                commentParent.findViewById<TextView>(R.id.tv_name).text =
                    it.nickname
                commentParent.findViewById<TextView>(R.id.tv_content).text =
                    it.content
                commentParent.findViewById<TextView>(R.id.tv_time).text =
                    it.created_at
                // The name, avatar and close button share ReplyPopClickListener and are told apart
                // by the codes 0, 1 and 2.
                commentParent.findViewById<TextView>(R.id.tv_name)
                    .setOnClickListener(
                        ReplyPopClickListener(
                            0,
                            this@ReplyPopupView
                        )
                    )
                commentParent.findViewById<CircleImageView>(R.id.iv_comment_img)
                    .setOnClickListener(
                        ReplyPopClickListener(
                            1,
                            this@ReplyPopupView
                        )
                    )
            }
            // Must be set before getReplyData runs below, or the first request goes out with an
            // empty id.
            post_comment_id = comment?.id!!
            // This is a string comparison, so only the exact text "0" opens the input. For
            // example, total "0" gives an empty title and an input hinted with the commenter's
            // nickname.
            if (comment?.total == "0") {
                // replyNum is passed by value, so later incrementReplyNum calls do not change the
                // count held by this input popup.
                var commentDialog = CommentPopupView(
                    context,
                    discover_id!!,
                    "reply",
                    comment?.id!!,
                    "",
                    commentAdapter!!,
                    "${comment?.nickname}",
                    findViewById<TextView>(R.id.tv_title),
                    replyNum
                )
                commentDialog.setOnCommentDeleteListener(
                    CommentDismissListener(this@ReplyPopupView)
                )
                // Built by hand and assigned directly: the keyboard opens with the popup, no
                // dimmed background is drawn, and PopupBase receives the popup callbacks.
                val popupInfo = PopupInfo()
                popupInfo.autoOpenSoftInput = true
                popupInfo.hasShadowBg = false
                popupInfo.xPopupCallback = PopupBase()
                // the popup type is resolved here but never stored
                if ((commentDialog as Any) is CenterPopupView) {
                    PopupType.Center
                } else {
                    PopupType.Bottom
                }
                commentDialog.popupInfo = popupInfo
                commentDialog.show()
            }
        }
        findViewById<ImageView>(R.id.img_close).setOnClickListener(
            ReplyPopClickListener(
                2,
                this@ReplyPopupView
            )
        )
        findViewById<RelativeLayout>(R.id.rel_root).setOnClickListener(
            RootClickListener(this)
        )
        getReplyData()
        commentAdapter?.setOnClickListener(CommentClickListener(this))
        commentAdapter?.setOnItemChildClickListener(ItemChildClickListener(this))
        findViewById<SmartRefreshLayout>(R.id.srl_comment).setOnRefreshListener(
            CommentListRefreshListener(this))
        findViewById<SmartRefreshLayout>(R.id.srl_comment).setOnLoadMoreListener(ReplyRefreshListener(this))
    }

    /**
     * The result goes to ReplyListObserver, which is given this view.
     */
    fun getReplyData() {
        ShopApiClient.instance.getReplyList(
            post_comment_id,
            last,
            pageSize,
            ReplyListObserver(this)
        )
    }

    fun incrementReplyNum() {
        ++replyNum
        val tvTitle = findViewById<TextView>(R.id.tv_title)
        val num = replyNum
        val title = if (num != 0) "$num" else ""
        tvTitle.text = title
    }
}
