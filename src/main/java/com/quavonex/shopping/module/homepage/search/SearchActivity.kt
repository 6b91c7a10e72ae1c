/*
 * Runs a paged product search shown in a two-column grid, with sorting and a stock filter. The
 * search button, the keyboard search action and Enter all go through performSearch. It resets to
 * page 1 and the default sort, hides the keyboard, takes the keyword from the text field and asks
 * the presenter for results. The SortTextView callbacks and onStockChanged also restart at page 1
 * but keep the current keyword. Replies come back through the SearchView methods, where the page
 * field decides whether results replace the list or are appended, and whether a failure switches
 * the status view. keyword, the sort fields, page, isSilent and stockFilter are readable by any
 * code holding this activity, such as the listeners built with it, which reach the presenter
 * through presenterOf.
 */
package com.quavonex.shopping.module.homepage.search

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.classic.common.MultipleStatusView
import com.quavonex.shopping.R
import com.quavonex.shopping.SWidget.SortTextView
import com.quavonex.shopping.base.AbsMVPActivity
import com.quavonex.shopping.net.result.SearchResult
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import app.base.ErrorInfo
import app.shop.search.FilterTypeClickListener
import app.shop.search.SearchItemClickListener
import app.shop.search.SearchPresenter
import app.shop.search.SearchPresenterImpl
import app.shop.search.SearchRefreshListener
import app.shop.search.SearchView
import app.toast.ToastUtils

