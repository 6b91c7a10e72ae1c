/*
 * Shows one discover post with its comments: it reads the post id from the launch extras, asks the
 * presenter for the post detail and the first comment page, and fills the screen through the view
 * callbacks showDetail, showComments, showError and showLike. The comment RecyclerView carries a
 * header holding the image pager, counter, title and empty-comments text, so those views belong to
 * the header rather than the layout. Refresh, load-more and row-child listeners receive this
 * activity and reach the presenter through presenterOf. LiveEventBus observers keep reply counts
 * in step and close the screen on request, and the header-bar clicks go to back, share, like,
 * comment and author actions.
 */
package com.quavonex.shopping.module.find

import android.app.Activity
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.quavonex.shopping.R
import com.quavonex.shopping.SWidget.CircleImageView
import com.quavonex.shopping.base.AbsMVPActivity
import com.quavonex.shopping.module.find.adapter.BannerAdapter
import com.quavonex.shopping.module.find.adapter.CommentAdapter
import com.quavonex.shopping.module.find.popview.CommentPopupView
import com.quavonex.shopping.module.find.popview.ReplyPopupView
import com.quavonex.shopping.module.login.primary.LoginActivity
import com.quavonex.shopping.module.main.MainActivity
import com.quavonex.shopping.module.mine.home.SharePopupView
import com.quavonex.shopping.net.result.CommentListResult
import com.quavonex.shopping.net.result.DiscoverDetailResult
import com.lxj.xpopup.core.AttachPopupView
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.core.ImageViewerPopupView
import com.lxj.xpopup.core.PositionPopupView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.youth.banner.Banner
import com.youth.banner.BannerConfig
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.enums.PopupType
import app.toast.ToastUtils
import app.event.EventMessage
import app.event.RefreshKeys
import app.share.ImageLoader
import app.homepage.listeners.BannerImageLoader
import app.find.listener.CenterPopupCallback
import app.find.listener.DetailChildClickListener
import app.find.listener.DetailImageClickListener
import app.find.listener.DetailLoadMoreListener
import app.find.listener.DetailRefreshListener
import app.find.view.DiscoverDetailBaseView
import app.find.view.DiscoverDetailView
import app.find.presenter.AddLikeObserver
import app.find.presenter.DiscoverDetailPresenter
import app.base.ErrorInfo
import app.base.ShopApiClient
import app.router.LoginNavigationCallback
import app.prefs.AppPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Route(path = "/main/FindDetailActivity")
class FindDetailActivity : AbsMVPActivity<DiscoverDetailBaseView>(), DiscoverDetailView, View.OnClickListener {

    /**
     * Post id taken from the "discover_id" extra in initData; the comment popup, presenter loads
     * and event filters all use it, so initData must have run before onCreate builds them.
     */
    var discoverId = ""
        private set
    /**
     * Page size sent to loadComments as a string.
     */
    val pageSize = "10"
    /**
     * Empty means the next comment load is the first page; showComments replaces the list when it
     * is empty and appends when it is not.
     */
    var lastCommentId = ""
    var commentAdapter: CommentAdapter<CommentListResult>? = null
        private set
    private var bannerView: Banner? = null
    /**
     * Public getter so BannerPageChangeListener can write the counter.
     */
    var imageCounter: TextView? = null
        private set
    private var viewPager: ViewPager2? = null
    private var emptyView: TextView? = null
    private var titleView: TextView? = null
    private var commentPopup: CommentPopupView? = null
    /**
     * Set outside this class; the reply-count observer bumps the popup that is open.
     */
    var replyPopup: ReplyPopupView? = null
    private var discoverDetail: DiscoverDetailResult? = null
    private var customerId = ""
    private var comeFrom = ""
    /**
     * Kept so showDetail can remove the callback it registered last time, because showDetail runs
     * again after every successful like; without this each reload would add another callback.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    companion object {
        /**
         * Opens this screen by its router path with only the post id; LoginNavigationCallback
         * receives the navigation result.
         */
        @JvmStatic
        fun startPage(activity: Activity, discoverId: String) {
            val bundle = Bundle().apply {
                putString("discover_id", discoverId)
            }
            ARouter.getInstance().build("/main/FindDetailActivity").with(bundle)
                .navigation(activity, LoginNavigationCallback())
        }

