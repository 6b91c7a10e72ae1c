/*
 * Shows the products a coupon applies to in a two-column grid, and reloads them whenever the sort
 * mode, price direction or stock filter changes. The coupon id arrives as an Intent extra through
 * start, and the list state lives in pageState, descOrAsc and filter, which each reload in this
 * class sends together with the coupon id to the presenter. The presenter answers through
 * showProducts, showError and hideProductsLoading, and the refresh layout is stopped on each
 * reload or error.
 */
package com.quavonex.shopping.module.mine.coupon.applicable

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.quavonex.shopping.R
import com.quavonex.shopping.SWidget.SortTextView
import com.quavonex.shopping.base.AbsMVPActivity
import com.quavonex.shopping.net.result.CouponProductResult
import app.toast.ToastUtils
import app.base.ErrorInfo
import app.coupon.applicable.ApplicableGoodItemClickListener
import app.coupon.applicable.ApplicableGoodPresenter
import app.coupon.applicable.ApplicableGoodPresenterImpl
import app.coupon.applicable.ApplicableGoodRefreshListener
import app.coupon.applicable.ApplicableGoodView
import app.coupon.applicable.CouponItemType
import app.coupon.applicable.StockFilterClickListener
import app.prefs.AppPreferences
import io.cabriole.decorator.GridMarginDecoration
import kotlinx.android.synthetic.main.activity_applicable.*

class ApplicableGoodActivity : AbsMVPActivity<ApplicableGoodPresenter>(), ApplicableGoodView, SortTextView.PriceSortListener {

    companion object {
        /**
         * Pass the id under the "coupon_id" key, which is the key initData reads back.
         */
        fun start(activity: Activity, couponID: String) {
            val intent = Intent(activity, ApplicableGoodActivity::class.java)
            intent.putExtra("coupon_id", couponID)
            activity.startActivity(intent)
        }
    }

    private var descOrAsc = 0//desc降序,asc升序
    // Set by onStockChanged and the stock filter's click listener, and kept across sort changes,
    // so switching sort keeps the stock filter.
    var filter = 0
    var pageState = 0//默认／销量／金额
    private var couponID = ""
    // The coupon whose products are listed, and the price order sent (0 ascending, 1 descending),
    // for the refresh and stock-filter listeners.
    val couponId: String get() = couponID
    val sortOrder: Int get() = descOrAsc
    private var adapter: ApplicableAdapter? = null
    override fun createPresenter(): ApplicableGoodPresenter {
        return ApplicableGoodPresenterImpl(this)
    }

    // A missing extra leaves couponID empty rather than null, so each load still gets a non-null
    // string.
    override fun initData() {
        couponID = intent.getStringExtra("coupon_id") ?: ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_applicable)
        setToolbarTitle(getString(R.string.applicable_product))
        setStatusBar(ContextCompat.getColor(this, com.mr.sdk.R.color.white))

        sortTvApplicable.setOnPriceClickListener(this)
        tvOnlyInStock.setOnClickListener(StockFilterClickListener(this))

        rvGoodsApplicable.layoutManager = GridLayoutManager(this, 2)
        rvGoodsApplicable.setHasFixedSize(true)
        rvGoodsApplicable.isNestedScrollingEnabled = false
        rvGoodsApplicable.addItemDecoration(GridMarginDecoration(AppPreferences.dp(9f), CouponItemType()))
        adapter = ApplicableAdapter()
        rvGoodsApplicable.adapter = adapter
        adapter?.onItemClickListener = ApplicableGoodItemClickListener(this)

        // Starts a refresh at once; only refresh is used because load-more is switched off below,
        // so each result replaces the whole list.
        smartApplicable.autoRefresh()
        smartApplicable.setEnableLoadMoreWhenContentNotFull(false)
        smartApplicable.setEnableFooterFollowWhenNoMoreData(true)
        smartApplicable.setEnableLoadMore(false)
        smartApplicable.setOnRefreshLoadMoreListener(ApplicableGoodRefreshListener(this))
    }

    override fun hideProductsLoading() {
        smartApplicable.finishRefresh()
    }

    // Each sort callback below records its mode, ends the refresh indicator and reloads with all
    // four values; pageState is 0 here, 1 for sales and 2 for either price direction.
    override fun onDefaultSelected() {
        pageState = 0
        smartApplicable.finishRefresh()
        (presenter as ApplicableGoodPresenterImpl?)?.loadCouponProducts(couponID, filter, pageState, descOrAsc)
    }

    override fun onSalesSelected() {
        pageState = 1
        smartApplicable.finishRefresh()
        (presenter as ApplicableGoodPresenterImpl?)?.loadCouponProducts(couponID, filter, pageState, descOrAsc)
    }

    override fun onPriceSortUp(sort1: String?) {
        pageState = 2
        // Up maps to 0, the value the presenter receives as ascending.
        descOrAsc = 0
        smartApplicable.finishRefresh()
        (presenter as ApplicableGoodPresenterImpl?)?.loadCouponProducts(couponID, filter, pageState, descOrAsc)
    }

    override fun onPriceSortDown(sort1: String?) {
        pageState = 2
        descOrAsc = 1
        smartApplicable.finishRefresh()
        (presenter as ApplicableGoodPresenterImpl?)?.loadCouponProducts(couponID, filter, pageState, descOrAsc)
    }

    // The new stock value is stored before reloading, so later sort changes reuse it.
    override fun onStockChanged(stock: Int) {
        smartApplicable.finishRefresh()
        filter = stock
        (presenter as ApplicableGoodPresenterImpl?)?.loadCouponProducts(couponID, filter, pageState, descOrAsc)
    }

    // An empty list switches the state view to its empty screen and returns before setNewData, so
    // the adapter keeps whatever items it last held.
    override fun showProducts(result: CouponProductResult) {
        if (result.products.isEmpty()) {
            msv_applicable.showEmpty()
            return
        }
        msv_applicable.showContent()
        adapter?.setNewData(result.products)
    }

    // Stops the refresh indicator and shows the error message as a toast; the list and state view
    // keep what they last showed.
    override fun showError(error: ErrorInfo) {
        smartApplicable.finishRefresh()
        ToastUtils.showToast(hostActivity, error.message)
    }
}
