/*
 * Shows a two-column staggered feed of discover posts, loaded through DiscoverPresenter, which
 * calls back into showDiscover or showError. The lastId field picks the paging mode: while it is
 * empty, a result replaces the list; otherwise it is appended. LiveEventBus observers registered
 * in initView keep the feed in step with other screens by reloading on login, bumping comment or
 * like counts on a matching post, and starting a pull refresh. Publishing first needs
 * write-storage permission through EasyPermissions, and the header avatar comes from the
 * "head_image" preference that each result updates.
 */
package com.quavonex.shopping.module.find

import android.Manifest
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.jeremyliao.liveeventbus.LiveEventBus
import com.quavonex.shopping.R
import com.quavonex.shopping.base.AbsMVPFragment
import com.quavonex.shopping.module.find.adapter.FindAdapter
import com.quavonex.shopping.net.result.DiscoverResult

import app.share.ImageLoader
import app.share.StatusBarUtils
import app.event.EventMessage
import app.event.RefreshKeys
import app.find.listener.FindItemClickListener
import app.find.listener.FindLoadMoreListener
import app.find.listener.FindRefreshListener
import app.find.view.DiscoverItemView
import app.find.view.DiscoverView
import app.find.presenter.DiscoverPresenter
import app.base.ErrorInfo
import app.toast.ToastUtils
import app.prefs.AppPreferences

import kotlinx.android.synthetic.main.frag_find.*

import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

/**
 * 发现界面
 */
