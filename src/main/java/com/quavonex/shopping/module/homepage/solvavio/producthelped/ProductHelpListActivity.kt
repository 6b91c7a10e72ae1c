/*
 * Shows the helped-product grid under an app bar and runs without a presenter. onCreate wires the
 * clicks, attaches an offset listener to the app bar and builds a two-column grid with its
 * adapter. Only then does it request the goods list, using a ProductHelpObserver that receives the
 * activity. Errors reach showError as a toast, and taps route to the back, rule or help-state
 * screens.
 */
package com.quavonex.shopping.module.homepage.solvavio.producthelped

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager

import app.base.ShopApiClient
import app.solvavio.producthelped.ProductHelpItemClickListener
import app.solvavio.producthelped.ProductHelpObserver
import app.solvavio.producthelped.ProductHelpOffsetListener
import app.solvavio.producthelped.ProductHelpSpanCount
import app.mvp.BasePresenter2
import app.base.ErrorInfo
import app.toast.ToastUtils

import com.quavonex.shopping.R
import com.quavonex.shopping.base.AbsMVPActivity
import com.quavonex.shopping.module.homepage.solvavio.helpstatelist.HelpStateActivity
import com.quavonex.shopping.module.register.ProtocolActivity

import app.prefs.AppPreferences

import io.cabriole.decorator.GridMarginDecoration

import kotlinx.android.synthetic.main.activity_product_help_list.*

class ProductHelpListActivity : AbsMVPActivity<BasePresenter2>(), View.OnClickListener {

    // Page 1 with size 9999 asks for the list in one request, which matches the refresh and
    // load-more that are turned off in onCreate.
    private var pageNo = 1
    private var pageSize = 9999
    private var productAdapter: HelpProductAdapter? = null

    override fun onClick(v: View?) {
        when (v?.id) {
            // Both copies of the back and rule views behave the same; the rule screen opens with
            // the argument "13".
            R.id.iv_back, R.id.iv_back2 -> finish()
            R.id.tv_rule, R.id.tv_rule2 -> ProtocolActivity.start(this, "13")
            R.id.fab_help -> {
                HelpStateActivity.start(this)
            }
        }
    }

    companion object {
        @JvmStatic
        fun start(activity: Activity) {
            val intent = Intent(activity, ProductHelpListActivity::class.java)
            activity.startActivity(intent)
        }
    }

    // No presenter is created; the request at the end of onCreate hands this activity to its
    // observer instead.
    override fun createPresenter(): BasePresenter2? = null

    override fun initData() {

    }

    override fun showError(error: ErrorInfo) {
        ToastUtils.showToast(this, error.message)
    }

    /** The goods list's adapter, which ProductHelpObserver fills. */
    fun getProductAdapter(): HelpProductAdapter? = productAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_product_help_list)
        setStatusBar(ContextCompat.getColor(this, R.color.color_orange))
        iv_back.setOnClickListener(this)
        iv_back2.setOnClickListener(this)
        tv_rule.setOnClickListener(this)
        tv_rule2.setOnClickListener(this)
        fab_help.setOnClickListener(this)
        appbar_help.addOnOffsetChangedListener(ProductHelpOffsetListener(this))
        smart_help_product.setEnableRefresh(false)
        smart_help_product.setEnableLoadMore(false)
        rv_help.layoutManager =
            GridLayoutManager(hostActivity, 2)
        rv_help.addItemDecoration(
            GridMarginDecoration(
                AppPreferences.dp(10f),
                ProductHelpSpanCount()
            )
        )
        // The grid's own size does not depend on its items, so adapter changes need not re-measure
        // the RecyclerView.
        rv_help.setHasFixedSize(true)
        productAdapter = HelpProductAdapter()
        rv_help.adapter = productAdapter
        productAdapter?.setOnItemClickListener(ProductHelpItemClickListener(this))
        // Sent after the adapter is set, so getProductAdapter is non-null by the time the observer
        // can use it.
        ShopApiClient.getInstance().getHelpGoodList(pageNo, pageSize, ProductHelpObserver(this))
    }
}
