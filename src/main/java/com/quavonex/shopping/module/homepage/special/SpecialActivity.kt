/*
 * Shows one topic: a header with title and hot image above a two-column product grid that pages on
 * scroll and can be re-sorted or filtered. onCreate wires the refresh layouts, the sort control
 * and the adapter, then requests the topic header and page 1 of products. Each sort or filter
 * change sets page to 1 and reloads, passing topicId, sortType, sortOrder, priceSort and page
 * together, so every request carries all current choices. Results arrive in showIndex, showList
 * and showError, which end the refresh indicators and switch between content, empty and error
 * views.
 */
package com.quavonex.shopping.module.homepage.special

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import app.base.ErrorInfo
import app.base.ShopApiClient
import app.share.ImageLoader
import app.special.SpecialItemClickListener
import app.special.SpecialPresenter
import app.special.SpecialPresenterImpl
import app.special.SpecialRefreshListener
import app.special.SpecialReloadListener
import app.special.SpecialTypeClickListener
import app.special.SpecialView
import app.special.TopicIndexObserver
import app.toast.ToastUtils
import com.quavonex.shopping.R
import com.quavonex.shopping.SWidget.SortTextView
import com.quavonex.shopping.base.AbsMVPActivity
import com.quavonex.shopping.net.result.TopicIndexResult
import com.quavonex.shopping.net.result.TopicListResult
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import kotlinx.android.synthetic.main.activity_special.*

/**
 * 专题
 */
class SpecialActivity : AbsMVPActivity<SpecialPresenter>(), View.OnClickListener, SpecialView, SortTextView.PriceSortListener {

    companion object {
        /**
         * Starts the screen for one topic; the id is stored in the "id" extra that initData reads.
         */
        fun launch(context: Context, productId: String) {
            var intent = Intent(context, SpecialActivity::class.java)
            intent.putExtra("id", productId)
            context.startActivity(intent)
        }

        /**
         * Static for Java callers; returns the given activity's presenter, which may be null.
         */
        @JvmStatic
        fun presenterOf(activity: SpecialActivity): SpecialPresenter? {
            return activity.presenter
        }
    }

    // Query state sent with every product request; each sort or filter handler changes its own
    // part and keeps the rest.
    var topicId: String = ""
    private var adapter: SpecialAdapter? = null
    var sortType: String = ""
    var sortOrder: String = ""
    var priceSort: String = ""
    // Page to request; showList overwrites it with the page number the server reports.
    var page: Int = 1
    // Stores the stock value as the priceSort filter and reloads from page 1 with the current
    // sort; for example, stock 2 sends priceSort "2".
    override fun onStockChanged(stock: Int) {
        priceSort = "" + stock
        page = 1
        smart_search.finishRefresh()
        smart_search.finishLoadMore()
        srl_root.finishRefresh()
        (presenter as SpecialPresenterImpl?)?.loadSpecialProducts(topicId, sortType, sortOrder, priceSort, page)
    }

    override fun initData() {
        // The !! throws if the screen was started without an "id" extra.
        topicId = intent.getStringExtra("id")!!
    }

    override fun onClick(v: View?) {
    }

    fun setSwipeEnabled(enable: Boolean) {
    }

    override fun showIndex(t: TopicIndexResult) {
        setToolbarTitle(t!!.topics_name)
        ImageLoader.loadImage(hostActivity, t?.hot_image, iv)
        // Hides the empty view that a 404 in showError makes visible.
        empty_view.visibility = RelativeLayout.GONE
    }

    override fun showError(error: ErrorInfo) {
        // Every error ends the refresh and load-more indicators. A 404 switches to the empty view;
        // other errors show their message.
        smart_search.finishRefresh()
        smart_search.finishLoadMore()
        srl_root.finishRefresh()
        if (error.code == "404") {
            setToolbarTitle("404")
            empty_view.visibility = RelativeLayout.VISIBLE
            smart_search.visibility = SmartRefreshLayout.GONE
        } else {
            ToastUtils.showToast(hostActivity, error.message)
        }
    }