class FindFragment : AbsMVPFragment<DiscoverItemView>(), DiscoverView, View.OnClickListener,
    EasyPermissions.PermissionCallbacks {

    /**
     * Checked before the publish screen opens, and requested again when missing.
     */
    private val storagePermission = Manifest.permission.WRITE_EXTERNAL_STORAGE
    /**
     * Created in initView; the bus observers dereference it with !!, so they depend on initView
     * having built it first.
     */
    var adapter: FindAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.frag_find
    }

    companion object {
        @JvmStatic
        fun newInstance(): FindFragment {
            val args = Bundle()
            val fragment = FindFragment()
            fragment.arguments = args
            return fragment
        }

        /** The presenter, for the list's refresh and load-more listeners. */
        @JvmStatic
        fun presenterOf(fragment: FindFragment): DiscoverItemView? {
            return fragment.presenter
        }

        /** The host context, for the item click listener that opens a post. */
        @JvmStatic
        fun contextOf(fragment: FindFragment): Context? {
            return fragment.hostContext
        }
    }

    /**
     * EasyPermissions calls this method again once request code 1070 is granted, so granting goes
     * straight on to the publish screen; the code must match the one passed to requestPermissions
     * below.
     */
    @AfterPermissionGranted(1070)
    fun checkWritePermission() {
        // hostContext!! throws if the fragment has no host at this point.
        if (EasyPermissions.hasPermissions(hostContext!!, storagePermission)) {
            FindPublishActivity.launch(hostContext as Activity)
        } else {
            EasyPermissions.requestPermissions(this, "需要请求读写权限", 1070, storagePermission)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_publish -> checkWritePermission()
            R.id.img_header -> {
                // A missing "cid" preference passes an empty string to FindCenterActivity.
                val cid = AppPreferences.getInstance().getString("cid", "")
                FindCenterActivity.start(hostContext as Activity, cid)
            }
        }
    }

    /**
     * Runs when the fragment is shown or hidden as a tab, while onResume skips invisible
     * fragments, so between them the status bar and avatar are refreshed whenever the page becomes
     * visible.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            StatusBarUtils.setDarkStatusIcons(hostActivity,true)
            if (TextUtils.isEmpty(AppPreferences.getInstance().getString("head_image", "")))
                ImageLoader.loadImage(hostContext, R.drawable.ic_default_user, img_header)
            else
                ImageLoader.loadImage(
                    hostContext,
                    AppPreferences.getInstance().getString("head_image", ""),
                    img_header
                )
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Hands the result to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied and the method annotated with the matching code.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onResume() {
        super.onResume()
        if (!isVisible) {
            return
        }
        StatusBarUtils.setDarkStatusIcons(hostActivity,true)
        if (TextUtils.isEmpty(AppPreferences.getInstance().getString("head_image", "")))
            ImageLoader.loadImage(hostContext, R.drawable.ic_default_user, img_header)
        else
            ImageLoader.loadImage(
                hostContext,
                AppPreferences.getInstance().getString("head_image", ""),
                img_header
            )
    }

    override fun createPresenter(): DiscoverItemView {
        return DiscoverPresenter(this)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        StatusBarUtils.padViewByStatusBar(hostContext,toolbar_cart)
        tv_publish.setOnClickListener(this@FindFragment)
        img_header.setOnClickListener(this@FindFragment)

        // Slides the publish button off while the list is dragged and back when it comes to rest.
        // The visibility checks stop the same slide from replaying: a drag hides it once, SETTLING
        // matches neither branch, and IDLE shows it again.
        rv_find.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                when (newState) {
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        if (tv_publish.visibility == View.GONE) {
                            return
                        }
                        // X runs from 0 to 1 of the button's own width, moving it fully to the
                        // right over 500 ms; fillAfter keeps it at the end position.
                        val translateAnimation = TranslateAnimation(
                            Animation.RELATIVE_TO_SELF, 0f,
                            Animation.RELATIVE_TO_SELF, 1f,
                            Animation.RELATIVE_TO_SELF, 0f,
                            Animation.RELATIVE_TO_SELF, 0f
                        )
                        translateAnimation.duration = 500
                        translateAnimation.fillAfter = true
                        tv_publish.startAnimation(translateAnimation)
                        tv_publish.visibility = View.GONE
                    }
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        if (tv_publish.visibility == View.VISIBLE) {
                            return
                        }
                        val translateAnimation = TranslateAnimation(
                            Animation.RELATIVE_TO_SELF, 1f,
                            Animation.RELATIVE_TO_SELF, 0f,
                            Animation.RELATIVE_TO_SELF, 0f,
                            Animation.RELATIVE_TO_SELF, 0f
                        )
                        translateAnimation.duration = 500
                        translateAnimation.fillAfter = true
                        tv_publish.startAnimation(translateAnimation)
                        tv_publish.visibility = View.VISIBLE
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            }
        })
        val staggeredGridLayoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        rv_find.layoutManager = staggeredGridLayoutManager
        // First load: the state view shows a spinner until showDiscover or showError swaps it back
        // to content, and lastId is still empty here.
        msv_find.showLoading()
        (presenter as DiscoverPresenter?)?.loadDiscover(lastId)
        adapter = FindAdapter()
        adapter?.bindToRecyclerView(rv_find)
        rv_find.adapter = adapter
        // Both srl_find listeners and the item click listener get the fragment and use the
        // companion helpers to reach the presenter and context.
        srl_find.setOnLoadMoreListener(FindLoadMoreListener(this@FindFragment))
        srl_find.setOnRefreshListener(FindRefreshListener(this@FindFragment))
        adapter?.setOnItemClickListener(FindItemClickListener(this@FindFragment))
        /**
         * LiveEventBus
         */
        LiveEventBus.get(RefreshKeys.loginStateKey, Boolean::class.java).observe(this@FindFragment, Observer {
            // After a login the cursor is reset to empty, so the reload replaces the whole list
            // instead of appending to it.
            if (it!!) {
                msv_find.showLoading()
                lastId = ""
                (presenter as DiscoverPresenter?)?.loadDiscover(lastId)
            }
        })

        LiveEventBus.get(RefreshKeys.discoverCommentNumKey, EventMessage::class.java).observe(this@FindFragment, Observer { s ->
            if (s!!.msg == "addCommentCount") {
                // Linear scan for the post whose id equals the event's data; counts are held as
                // strings, so "4" becomes "5" via toInt, and a count that is not numeric throws
                // NumberFormatException. The scan stops at the first match, and an unknown id
                // leaves the list unchanged.
                for (k in adapter!!.data.indices) {
                    if (adapter!!.data[k].id == s.data) {
                        adapter!!.data[k].reply_count = (adapter!!.data[k].reply_count.toInt() + 1).toString()
                        adapter!!.notifyDataSetChanged()
                        return@Observer
                    }
                }
            }
        })

        LiveEventBus.get(RefreshKeys.discoverLikeNumKey, EventMessage::class.java).observe(this@FindFragment, Observer { s ->
            if (s != null && s.msg == "addLikeCount") {
                // Same scan and string increment as the comment counter, applied to like_count.
                for (k in adapter!!.data.indices) {
                    if (adapter!!.data[k].id == s.data) {
                        adapter!!.data[k].like_count = (adapter!!.data[k].like_count.toInt() + 1).toString()
                        adapter!!.notifyDataSetChanged()
                        return@Observer
                    }
                }
            }
        })

        LiveEventBus.get(RefreshKeys.discoverKey, Boolean::class.java).observe(this@FindFragment, Observer {
            if (it!!) {
                // autoRefresh plays the pull animation and fires the refresh listener, which does
                // the actual reload.
                srl_find.autoRefresh()
            }
        })
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
    }

    /**
     * Paging cursor read by showDiscover to choose between replacing and appending; the login
     * observer sets it back to empty.
     */
    var lastId = ""

    override fun showDiscover(discoverResult: DiscoverResult) {

        msv_find.showContent()

        // Both are ended because the same callback serves a pull refresh and a load-more,
        // whichever was running.
        srl_find.finishLoadMore()
        srl_find.finishRefresh()

        adapter?.setEmptyView(R.layout.empty_find)

        // Cases: empty lastId with 10 posts calls setNewData; non-empty lastId appends; no posts
        // on a first page clears the list so the empty layout shows. No posts in any case marks
        // load-more as exhausted.
        if (discoverResult.post_main != null && discoverResult.post_main.size > 0) {
            if (lastId == "") {
                adapter?.setNewData(discoverResult.post_main)
            } else {
                adapter?.addData(discoverResult.post_main)
            }
        } else {
            if (lastId == "") {
                adapter?.replaceData(ArrayList())
            }
            srl_find.finishLoadMoreWithNoMoreData()
        }

        // The URL is stored so onResume and onHiddenChanged can show it later; an empty URL shows
        // the default image but leaves any stored value in place.
        if (!TextUtils.isEmpty(discoverResult.image_url)) {
            ImageLoader.loadImage(hostContext, discoverResult.image_url, img_header)
            AppPreferences.getInstance().put("head_image", discoverResult.image_url)
        } else {
            ImageLoader.loadImage(hostContext, R.drawable.ic_default_user, img_header)
        }
    }

    override fun showError(error: ErrorInfo) {
        // Ends a pull or a load-more that was running and shows the list again.
        srl_find.finishRefresh()
        srl_find.finishLoadMore()
        msv_find.showContent()
        // Shows the error's message as a toast; the list keeps whatever data it already had.
        ToastUtils.showToast(hostContext, error.message)
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        // Only a denial marked never-ask-again leads to the app settings dialog; an ordinary
        // denial does nothing, and tapping publish again asks again.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            val settingsDialog = AppSettingsDialog.Builder(this)
                .setTitle(getString(R.string.rationale_ask_again))
                .setRationale("需要请求读写权限")
                .build()
            settingsDialog.show()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun onPageChanged(position: Int) {

    }
}
