/*
 * Shows the posts of one customer in a two-column staggered grid with pull-to-refresh and
 * load-more. The customer id comes from the launching intent under the key that start writes, and
 * loadPosts requests the current page for that id, with CenterLoadObserver receiving the reply.
 * The refresh, load-more, item-click and long-click listeners and the delete observer each hold
 * this activity. Three event-bus subscriptions, bound to the activity's lifecycle, keep the list
 * current: one triggers a refresh, and two raise a post's comment or like count in place.
 */
package com.quavonex.shopping.module.find

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.quavonex.shopping.R
import com.quavonex.shopping.base.AbsMVPActivity
import com.quavonex.shopping.module.find.adapter.FindAdapter
import com.quavonex.shopping.net.result.PostMain
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import app.prefs.AppPreferences
import app.share.StatusBarUtils
import app.mvp.BasePresenter2
import app.find.listener.CenterRefreshListener
import app.find.listener.CenterLoadMoreListener
import app.find.listener.CenterItemLongClickListener
import app.find.listener.CenterItemClickListener
import app.find.listener.CenterDeleteObserver
import app.find.listener.CenterLoadObserver
import app.base.ShopApiClient
import app.event.RefreshKeys
import app.event.EventMessage
import app.router.LoginNavigationCallback
import app.base.ErrorInfo
import app.toast.ToastUtils

/**
 * 发现界面
 */
@Route(path = "/main/FindCenterActivity")
class FindCenterActivity : AbsMVPActivity<BasePresenter2>(), View.OnClickListener {
    var adapter: FindAdapter? = null
    /**
     * Sent unchanged by loadPosts; no code in this class changes it.
     */
    var page = 1
    /**
     * Empty until initData reads it from the intent.
     */
    var customerId: String = ""
    override fun initData() {
        // Uses the same companion key that start puts into the bundle.
        customerId = intent.getStringExtra(CUSTOMER_ID)
    }

    fun loadPosts() {
        run {
            ShopApiClient
                .getInstance().getUserDiscover(page, customerId, CenterLoadObserver(this))
        }
    }

    //删除用户发布的动态
    fun deletePost(id: String) {
        // The loading popup is shown before the delete request is sent.
        showLoadingPopup()
        ShopApiClient.getInstance().deleteDiscover(id, CenterDeleteObserver(this))
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.img_back -> finish()
            // tv_publish is the publish button of the empty view CenterLoadObserver shows.
            R.id.tv_publish -> FindPublishActivity.launch(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_find_center)
        StatusBarUtils.applyStoredColor(this)
        StatusBarUtils.setDarkStatusIcons(this, false)
        StatusBarUtils.padViewByStatusBar(this, findViewById<RelativeLayout>(R.id.rel_top_bar))
        findViewById<ImageView>(R.id.img_back).setOnClickListener(this)
        adapter = FindAdapter()
        // Two vertical columns, with items placed in whichever column is shorter.
        val layoutManager: RecyclerView.LayoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
        findViewById<RecyclerView>(R.id.rv_find).layoutManager = layoutManager
        findViewById<RecyclerView>(R.id.rv_find).adapter = adapter
        adapter?.bindToRecyclerView(findViewById(R.id.rv_find))
        findViewById<SmartRefreshLayout>(R.id.srl_find).setOnRefreshListener(CenterRefreshListener(this))
        findViewById<SmartRefreshLayout>(R.id.srl_find).setOnLoadMoreListener(CenterLoadMoreListener(this))
        adapter?.setOnItemLongClickListener(CenterItemLongClickListener(this))
        adapter?.setOnItemClickListener(CenterItemClickListener(this))
        // The first page is requested as soon as the views and listeners are wired.
        loadPosts()
        showLoadingPopup()
        LiveEventBus.get(RefreshKeys.discoverKey, Boolean::class.java).observe(this,object: Observer<Boolean> {
            override fun onChanged(refresh: Boolean?) {
                // A true value starts the refresh layout's own refresh, which reaches
                // CenterRefreshListener. A false value does nothing, and a null value throws.
                if (refresh!!) {
                    findViewById<SmartRefreshLayout>(R.id.srl_find).autoRefresh()
                }
            }
        })
        LiveEventBus.get(RefreshKeys.discoverCommentNumKey, EventMessage::class.java).observe(this,object: Observer<EventMessage> {
            override fun onChanged(b_: EventMessage?) {
                b_!!
                // Only "addCommentCount" messages act here, and data carries the id of the post to
                // update.
                if (b_.msg == "addCommentCount") {
                    for (i in adapter!!.data.indices) {
                        if ((adapter!!.data[i] as PostMain).id == b_.data) {
                            (adapter!!.data[i] as PostMain).reply_count =
                                (Integer.parseInt((adapter!!.data[i] as PostMain).reply_count) + 1).toString()
                            // Only the first post with a matching id is updated, because the loop
                            // breaks right after redrawing the list.
                            adapter!!.notifyDataSetChanged()
                            break
                        }
                    }
                }
            }
        })
        LiveEventBus.get(RefreshKeys.discoverLikeNumKey, EventMessage::class.java)
            .observe(this,object : Observer<EventMessage> {
                    override fun onChanged(b_: EventMessage?) {
                        // Unlike the comment handler, a null message is skipped here instead of
                        // throwing.
                        if (b_?.msg == "addLikeCount") {
                            for (i in adapter!!.data.indices) {
                                if ((adapter!!.data[i] as PostMain).id == b_?.data) {
                                    (adapter!!.data[i] as PostMain).like_count =
                                        (Integer.parseInt((adapter!!.data[i] as PostMain).like_count) + 1).toString()
                                    adapter!!.notifyDataSetChanged()
                                    break
                                }
                            }
                        }
                    }
                })
    }

    override fun createPresenter(): BasePresenter2? {
        return null
    }

    override fun showError(error: ErrorInfo) {
        // Errors are shown only as a toast with their message.
        ToastUtils.showToast(this, error.message)
    }

    companion object {
        @JvmStatic
        fun start(activity: Activity, customerId: String) {
            val bundle = Bundle()
            // This still refers to the companion key "customerId", because the local val below is
            // declared after it.
            bundle.putString(CUSTOMER_ID, customerId)
            // Holds the stored "cid" value, or empty if none is stored, and shadows the companion
            // key from here on.
            val CUSTOMER_ID: String = AppPreferences.getInstance().sharedPreferences.getString("cid", "")
            if (customerId == CUSTOMER_ID) { //意味着到了自己的界面
                // Both branches navigate to the same route with the same bundle and
                // LoginNavigationCallback.
                ARouter.getInstance().build("/main/FindCenterActivity").with(bundle)
                    .navigation(activity, LoginNavigationCallback())
            } else {
                ARouter.getInstance().build("/main/FindCenterActivity").with(bundle)
                    .navigation(activity, LoginNavigationCallback())
            }
        }

        /**
         * Extra key shared by start and initData.
         */
        private val CUSTOMER_ID = "customerId"
    }
}
