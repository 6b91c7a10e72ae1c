/*
 * Shows one brand's header (name, description, logo and follow button) above a two-column, paged
 * grid of its products, which the user can filter by keyword, sort order and a filter value. Each
 * user action resets page to 1, ends any pending refresh or load-more on both refresh layouts, and
 * then asks the presenter for products using the shared brandId, sortType, sortOrder, priceFilter,
 * keyword and page fields. The presenter answers through showBrandIndex, showBrandList and
 * showBrand. showBrandList replaces the grid on page 1 and appends to it on later pages. The
 * followed field holds the follow state: showBrandIndex sets it from the header, and showBrand
 * flips it after each follow request.
 */
package com.quavonex.shopping.module.homepage.brand

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import app.prefs.AppPreferences
import app.toast.ToastUtils
import app.event.RefreshKeys
import app.share.ImageLoader
import app.brand.detail.BrandDetailContract
import app.brand.detail.BrandDetailPresenter
import app.brand.detail.BrandDetailView
import app.brand.detail.BrandFilterClickListener
import app.brand.detail.BrandCommonObserver
import app.brand.detail.BrandProductClickListener
import app.brand.detail.BrandRefreshListener
import app.brand.detail.BrandSmartRefreshListener
import app.base.ErrorInfo
import app.base.ShopApiClient
import com.jeremyliao.liveeventbus.LiveEventBus
import com.quavonex.shopping.R.id
import com.quavonex.shopping.SWidget.SortTextView
import com.quavonex.shopping.base.AbsMVPActivity
import com.quavonex.shopping.module.login.primary.LoginActivity
import com.quavonex.shopping.net.result.BrandIndexResult
import com.quavonex.shopping.net.result.BrandListResult
import com.mr.sdk.R
import kotlinx.android.synthetic.main.activity_brand_detail.*

