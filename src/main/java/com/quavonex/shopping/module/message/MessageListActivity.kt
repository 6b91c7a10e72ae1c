package com.quavonex.shopping.module.message

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.ErrorInfo
import app.base.ErrorObserver
import app.base.ShopApiClient
import app.share.ImageLoader
import app.toast.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavonex.shopping.R
import com.quavonex.shopping.base.AbsBaseActivity
import com.quavonex.shopping.module.register.ProtocolActivity
import com.quavonex.shopping.net.result.NoticeResult
import io.reactivex.disposables.Disposable

/**
 * 消息: the shop's notices (account/version/get_press), opened from the message icon of the
 * Categories tab. A notice shows its picture, title and subtitle; a tap opens its text.
 */
class MessageListActivity : AbsBaseActivity() {

    private val adapter = NoticeAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_message_list)
        setToolbarTitle(getString(R.string.catalogue_messages))
        setStatusBar(ContextCompat.getColor(this, R.color.white))

        val list = findViewById<RecyclerView>(R.id.rv_message)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val notice = adapter.data[position]
            ProtocolActivity.startWithContent(this, "notice", notice.description ?: "", notice.title ?: "")
        }
        ShopApiClient.instance.getNotices(NoticeObserver())
    }

    private fun showNotices(notices: List<NoticeResult>) {
        adapter.setNewData(notices.toMutableList())
        findViewById<View>(R.id.tv_message_empty).visibility = if (notices.isEmpty()) View.VISIBLE else View.GONE
    }

    private inner class NoticeObserver : ErrorObserver<NoticeResult>() {
        override fun onSubscribe(d: Disposable) {
        }

        /** A notice without a title is no notice: the list stays empty. */
        override fun onNext(t: NoticeResult) {
            showNotices(if (t.title.isNullOrEmpty()) emptyList() else listOf(t))
        }

        override fun onFailed(apiException: ErrorInfo) {
            showNotices(emptyList())
            ToastUtils.showToast(this@MessageListActivity, apiException.message)
        }

        override fun onComplete() {
        }
    }

    private class NoticeAdapter : BaseQuickAdapter<NoticeResult, BaseViewHolder>(R.layout.item_message, null) {
        override fun convert(helper: BaseViewHolder?, item: NoticeResult?) {
            helper?.setText(R.id.tv_message_title, item?.title)
            helper?.setText(R.id.tv_message_subtitle, item?.meta_title)
            ImageLoader.loadImage(mContext, item?.image, helper?.getView<ImageView>(R.id.iv_message))
        }
    }

    companion object {
        @JvmStatic
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, MessageListActivity::class.java))
        }
    }
}
