/*
 * Runs a product search screen. The keyword, sort, stock filter and page held in fields make up
 * the whole query, and search() sends them to the presenter. Every trigger (the search button, the
 * IME action, the sort bar, the stock button, pull to refresh and load more) sets some of these
 * fields and then calls search(). The presenter answers through showSearchLoading,
 * hideSearchLoading, showResults or showSearchError. isSilent ties a request to how it was
 * started: refresh and load more set it so the loading popup is skipped, and showResults clears
 * it. Page 1 replaces the list, later pages append to it, and a failed later page steps page back.
 */
package com.quavonex.shopping.module.classify

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.ErrorInfo
import app.shop.search.SearchPresenter
import app.shop.search.SearchPresenterImpl
import app.shop.search.SearchView
import app.share.TimeHolder
import app.toast.ToastUtils
import com.classic.common.MultipleStatusView
import com.quavonex.shopping.R
import com.quavonex.shopping.SWidget.SortTextView
import com.quavonex.shopping.base.AbsMVPActivity
import com.quavonex.shopping.module.homepage.productdetail.ProductDetailActivity
import com.quavonex.shopping.module.homepage.search.SearchAdapter
import com.quavonex.shopping.net.result.SearchResult
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 分类搜索: the search the Categories tab's search bar opens. The words typed (or the keyword it was
 * started with) are searched with product/search, sorted by the sort bar, optionally only goods
 * in stock, 20 a page with pull to refresh and load more; a result opens its product. categoryId
 * and type say where the search came from (type "categories_id": categoryId is a category); the
 * search route takes words only, so they are kept with the screen and not sent.
 */
