/*
 * A bottom popup holding a single comment input, inflated from layout_comment_popup. One
 * constructor fills it for a top-level comment list with an empty-state view. Another fills it for
 * a reply list with a hint name, a title view and the current reply count. onCreate looks up the
 * input and shows reply_name as its hint when present. It then hands the popup itself to the
 * back-press and editor-action listeners, which can reach these public fields through it.
 */
package com.quavonex.shopping.module.find.popview

import android.content.Context
import android.text.TextUtils
import android.widget.TextView
import app.find.popview.CommentBackPressListener
import app.find.popview.CommentEditorActionListener
import com.quavonex.shopping.R
import com.quavonex.shopping.SWidget.BackEditText
import com.quavonex.shopping.module.find.adapter.CommentAdapter
import com.quavonex.shopping.net.result.CommentListResult
import com.quavonex.shopping.net.result.RePlyListResult
import com.lxj.xpopup.core.BottomPopupView

/**
 * 发表评论popup
 */
class CommentPopupView : BottomPopupView {
    /**
     * Null until onCreate finds it in the inflated layout.
     */
    var et_comment: BackEditText? = null
    /**
     * Set only through setOnCommentDeleteListener; ReplyPopupView supplies one before it shows
     * this popup.
     */
    var commentDeleteListener: CommentDeleteListener? = null

    interface CommentDeleteListener {
        fun onCommentDelete()
    }

    var id: String? = null
    var type: String? = null
    var post_comment_id: String? = null
    var post_reply_id: String? = null
    var commentAdapter: CommentAdapter<CommentListResult>? = null
    var tv_empty: TextView? = null
    var replyAdapter: CommentAdapter<RePlyListResult>? = null
    var replyNum = 0
    var reply_name: String? = null
    var tv_title: TextView? = null

    /**
     * Leaves every field null and replyNum at 0, so onCreate keeps the layout's own hint.
     */
    constructor(context: Context) : super(context)
    constructor(
        context: Context,
        id: String,
        type: String,
        post_comment_id: String,
        post_reply_id: String,
        commentAdapter: CommentAdapter<CommentListResult>,
        tv_empty: TextView
    ) : super(context) {
        this.id = id
        this.type = type
        this.post_comment_id = post_comment_id
        this.post_reply_id = post_reply_id
        this.commentAdapter = commentAdapter
        this.tv_empty = tv_empty
    }

    /**
     * Reply-mode constructor: commentAdapter and tv_empty stay null here, while the first
     * constructor leaves replyAdapter, reply_name and tv_title null.
     */
    constructor(
        context: Context,
        id: String,
        type: String,
        post_comment_id: String,
        post_reply_id: String,
        replyAdapter: CommentAdapter<RePlyListResult>,
        reply_name: String,
        tv_title: TextView,
        replyNum: Int
    ) : super(context) {
        this.id = id
        this.type = type
        this.post_comment_id = post_comment_id
        this.post_reply_id = post_reply_id
        this.replyAdapter = replyAdapter
        this.reply_name = reply_name
        this.tv_title = tv_title
        this.replyNum = replyNum
    }

    fun setOnCommentDeleteListener(commentDeleteListener: CommentDeleteListener) {
        this.commentDeleteListener = commentDeleteListener
    }

    override fun getImplLayoutId(): Int {
        return R.layout.layout_comment_popup
    }

    override fun onCreate() {
        et_comment = findViewById<BackEditText>(R.id.et_comment)
        et_comment?.setBackListener(CommentBackPressListener(this))
        // isEmpty is true for both null and an empty string, so only a real name replaces the
        // hint.
        if (!TextUtils.isEmpty(reply_name))
            et_comment?.setHint(reply_name)
        et_comment?.setOnEditorActionListener(CommentEditorActionListener(this))
    }
}
