/*
 * Lists the notices. onCreate sets up the list and asks ShopApiClient for the notices, and
 * MessageListObserver reports back through showMessages or showError. A tapped row goes to
 * openMessage. The empty-state text is switched along with the rows, so a failed load also leaves
 * the screen showing it.
 */
package com.quavonex.shopping.module.message

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import app.base.ErrorInfo
import app.base.ShopApiClient
import app.mvp.BasePresenter2
import app.share.StatusBarUtils
import app.toast.ToastUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.quavonex.shopping.R
import com.quavonex.shopping.base.AbsMVPActivity
import com.quavonex.shopping.module.register.ProtocolActivity
import com.quavonex.shopping.net.result.NoticeResult

import kotlinx.android.synthetic.main.activity_message_list.*

/**
 * The messages: the notices the server gives (account/version/get_press). A tap
 * opens the notice's text on the notice page (ProtocolActivity "notice").
 */
class MessageListActivity : AbsMVPActivity<BasePresenter2>() {

    private var messageAdapter: MessageListAdapter? = null

    companion object {
        @JvmStatic
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, MessageListActivity::class.java))
        }
    }

    override fun createPresenter(): BasePresenter2? = null

    override fun initData() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_message_list)
        StatusBarUtils.setDarkStatusIcons(this, true)
        iv_message_back.setOnClickListener { finish() }
        rv_message.layoutManager = LinearLayoutManager(this)
        messageAdapter = MessageListAdapter()
        rv_message.adapter = messageAdapter
        messageAdapter?.setOnItemClickListener(MessageItemClickListener(this))
        // The request goes out last, after the adapter and click listener exist, so the observer's
        // result has a list to land in.
        ShopApiClient.getInstance().getNotices(MessageListObserver(this))
    }

    /** Shows the notices; an empty list shows the "no messages" line instead. */
    fun showMessages(list: List<NoticeResult>) {
        messageAdapter?.setNewData(list)
        // For example, an empty list from the observer shows tv_message_empty, and a list with one
        // notice hides it.
        tv_message_empty.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun showError(error: ErrorInfo) {
        ToastUtils.showToast(this, error.message)
        // Clearing the rows on failure makes the empty-state text appear under the toast.
        showMessages(emptyList())
    }

    /** Opens the notice at position on the notice page. */
    fun openMessage(position: Int) {
        // Returns quietly when there is no adapter or no notice at that position.
        val notice = messageAdapter?.getItem(position) ?: return
        ProtocolActivity.startWithContent(this, "notice", notice.description, notice.title)
    }

    class MessageItemClickListener(private val activity: MessageListActivity) : BaseQuickAdapter.OnItemClickListener {
        override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
            // Only the position is passed on, and openMessage looks up the notice again from the
            // adapter.
            activity.openMessage(position)
        }
    }
}
