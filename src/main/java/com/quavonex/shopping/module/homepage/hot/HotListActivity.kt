/*
 * Shows a vertical list of hot products. onCreate builds the list and its adapter, hands item and
 * back clicks to listener objects that receive the activity, and sends the hot-index request
 * through a HotIndexObserver that wraps the presenter. showHotIndex, from the HotIndexView
 * contract, then replaces the adapter's rows with the result's products.
 */
package com.quavonex.shopping.module.homepage.hot

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import app.base.ErrorInfo
import app.base.ShopApiClient
import app.homepage.hot.HotIndexObserver
import app.homepage.hot.HotIndexView
import app.homepage.hot.HotListBackClickListener
import app.homepage.hot.HotListItemClickListener
import app.homepage.hot.HotListPresenter
import app.homepage.hot.HotListView
import app.share.StatusBarUtils

import com.quavonex.shopping.R
import com.quavonex.shopping.base.AbsMVPActivity
import com.quavonex.shopping.net.result.HotIndexResult

import kotlinx.android.synthetic.main.activity_goods_hot.*

class HotListActivity : AbsMVPActivity<HotListView>(), HotIndexView {

    private var hotAdapter: HotListAdapter? = null

    companion object {
        @JvmStatic
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, HotListActivity::class.java))
        }
    }

    override fun showError(error: ErrorInfo) {}

    override fun createPresenter(): HotListView {
        return HotListPresenter(this)
    }

    // A null result or null products list is passed to setNewData as null; before onCreate has
    // built the adapter, this call does nothing.
    override fun showHotIndex(result: HotIndexResult?) {
        hotAdapter?.setNewData(result?.products)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_goods_hot)
        StatusBarUtils.setTranslucentStatusBar(this)
        StatusBarUtils.padViewByStatusBar(this, rel_top_bar)
        rv.layoutManager = LinearLayoutManager(hostActivity)
        // With nested scrolling off, the list does not pass its scroll events to a
        // nested-scrolling parent.
        rv.isNestedScrollingEnabled = false
        hotAdapter = HotListAdapter()
        rv.adapter = hotAdapter
        hotAdapter?.setOnItemClickListener(HotListItemClickListener(this))
        iv_hot_back.setOnClickListener(HotListBackClickListener(this))
        // The request is sent only when presenter is non-null; otherwise the list stays empty.
        presenter?.let {
            // The cast holds because createPresenter returns a HotListPresenter; returning any
            // other HotListView there would make it throw.
            val observer = HotIndexObserver(it as HotListPresenter)
            ShopApiClient.getInstance().getHotIndex(observer)
        }
    }

    override fun initData() {

    }
}