@Route(path = "/main/SearchActivity")
class SearchActivity : AbsMVPActivity<SearchPresenter>(), SearchView,
    SortTextView.PriceSortListener, TextView.OnEditorActionListener, View.OnClickListener, TextWatcher {
    /**
     * Created in onCreate and null before that, hence the safe calls.
     */
    private var adapter: SearchAdapter? = null
    /**
     * Changes only when a search is submitted or the field is cleared. Later sort and stock
     * requests therefore reuse the last submitted keyword, not unsent text.
     */
    var keyword = ""
        private set
    /**
     * Sent as the sort key: "2" for both price directions, "1" for sales, and empty for the
     * default order.
     */
    var sortField = ""
        private set
    /**
     * Set to "1" only by onPriceSortDown and empty in every other case.
     */
    var sortOrder = ""
        private set
    /**
     * Number of items asked for in every request.
     */
    val pageSize = 20
    /**
     * A value of 1 marks the first page. Only then do showResults and showSearchError replace the list
     * or switch the status view.
     */
    var page = 1
    var isSilent = false // 静默刷新标识
    var stockFilter = 0          // 筛选状态

    override fun initData() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_shop_search)
        setStatusBar(ContextCompat.getColor(this,R.color.white))

        findViewById<ImageView>(R.id.iv_back).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_search).setOnClickListener(this)
        findViewById<SortTextView>(R.id.sort_tv).setOnPriceClickListener(this)
        findViewById<EditText>(R.id.et_search).setOnEditorActionListener(this)
        findViewById<EditText>(R.id.et_search).addTextChangedListener(this)

        findViewById<RecyclerView>(R.id.rv_search).layoutManager =
            GridLayoutManager(this, 2)
        findViewById<RecyclerView>(R.id.rv_search).setHasFixedSize(true)
        adapter = SearchAdapter(R.layout.search_product)
        findViewById<RecyclerView>(R.id.rv_search).adapter = adapter
        // Item clicks go to a SearchItemClickListener built on this activity.
        adapter?.onItemClickListener = SearchItemClickListener(this)

        // Filter TextView 点击事件
        val filterTv = findViewById<android.widget.TextView>(R.id.btn_type)
        filterTv.setOnClickListener(FilterTypeClickListener(this))

        // Load-more stays off while the list does not fill the screen. Once no more data is
        // flagged, the footer follows the last item.
        findViewById<SmartRefreshLayout>(R.id.smart_search).setEnableLoadMoreWhenContentNotFull(false)
        findViewById<SmartRefreshLayout>(R.id.smart_search).setEnableFooterFollowWhenNoMoreData(true)
        // Pull-to-refresh and load-more are both handled by one listener built on this activity.
        findViewById<SmartRefreshLayout>(R.id.smart_search)
            .setOnRefreshLoadMoreListener(SearchRefreshListener(this))

        // The first request uses an empty keyword and the default sort. The page field stays 1
        // meanwhile, so its reply takes the first-page branch of showResults or showSearchError.
        presenter?.searchProducts(keyword, sortField, sortOrder, 0, pageSize, stockFilter)

    }


    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.iv_back -> {
                finish()
            }
            R.id.tv_search -> {

                performSearch()
            }
        }
    }

    fun performSearch() {
        // Reset before the request so the reply replaces the list instead of being appended.
        page = 1
        sortField=""
        sortOrder=""
        // Ends any running refresh or load-more indicator before a new first-page request. The
        // sort and stock handlers do the same.
        findViewById<SmartRefreshLayout>(R.id.smart_search).finishRefresh()
        findViewById<SmartRefreshLayout>(R.id.smart_search).finishLoadMore()
        // 隐藏键盘
        val imm = hostActivity.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(findViewById<ConstraintLayout>(R.id.cl_constrain_search).windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        // 把关键词拿出来，变成一个变量
        keyword = findViewById<EditText>(R.id.et_search).text.toString()
        // 再次到P层去网络查询
        presenter?.searchProducts(keyword, sortField, sortOrder, page, pageSize, stockFilter)
    }

    /**
     * Ascending price sets sortField "2" with an empty sortOrder. keyword and stockFilter carry
     * over, and paging restarts at 1.
     */
    override fun onPriceSortUp(sort: String?) {
        page = 1
        sortField = "2"
        sortOrder = ""
        findViewById<SmartRefreshLayout>(R.id.smart_search).finishRefresh()
        findViewById<SmartRefreshLayout>(R.id.smart_search).finishLoadMore()
        presenter?.searchProducts(keyword, sortField, sortOrder, page, pageSize,stockFilter)
    }

    /**
     * Same as onPriceSortUp, except that sortOrder is "1".
     */
    override fun onPriceSortDown(sort: String?) {
        page = 1
        sortField = "2"
        sortOrder = "1"
        findViewById<SmartRefreshLayout>(R.id.smart_search).finishRefresh()
        findViewById<SmartRefreshLayout>(R.id.smart_search).finishLoadMore()
        presenter?.searchProducts(keyword, sortField, sortOrder, page, pageSize,stockFilter)
    }

    /**
     * Sales order sets sortField "1" and clears sortOrder, keeping keyword and stockFilter.
     */
    override fun onSalesSelected() {
        page = 1
        sortField = "1"
        sortOrder = ""
        findViewById<SmartRefreshLayout>(R.id.smart_search).finishRefresh()
        findViewById<SmartRefreshLayout>(R.id.smart_search).finishLoadMore()
        presenter?.searchProducts(keyword, sortField, sortOrder, page, pageSize, stockFilter)
    }

    override fun onDefaultSelected() {
        page = 1
        sortField = ""    // 清空 sortField，恢复默认排序
        sortOrder = ""
        findViewById<SmartRefreshLayout>(R.id.smart_search).finishRefresh()
        findViewById<SmartRefreshLayout>(R.id.smart_search).finishLoadMore()
        presenter?.searchProducts(keyword, sortField, sortOrder, page, pageSize, stockFilter)
    }

    override fun afterTextChanged(s: Editable?) {
        // Clearing the field resets keyword at once, so the next sort or stock change searches
        // with no keyword. Non-empty edits leave keyword at the last submitted value until
        // performSearch runs.
        if (findViewById<EditText>(R.id.et_search).text.isEmpty()) {
            keyword = ""
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // This handles the keyboard's search action and Enter key-down events.
        // Returning true consumes the event.
        if (actionId == EditorInfo.IME_ACTION_SEARCH
                || event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {
            performSearch()
            return true
        }
        // Any other action returns false, so the EditText handles it as usual.
        return false
    }

    override fun createPresenter(): SearchPresenter {
        return SearchPresenterImpl(this)
    }

    override fun showSearchLoading() {
        // isSilent hides only the full-screen loading indicator. hideSearchLoading and
        // showSearchError still finish the refresh header and footer.
        if (!isSilent) showLoading()
    }

    override fun hideSearchLoading() {
        if (!isSilent) hideLoading()
        findViewById<SmartRefreshLayout>(R.id.smart_search).finishRefresh()
        findViewById<SmartRefreshLayout>(R.id.smart_search).finishLoadMore()
    }

    override fun showSearchError(error: ErrorInfo) {
        if (!isSilent) hideLoading()
        findViewById<SmartRefreshLayout>(R.id.smart_search).finishRefresh()
        findViewById<SmartRefreshLayout>(R.id.smart_search).finishLoadMore()
        if (page == 1) {
            // 第一页加载失败，显示状态页错误视图
            findViewById<MultipleStatusView>(R.id.statusViewSearch).showError()
        } else {
            // The failed page is asked for again on the next load-more.
            page--
        }
        // The error message is shown as a toast for every page, including the first.
        ToastUtils.showToast(hostActivity, error.message)
    }

    override fun showResults(results: List<SearchResult>) {
        if (!isSilent) hideLoading()
        // On page 1, an empty reply shows the empty view without calling setNewData, so the
        // adapter keeps what it held before. A non-empty reply replaces the data.
        if (page == 1) {
            if (results.isEmpty()) {
                // 搜不到结果，显示状态页空数据视图
                findViewById<MultipleStatusView>(R.id.statusViewSearch).showEmpty()
            } else {
                // 搜到结果，恢复显示列表
                findViewById<MultipleStatusView>(R.id.statusViewSearch).showContent()
                adapter?.setNewData(results)
            }
        } else {
            // Past page 1, an empty reply only shows the no-more toast and leaves page unchanged.
            // Non-empty results are appended after the existing items.
            if (results.isEmpty()) {
                ToastUtils.showToast(hostActivity, getString(R.string.no_more))
            } else {
                adapter?.addData(results)
            }
        }
    }

    override fun onStockChanged(stock: Int) {
        // The new filter keeps the current keyword and sort and restarts paging at page 1.
        stockFilter = stock
        page = 1
        findViewById<SmartRefreshLayout>(R.id.smart_search).finishRefresh()
        findViewById<SmartRefreshLayout>(R.id.smart_search).finishLoadMore()
        presenter?.searchProducts(keyword, sortField, sortOrder, page, pageSize, stockFilter)
    }


    companion object {
        @JvmStatic
        fun presenterOf(context: SearchActivity): SearchPresenter? {
            return context.presenter
        }

        @JvmStatic
        fun start(context: Context) {
            // Navigates by the route string, which must equal the @Route path of this class.
            ARouter.getInstance().build("/main/SearchActivity").navigation()
        }
    }
}