    override fun showList(t: TopicListResult) {
        smart_search.finishRefresh()
        smart_search.finishLoadMore()
        srl_root.finishRefresh()
        // Page 1 replaces the grid or shows the empty state. Later pages append, and an empty
        // later page only shows the all-loaded toast; for example, page 3 with no products leaves
        // the grid unchanged.
        page = t.page
        if (page == 1) {
            if (t.productList.isEmpty()) {
                statusViewSearch.showEmpty()
            } else {
                statusViewSearch.showContent()
                adapter?.setNewData(t.productList)
            }
        } else {
            if (t.productList.isEmpty()) {
                ToastUtils.showToast(hostActivity, getString(R.string.load_all_success))
            } else {
                adapter?.addData(t.productList)
            }
        }
    }

    // Sorts by sales (type 1, no order) from page 1 and keeps the stock filter.
    override fun onSalesSelected() {
        page = 1
        sortType = "1"
        sortOrder = ""
        smart_search.finishRefresh()
        smart_search.finishLoadMore()
        srl_root.finishRefresh()
        (presenter as SpecialPresenterImpl?)?.loadSpecialProducts(topicId, sortType, sortOrder, priceSort, page)
    }

    // Price sort with sortOrder 1; onPriceSortUp differs only by sending sortOrder 0.
    override fun onPriceSortDown(sort1: String?) {
        page = 1
        sortType = "2"
        sortOrder = "1"
        smart_search.finishRefresh()
        smart_search.finishLoadMore()
        srl_root.finishRefresh()
        (presenter as SpecialPresenterImpl?)?.loadSpecialProducts(topicId, sortType, sortOrder, priceSort, page)
    }

    override fun onPriceSortUp(sort1: String?) {
        page = 1
        sortType = "2"
        sortOrder = "0"
        smart_search.finishRefresh()
        smart_search.finishLoadMore()
        srl_root.finishRefresh()
        (presenter as SpecialPresenterImpl?)?.loadSpecialProducts(topicId, sortType, sortOrder, priceSort, page)
    }

    // Clears the sort type and order but keeps the stock filter.
    override fun onDefaultSelected() {
        page = 1
        sortType = ""
        sortOrder = ""
        smart_search.finishRefresh()
        smart_search.finishLoadMore()
        srl_root.finishRefresh()
        (presenter as SpecialPresenterImpl?)?.loadSpecialProducts(topicId, sortType, sortOrder, priceSort, page)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_special)
        setStatusBar(ContextCompat.getColor(hostActivity, R.color.white))
        setToolbarTitle("")
        sort_tv.setOnPriceClickListener(this)
        // Load-more does not start while the items don't fill the screen, and the footer follows
        // the last item once no more data is reported.
        smart_search.setEnableLoadMoreWhenContentNotFull(false)
        smart_search.setEnableFooterFollowWhenNoMoreData(true)
        smart_search.setOnRefreshLoadMoreListener(SpecialRefreshListener(this))
        srl_root.setOnRefreshListener(SpecialReloadListener(this))
        // Two columns match SpecialAdapter's margin rule, which splits positions by even and odd.
        rv.layoutManager = GridLayoutManager(hostActivity, 2)
        rv.setHasFixedSize(true)
        adapter = SpecialAdapter()
        rv.adapter = adapter
        adapter?.setOnItemClickListener(SpecialItemClickListener(this))
        btn_type.setOnClickListener(SpecialTypeClickListener(this))
        // Both requests send topicId, so initData must have set it by now. If the presenter is
        // null, neither request runs. The header comes straight from ShopApiClient through a
        // TopicIndexObserver built on the presenter.
        var mPresenter = this.presenter as SpecialPresenterImpl?
        mPresenter?.let {
            ShopApiClient.getInstance().getTopicIndex(topicId, TopicIndexObserver(it))
        }
        mPresenter?.loadSpecialProducts(topicId, sortType, sortOrder, priceSort, page)
    }

    // Builds the presenter with this activity as its SpecialView.
    override fun createPresenter(): SpecialPresenter {
        return SpecialPresenterImpl(this)
    }
}