        /**
         * Same as startPage, but also passes comeFrom, which makes the back button return to the
         * main find tab instead of only closing.
         */
        @JvmStatic
        fun startFromPublishResult(activity: Activity, discoverId: String, comeFrom: String) {
            val bundle = Bundle().apply {
                putString("discover_id", discoverId)
                putString("come_publish_result", comeFrom)
            }
            ARouter.getInstance().build("/main/FindDetailActivity").with(bundle)
                .navigation(activity, LoginNavigationCallback())
        }

        /** The presenter, for the comment list's refresh and load-more listeners. */
        @JvmStatic
        fun presenterOf(activity: FindDetailActivity): DiscoverDetailPresenter? {
            return activity.presenter as DiscoverDetailPresenter?
        }
    }

    override fun initData() {
        // Throws if the extra is missing; both start methods always put it.
        discoverId = intent.getStringExtra("discover_id")!!
        // A missing extra becomes "", so the back button just finishes.
        comeFrom = intent.getStringExtra("come_publish_result") ?: ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_find_detail)
        setStatusBar(ContextCompat.getColor(hostActivity, R.color.white))
        // The comment, back, avatar, nickname, share and like views all go to onClick.
        findViewById<TextView>(R.id.tv_comment).setOnClickListener(this)
        findViewById<ImageView>(R.id.img_back).setOnClickListener(this)
        findViewById<CircleImageView>(R.id.img_header).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_nickname).setOnClickListener(this)
        findViewById<ImageView>(R.id.img_share).setOnClickListener(this)
        findViewById<ImageView>(R.id.img_like).setOnClickListener(this)
        commentAdapter = CommentAdapter()
        findViewById<RecyclerView>(R.id.rv_comment).layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.rv_comment).adapter = commentAdapter
        commentAdapter?.bindToRecyclerView(findViewById(R.id.rv_comment))
        // Inflated without a parent, so its views are looked up on headerView itself before
        // setHeaderView adds it to the list.
        val headerView: View =
            LayoutInflater.from(this).inflate(R.layout.layout_discover_detail_header, null, false)

        bannerView = headerView.findViewById(R.id.banner)
        viewPager = headerView.findViewById(R.id.view_pager2)
        titleView = headerView.findViewById(R.id.tv_title)
        imageCounter = headerView.findViewById(R.id.tv_image_counter)
        emptyView = headerView.findViewById(R.id.emptyView)
        commentAdapter?.setHeaderView(headerView)
        // Built once with the post id, the adapter and the empty view; the !! calls hold because
        // both were assigned just above.
        commentPopup =
            CommentPopupView(
                this,
                discoverId,
                "comment",
                "",
                "",
                commentAdapter!!,
                emptyView!!
            )

        // Banner shows no indicator and auto-plays every 3000 ms; onStart and onStop start and
        // stop the auto-play.
        bannerView?.setBannerStyle(BannerConfig.NOT_INDICATOR)
        bannerView?.isAutoPlay(true)
        bannerView?.setDelayTime(3000)
        bannerView?.setViewPagerIsScroll(true)
        bannerView?.setImageLoader(BannerImageLoader())
        (presenter as DiscoverDetailPresenter?)?.loadDetail(discoverId)
        (presenter as DiscoverDetailPresenter?)?.loadComments(discoverId, lastCommentId, pageSize)
        // The detail and comment loads were started just above; this popup is hidden only by
        // showDetail or showError, not by showComments.
        showLoadingPopup()
        commentAdapter?.setOnItemChildClickListener(DetailChildClickListener(this))
        findViewById<SmartRefreshLayout>(R.id.srl_comment).setOnRefreshListener(
            DetailRefreshListener(
                this
            )
        )
        findViewById<SmartRefreshLayout>(R.id.srl_comment).setOnLoadMoreListener(
            DetailLoadMoreListener(this)
        )

        LiveEventBus.get(RefreshKeys.discoverCommentNumKey, EventMessage::class.java)
            .observe(this) {
                // A reply was added to a comment whose id arrives in data: the matching row's
                // total is parsed and raised by one, for example "4" becomes "5"; a non-numeric
                // total makes toInt throw.
                if (it?.msg == "addReplyCount") {
                    val list = commentAdapter?.data!!
                    for (index in list.indices) {
                        if (list[index].id == it?.data) {
                            // Only the first row with that id is updated; with no match nothing
                            // happens and nothing is posted.
                            list[index].total =
                                (commentAdapter?.data!![index].total.toInt() + 1).toString()
                            commentAdapter?.notifyDataSetChanged()
                            replyPopup?.incrementReplyNum()
                            // Re-posts on the same key as "addCommentCount" with the post id so
                            // other observers can raise the post's count; this observer ignores
                            // that message because its msg differs.
                            LiveEventBus.get<EventMessage>(RefreshKeys.discoverCommentNumKey)
                                .post(EventMessage("addCommentCount", discoverId))
                            // Stops the scan after the first match, so the counts are raised once
                            // per event.
                            return@observe
                        }
                    }
                }
            }

        LiveEventBus.get(RefreshKeys.discoverDetailKey, EventMessage::class.java)
            .observe(this) {
                // Only closes when the message names this post, so other open detail screens stay.
                if (it?.msg == "finishDiscoverDetail" && discoverId == it?.data) {
                    finish()
                }
            }
    }

    override fun onStart() {
        super.onStart()
        bannerView?.startAutoPlay()
    }

    override fun onStop() {
        super.onStop()
        bannerView?.stopAutoPlay()
    }

    override fun createPresenter(): DiscoverDetailBaseView =
        DiscoverDetailPresenter(this)

    override fun showDetail(discoverDetailResult: DiscoverDetailResult) {
        hideLoadingPopup()
        // Status "2" or "3" only shows a toast and opens the find tab; this screen is not finished
        // and its detail fields stay unfilled, so discoverDetail stays null.
        if (discoverDetailResult.status == "2" || discoverDetailResult.status == "3") {
            ToastUtils.showToast(this, "该帖子已被删除")
            MainActivity.startWithTagAndRefresh(this, "tag_find", true)
        } else {
            discoverDetail = discoverDetailResult
            findViewById<TextView>(R.id.tv_like).text = discoverDetailResult.like_count
            customerId = discoverDetailResult.customer_id
            findViewById<TextView>(R.id.tv_nickname).text = discoverDetailResult.nickname ?: ""
            findViewById<TextView>(R.id.tv_created_at).text = discoverDetailResult.created_at ?: ""
            ImageLoader.loadImage(
                this,
                discoverDetailResult.avatar,
                findViewById<CircleImageView>(R.id.img_header)
            )
            // One copy of the image list is shared by the counter text, the pager adapter and the
            // image-click listener.
            val resultList = ArrayList<String>()
            resultList.addAll(discoverDetailResult.images)
            // With zero or one image the counter is hidden; with three it starts at "1/3".
            if (resultList.size <= 1) {
                imageCounter?.visibility = View.GONE
            } else {
                imageCounter?.visibility = View.VISIBLE
                imageCounter?.text = "1/" + resultList.size
            }
            val adapter = BannerAdapter()
            viewPager?.adapter = adapter
            adapter.setNewData(resultList)
            titleView?.text = discoverDetailResult.content
            findViewById<ImageView>(R.id.img_like).setImageBitmap(
                if (discoverDetailResult.liked) {
                    BitmapFactory.decodeResource(resources, R.mipmap.edit_like)
                } else {
                    BitmapFactory.decodeResource(resources, R.mipmap.edit_unlike)
                }
            )
            // Removes the callback from an earlier showDetail call before registering the new one,
            // so only one callback writes the counter.
            pageChangeCallback?.let { viewPager?.unregisterOnPageChangeCallback(it) }
            pageChangeCallback = object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    // Written on every scroll step from the reported position, for example
                    // position 1 of 3 gives "2/3".
                    imageCounter?.text = (position + 1).toString() + "/" + resultList.size
                }

                override fun onPageSelected(position: Int) {

                }
            }
            viewPager?.registerOnPageChangeCallback(pageChangeCallback!!)

            // Gets the same list the pager shows, so a tapped position indexes the matching URL.
            adapter.setOnItemClickListener(DetailImageClickListener(this, resultList))
        }
    }

    override fun showComments(comments: MutableList<CommentListResult>) {
        // Both indicators are ended because this result can answer either a refresh or a
        // load-more.
        findViewById<SmartRefreshLayout>(R.id.srl_comment).finishLoadMore()
        findViewById<SmartRefreshLayout>(R.id.srl_comment).finishRefresh()
        // Non-empty page: the first page (lastCommentId "") replaces the rows, later pages are
        // appended.
        if (comments.size > 0) {
            if (lastCommentId == "") {
                commentAdapter?.setNewData(comments)
            } else {
                commentAdapter?.addData(comments)
            }
        } else {
            // An empty first page clears old rows; any empty page marks load-more as having no
            // more data.
            if (lastCommentId == "") {
                val list = ArrayList<CommentListResult>()
                commentAdapter?.replaceData(list)
            }
            findViewById<SmartRefreshLayout>(R.id.srl_comment).finishLoadMoreWithNoMoreData()
        }
        // The empty text shows only when the adapter holds no rows after the update; a null
        // adapter gives null, not 0, so it stays hidden.
        emptyView?.visibility = if (commentAdapter?.data?.size == 0) View.VISIBLE else View.GONE
    }

    override fun showError(errorInfo: ErrorInfo) {
        hideLoadingPopup()
        // Code "-1" shows the message and closes; "3" also opens the find tab with a refresh
        // before closing; any other code only shows the message and keeps the screen.
        if (errorInfo.code == "-1") {
            ToastUtils.showToast(this, errorInfo.message)
            finish()
        } else if (errorInfo.code == "3") {
            ToastUtils.showToast(this, errorInfo.message)
            MainActivity.startWithTagAndRefresh(this, "tag_find", true)
            finish()
        } else {
            ToastUtils.showToast(this, errorInfo.message)
        }
    }

    /**
     * A successful like reloads the detail so the like count and icon come from the server, then
     * plays the animation; false does nothing.
     */
    override fun showLike(result: Boolean) {
        if (result) {
            (presenter as DiscoverDetailPresenter?)?.loadDetail(discoverId)
            showLikeAnimation()
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.img_back -> {//返回
                // Only a screen opened through startFromPublishResult returns to the find tab with
                // a refresh.
                if (!TextUtils.isEmpty(comeFrom) && comeFrom == "come_publish_result") {
                    MainActivity.startWithTagAndRefresh(this, "tag_find", true)
                    finish()
                } else {
                    finish()
                }
            }

            R.id.img_share -> {//分享
                // discoverDetail is null until showDetail accepts a post, so sharing before that,
                // or on a deleted post, only shows a toast.
                if (discoverDetail == null) {
                    ToastUtils.showToast(this, "请稍后重试")
                } else {
                    val tTitle = discoverDetail!!.title
                    val tUrl =
                        StringBuilder().append("https://share.example/").append("wap_app/index.php?route=discover/discover/thread&id=").append(discoverDetail?.id)
                            .toString()
                    // The first image is the share thumbnail; an empty image list gives "".
                    val tImage = discoverDetail!!.images.firstOrNull() ?: ""
                    val popupView: BasePopupView = SharePopupView(
                        this,
                        "示例商城",
                        tTitle, tUrl, tImage
                    )
                    // The share popup is not moved up when the soft keyboard opens.
                    val popupInfo = PopupInfo()
                    popupInfo.isMoveUpToKeyboard = false
                    // the resolved type is not stored in popupInfo
                    val popupType: PopupType
                    if (popupView is CenterPopupView) {
                        popupType = PopupType.Center
                    } else {
                        popupType = PopupType.Bottom
                    }
                    popupView.popupInfo = popupInfo
                    popupView.show()
                }

            }

            R.id.img_like -> {//点赞
                // With the "logined" flag false or missing, the login screen opens instead of
                // sending a like.
                if (!AppPreferences.getInstance().preferences.getBoolean("logined", false)) {
                    LoginActivity.start(this)
                } else {
                    val detailPresenter = presenter as DiscoverDetailPresenter?
                    if (detailPresenter != null) {
                        // The like request goes straight to the API client with an observer
                        // wrapping the presenter; a null presenter makes the tap do nothing.
                        ShopApiClient.instance.addLike(discoverId, AddLikeObserver(detailPresenter))
                    }
                }
            }

            R.id.tv_comment -> {
                // commentPopup is null only until onCreate has built it.
                val popupView: BasePopupView? = commentPopup
                // The popup is shown only when isDismiss() returns true.
                if (popupView != null && popupView.isDismiss()) {
                    val popupInfo = PopupInfo()
                    // The comment popup opens the soft keyboard itself and draws no shadow behind
                    // it.
                    popupInfo.autoOpenSoftInput = true
                    popupInfo.hasShadowBg = false
                    popupInfo.xPopupCallback = CenterPopupCallback()
                    // the resolved type is not stored in popupInfo
                    var popupType: PopupType? = null
                    if (popupView is CenterPopupView) {
                        popupType = PopupType.Center
                    } else if (popupView is BottomPopupView) {
                        popupType = PopupType.Bottom
                    } else if (popupView is AttachPopupView) {
                        popupType = PopupType.AttachView
                    } else if (popupView is ImageViewerPopupView) {
                        popupType = PopupType.ImageViewer
                    } else if (popupView is PositionPopupView) {
                        popupType = PopupType.Position
                    }
                    popupView.popupInfo = popupInfo

                    popupView.show()
                }
            }

            // customerId is "" until showDetail stores the author id.
            R.id.img_header, R.id.tv_nickname -> {//博主
                FindCenterActivity.start(this, customerId)
            }
        }
    }

    /**
     * Called with the row of the comment whose replies DetailChildClickListener opens. The reply
     * popup keeps that comment, and reply counts are matched by comment id, so the row needs no
     * bookkeeping here.
     */
    fun ignoreIndex(position: Int) {
    }

    /**
     * Plays the like GIF, hides it again after 2000 ms on the main dispatcher, and posts
     * "addLikeCount" with the post id so listeners of the like-count key can raise their count.
     */
    fun showLikeAnimation() {
        Glide.with(this).asGif()
            .load(R.drawable.like).diskCacheStrategy(DiskCacheStrategy.DATA)
            .into(findViewById<ImageView>(R.id.gif_like))
        findViewById<ImageView>(R.id.gif_like).visibility = View.VISIBLE
        // Launched in GlobalScope, so the delay is not cancelled when this activity is destroyed.
        GlobalScope.launch(Dispatchers.Main) {
            delay(2000)
            findViewById<ImageView>(R.id.gif_like).visibility = View.GONE
        }
        LiveEventBus.get<EventMessage>(RefreshKeys.discoverLikeNumKey)
            .post(EventMessage("addLikeCount", discoverId))
    }
}