class BrandDetailActivity : AbsMVPActivity<BrandDetailContract>(),
    View.OnClickListener,
    BrandDetailView,
    SortTextView.PriceSortListener,
    TextView.OnEditorActionListener,
    TextWatcher {

    // The default sort clears both sort fields, so the request sends empty strings for type and
    // order. priceFilter and keyword keep their values.
    override fun onDefaultSelected() {
        page = 1
        sortType = ""
        sortOrder = ""
        smart_search.finishRefresh()
        smart_search.finishLoadMore()
        srl_root.finishRefresh()
        presenter?.loadBrandProducts(brandId, sortType, sortOrder, priceFilter, keyword, page)
    }

    // The sales sort sends type "1" with an empty order. Like every sort change, it restarts at
    // page 1, so showBrandList replaces the grid instead of appending.
    override fun onSalesSelected() {
        page = 1
        sortType = "1"
        sortOrder = ""
        smart_search.finishRefresh()
        smart_search.finishLoadMore()
        srl_root.finishRefresh()
        presenter?.loadBrandProducts(brandId, sortType, sortOrder, priceFilter, keyword, page)
    }


    // start puts the id under the "id" extra, and initData reads that extra back into brandId
    // before onCreate makes its first loads.
    companion object {
        @JvmStatic
        fun start(context: Context, productId: String) {
            val intent = Intent(context, BrandDetailActivity::class.java)
            intent.putExtra("id", productId)
            context.startActivity(intent)
        }
    }

    // When true, showListLoading, finishLoading, showListError and showBrandList leave the loading
    // dialog alone.
    var loading = false

    /** The presenter as the brand listeners ask for it. */
    fun presenter(): BrandDetailContract? = presenter

    // Stays false while the user is logged out; otherwise it holds the server's is_follow. onClick
    // uses it to choose which follow value to send.
    private var followed = false

    private var adapter: BrandDetailAdapter? = null

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    // Clearing the box empties keyword so that later sort, filter and paging requests run without
    // it. This does not send a request itself; typed text only becomes the keyword on a search.
    override fun afterTextChanged(s: Editable?) {
        if (et_search.text.isEmpty()) {
            keyword = ""
        }
    }

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Searches on the IME search action, or on a key-down event for the Enter key.
        if (actionId == EditorInfo.IME_ACTION_SEARCH
            || event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN
        ) {
            searchByKeyword()
            return true
        }
        return false
    }

    // Takes the current text as keyword and reloads page 1. sortType is kept, but sortOrder is
    // cleared.
    private fun searchByKeyword() {
        page = 1
        sortOrder = ""
        smart_search.finishRefresh()
        smart_search.finishLoadMore()
        srl_root.finishRefresh()
        keyword = et_search.text.toString()
        presenter?.loadBrandProducts(brandId, sortType, sortOrder, priceFilter, keyword, page)
    }

    // A price sort uses type "2". Ascending sends order "0".
    override fun onPriceSortUp(sort: String?) {
        page = 1
        sortType = "2"
        sortOrder = "0"
        smart_search.finishRefresh()
        smart_search.finishLoadMore()
        srl_root.finishRefresh()
        presenter?.loadBrandProducts(brandId, sortType, sortOrder, priceFilter, keyword, page)
    }

    // Descending sends order "1" with the same type "2".
    override fun onPriceSortDown(sort: String?) {
        page = 1
        sortType = "2"
        sortOrder = "1"
        smart_search.finishRefresh()
        smart_search.finishLoadMore()
        srl_root.finishRefresh()
        presenter?.loadBrandProducts(brandId, sortType, sortOrder, priceFilter, keyword, page)
    }


    override fun onClick(view: View?) {
        when (view?.id) {
            id.btn_follow -> {
                // A logged-out user is sent to login instead. The login-state observer in onCreate
                // reloads the header once login reports true, and that reload resets followed.
                if (!AppPreferences.getInstance().preferences.getBoolean("logined", false)) {
                    LoginActivity.start(this)
                    return
                }
                // Request the opposite of the current follow state
                presenter?.let {
                    // Sends 0 when followed is true and 1 otherwise. The cast requires the
                    // presenter to be the BrandDetailPresenter that createPresenter builds.
                    ShopApiClient.instance.addCollection(
                        brandId,
                        if (followed) 0 else 1,
                        BrandCommonObserver(it as BrandDetailPresenter)
                    )
                }
            }
            id.iv_back -> {
                finish()
            }
            id.tv_search -> {
                searchByKeyword()
            }
        }
    }

    // brandId, sortType, sortOrder, priceFilter, keyword and page form the query that every
    // product load sends. showBrandList overwrites page with the page number the server returns.
    var brandId = ""

    var sortType = ""

    var sortOrder = ""

    var priceFilter = ""

    var keyword = ""

    var page = 1

    override fun initData() {
        brandId = intent.getStringExtra("id")
    }

    override fun showError(error: ErrorInfo) {
        ToastUtils.showToast(hostActivity, error.message)
    }

    // The stock count becomes priceFilter as a string, so 3 becomes "3". The list then restarts at
    // page 1 with the current sort and keyword.
    override fun onStockChanged(stock: Int) {
        priceFilter = stock.toString()
        page = 1
        smart_search.finishRefresh()
        smart_search.finishLoadMore()
        srl_root.finishRefresh()
        presenter?.loadBrandProducts(brandId, sortType, sortOrder, priceFilter, keyword, page)
    }

    // All listeners are attached before the first loads. The header and page 1 of the products are
    // requested right away with the empty initial sort, filter and keyword.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(2131427376)
        setStatusBar(ContextCompat.getColor(this, R.color.white))
        iv_back.setOnClickListener(this)
        tv_search.setOnClickListener(this)
        btn_follow.setOnClickListener(this)
        sort_tv.setOnPriceClickListener(this)
        et_search.setOnEditorActionListener(this)
        et_search.addTextChangedListener(this)
        // Load-more stays off while the grid does not fill the screen. Once no more data remains,
        // the footer follows the last item.
        smart_search.setEnableLoadMoreWhenContentNotFull(false)
        smart_search.setEnableFooterFollowWhenNoMoreData(true)
        smart_search.setOnRefreshLoadMoreListener(BrandSmartRefreshListener(this))
        srl_root.setOnRefreshListener(BrandRefreshListener(this))
        // Two columns; the adapter chooses each cell's margins from whether its position is even
        // or odd.
        rv.layoutManager = GridLayoutManager(hostActivity, 2)
        rv.setHasFixedSize(true)
        adapter = BrandDetailAdapter()
        rv.adapter = adapter
        adapter?.setOnItemClickListener(BrandProductClickListener(this))
        btn_type.setOnClickListener(BrandFilterClickListener(this))
        presenter?.loadBrandDetail(brandId)
        presenter?.loadBrandProducts(brandId, sortType, sortOrder, priceFilter, keyword, page)

        // The observer is tied to this activity's lifecycle. Only a true login state reloads the
        // header, which brings in the server's follow state.
        LiveEventBus
            .get(RefreshKeys.loginStateKey, Boolean::class.java)
            .observe(this, Observer {
                if (it!!){
                    presenter?.loadBrandDetail(brandId)
                }
            })
    }

    override fun createPresenter(): BrandDetailPresenter {
        return BrandDetailPresenter(this)
    }

    override fun showListLoading() {
        if (!loading) {
            showLoading()
        }
    }

    // Both refresh layouts are always finished here, even when the dialog is skipped.
    override fun finishLoading() {
        if (!loading) {
            hideLoading()
        }
        smart_search.finishRefresh()
        smart_search.finishLoadMore()
        srl_root.finishRefresh()
    }

    // Only the dialog is handled here; the refresh layouts are not finished in this method.
    override fun showListError(error: ErrorInfo) {
        if (!loading) {
            hideLoading()
        }
    }

    // Follow request succeeded: flip the state
    override fun showBrand(result: Any) {
        // Flips the local state without reading result. The button text and background then follow
        // the new value.
        followed = !followed
        btn_follow.text = resources.getString(if (followed) 2131755226 else 2131755224)
        if (followed) {
            btn_follow.background = ContextCompat.getDrawable(this, 2131165495)
        } else {
            btn_follow.background = ContextCompat.getDrawable(this, 2131165494)
        }
    }

    override fun showBrandIndex(result: BrandIndexResult) {
        // A logged-out user always sees "not followed", whatever is_follow says.
        followed = if (!AppPreferences.getInstance().preferences.getBoolean("logined", false)) {
            false
        } else {
            result.is_follow
        }
        btn_follow.text = resources.getString(if (followed) 2131755226 else 2131755224)
        if (followed) {
            btn_follow.background = ContextCompat.getDrawable(this, 2131165495)
        } else {
            btn_follow.background = ContextCompat.getDrawable(this, 2131165494)
        }
        tv_name.text = result.name
        etv_desc.text = result.note
        ImageLoader.loadImage(hostActivity, result.logo, iv)
    }

    override fun showBrandList(result: BrandListResult) {
        if (!loading) {
            hideLoading()
        }
        // The page number comes from the response. For example, a response with page 1 and no
        // products shows the empty view, while a response with page 3 and products appends them to
        // the grid.
        page = result.page
        if (page == 1) {
            if (result.productList.isEmpty()) {
                statusViewSearch.showEmpty()
            } else {
                statusViewSearch.showContent()
                adapter?.setNewData(result.productList)
            }
        } else {
            // An empty later page only shows a toast and leaves the grid unchanged.
            if (result.productList.isEmpty()) {
                ToastUtils.showToast(hostActivity, getString(2131755415))
            } else {
                adapter?.addData(result.productList)
            }
        }
    }
}