class ClassifySearchResultActivity : AbsMVPActivity<SearchPresenter>(), SearchView,
    SortTextView.PriceSortListener, TextView.OnEditorActionListener, View.OnClickListener {

    var keyword = ""
        private set
    var categoryId: String? = null
        private set
    var type = ""
        private set
    /**
     * Sort codes are sent as they stand: field "" is the default order, "1" is sales and "2" is
     * price. Order "1" is set only by the price-down choice.
     */
    var sortField = ""
    var sortOrder = ""
    /**
     * The 1-based page of the next request. Load more raises it before asking, and showSearchError
     * lowers it again when that page fails.
     */
    var page = 1
    val pageSize = 20
    /**
     * 1 limits results to goods in stock and 0 shows all goods. It is set by the stock button and
     * by onStockChanged.
     */
    var stockFilter = 0
    /** A pull to refresh shows its own indicator, so the loading popup stays away. */
    var isSilent = false
    private var adapter: SearchAdapter? = null

    override fun initData() {
        // A missing extra becomes an empty keyword, which is still searched at the end of
        // onCreate.
        keyword = intent.getStringExtra(EXTRA_KEYWORD) ?: ""
        categoryId = intent.getStringExtra(EXTRA_CATEGORY_ID)
        type = intent.getStringExtra(EXTRA_TYPE) ?: ""
    }

    override fun createPresenter(): SearchPresenter {
        return SearchPresenterImpl(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_shop_search)
        setStatusBar(ContextCompat.getColor(this, R.color.white))

        findViewById<ImageView>(R.id.iv_back).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_search).setOnClickListener(this)
        findViewById<SortTextView>(R.id.sort_tv).setOnPriceClickListener(this)
        val input = findViewById<EditText>(R.id.et_search)
        input.setText(keyword)
        input.setOnEditorActionListener(this)

        val list = findViewById<RecyclerView>(R.id.rv_search)
        list.layoutManager = GridLayoutManager(this, 2)
        list.setHasFixedSize(true)
        adapter = SearchAdapter(R.layout.search_product)
        list.adapter = adapter
        adapter?.setOnItemClickListener { adapter, _, position ->
            val now = System.currentTimeMillis()
            val allowed = now - TimeHolder.lastClickTime >= 500
            TimeHolder.lastClickTime = now
            if (allowed) {
                val item = adapter.data[position] as SearchResult
                ProductDetailActivity.start(hostActivity, item.product_id)
            }
        }

        // 仅看有货
        findViewById<TextView>(R.id.btn_type).setOnClickListener {
            // The button's selected state is the filter. Each toggle restarts the search from page
            // 1 with the new value.
            it.isSelected = !it.isSelected
            stockFilter = if (it.isSelected) 1 else 0
            page = 1
            search()
        }

        val refresh = findViewById<SmartRefreshLayout>(R.id.smart_search)
        // Load more is offered only once the list fills the screen. When no more data is reported,
        // the footer follows the last item.
        refresh.setEnableLoadMoreWhenContentNotFull(false)
        refresh.setEnableFooterFollowWhenNoMoreData(true)
        refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                isSilent = true
                page = 1
                search()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                isSilent = true
                // Raised before the request. showSearchError undoes it if this page fails, so the
                // next load more asks for the same page again.
                page++
                search()
            }
        })

        // The first search runs with the keyword from the intent, and with no sort and no stock
        // filter.
        search()
    }

    private fun search() {
        presenter?.searchProducts(keyword, sortField, sortOrder, page, pageSize, stockFilter)
    }

    /** A new search keeps the sort and the stock filter and starts at page 1. */
    fun performSearch() {
        page = 1
        // Not silent, so the loading popup shows for a typed search.
        isSilent = false
        val input = findViewById<EditText>(R.id.et_search)
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(input.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        // The trimmed field text replaces the keyword from the intent. An empty field still
        // searches.
        keyword = input.text.toString().trim()
        search()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> finish()
            R.id.tv_search -> performSearch()
        }
    }

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Handles both the IME search action and a hardware Enter key. Only the key-down of Enter
        // counts, so one press searches once, and returning true consumes the action.
        if (actionId == EditorInfo.IME_ACTION_SEARCH
            || event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {
            performSearch()
            return true
        }
        return false
    }

    /**
     * Every sort choice restarts at page 1 and shows the loading popup. The stock filter stays as
     * it was.
     */
    private fun resort(field: String, order: String) {
        sortField = field
        sortOrder = order
        page = 1
        isSilent = false
        search()
    }

    override fun onSalesSelected() = resort("1", "")

    override fun onDefaultSelected() = resort("", "")

    /**
     * Both price directions use field "2"; only the order differs, "" for up and "1" for down.
     */
    override fun onPriceSortUp(sort: String?) = resort("2", "")

    override fun onPriceSortDown(sort: String?) = resort("2", "1")

    override fun onStockChanged(stock: Int) {
        // Same reset as a sort change: back to page 1 with the loading popup.
        stockFilter = stock
        page = 1
        isSilent = false
        search()
    }

    override fun showSearchLoading() {
        if (!isSilent) showLoading()
    }

    override fun hideSearchLoading() {
        if (!isSilent) hideLoading()
        // Ends any pull or load-more animation, whether or not one was running.
        finishRefresh()
    }

    override fun showSearchError(e: ErrorInfo) {
        if (!isSilent) hideLoading()
        finishRefresh()
        // A failed first page shows the error state. A failed later page keeps the list and steps
        // page back: if load more to page 3 fails, page returns to 2.
        if (page == 1) findViewById<MultipleStatusView>(R.id.statusViewSearch).showError() else page--
        ToastUtils.showToast(hostActivity, e.message)
    }

    override fun showResults(result: List<SearchResult>) {
        if (!isSilent) hideLoading()
        // Page 1 replaces the list, or shows the empty state when there are no results. A later
        // page appends, and an empty later page only toasts that there is no more.
        if (page == 1) {
            if (result.isEmpty()) {
                findViewById<MultipleStatusView>(R.id.statusViewSearch).showEmpty()
            } else {
                findViewById<MultipleStatusView>(R.id.statusViewSearch).showContent()
                adapter?.setNewData(result)
            }
        } else if (result.isEmpty()) {
            ToastUtils.showToast(hostActivity, getString(R.string.no_more))
        } else {
            adapter?.addData(result)
        }
        // Clears the silent flag, so the next request shows the popup unless it sets the flag
        // again.
        isSilent = false
    }

    private fun finishRefresh() {
        findViewById<SmartRefreshLayout>(R.id.smart_search).finishRefresh()
        findViewById<SmartRefreshLayout>(R.id.smart_search).finishLoadMore()
    }

    companion object {
        const val TYPE_CATEGORY = "categories_id"
        private const val EXTRA_KEYWORD = "keyword"
        private const val EXTRA_CATEGORY_ID = "category_id"
        private const val EXTRA_TYPE = "type"

        @JvmStatic
        fun start(activity: Activity, keyword: String?, categoryId: String?, type: String) {
            val intent = Intent(activity, ClassifySearchResultActivity::class.java)
            intent.putExtra(EXTRA_KEYWORD, keyword)
            intent.putExtra(EXTRA_CATEGORY_ID, categoryId)
            intent.putExtra(EXTRA_TYPE, type)
            activity.startActivity(intent)
        }
    }
}
