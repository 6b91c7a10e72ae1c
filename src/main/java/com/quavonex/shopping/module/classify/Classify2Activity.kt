/*
 * Shows the products of one category as a paged, sortable list and lets the user pick another
 * category from a popup tree. The activity holds the query state (categoryId, parentId, sortField,
 * sortOrder, page, pageSize, filterId) and passes all of it to ClassifyPresenter on each request,
 * which answers through showClassifyList, showCategories, showError, showListError and
 * onRequestComplete. initData reads the extras that start writes, and onCreate wires the views and
 * sends the first list request. Every sort or stock change resets page to 1 before requesting
 * again, and showClassifyList uses page to decide between replacing and appending rows.
 */
package com.quavonex.shopping.module.classify

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.toast.ToastUtils
import app.classify.ui.Category1TypeToken
import app.classify.ui.CategoryObserver
import app.classify.ui.ClassifyBaseView
import app.classify.ui.ClassifyItemClickListener
import app.classify.ui.ClassifyPresenter
import app.classify.ui.ClassifyRefreshListener
import app.classify.ui.ClassifyTabSelectedListener
import app.classify.ui.ClassifyView
import app.classify.ui.PrimaryClassifyPopupListener
import app.classify.ui.PrimaryClassifyShowCallback
import app.classify.ui.TypeButtonClickListener
import app.base.ErrorInfo
import app.base.ShopApiClient
import app.share.StatusBarUtils
import com.classic.common.MultipleStatusView
import com.google.android.material.tabs.TabLayout
import com.quavonex.shopping.R
import com.quavonex.shopping.SWidget.SortTextView
import com.quavonex.shopping.base.AbsMVPActivity
import com.quavonex.shopping.net.result.Category1
import com.quavonex.shopping.net.result.CategoryResult
import com.quavonex.shopping.net.result.ClassifyResult
import com.lxj.xpopup.core.BasePopupView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import app.prefs.AppPreferences
import com.google.gson.Gson
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.enums.PopupStatus

/**
 * 产品分类页面
 */
class Classify2Activity : AbsMVPActivity<ClassifyBaseView>(), ClassifyView, View.OnClickListener,
    SortTextView.PriceSortListener {

    companion object {
        /**
         * Lets code outside the class reach this activity's presenter; the result is nullable.
         */
        @JvmStatic
        fun presenterOf(activity: Classify2Activity): ClassifyBaseView? {
            return activity.presenter
        }

        /**
         * initData reads the three extras back under the same keys; categoryInfo is parsed as a
         * Category1 in JSON form, and an empty string leaves primaryCategory null.
         */
        fun start(activity: Activity, categoryId: String, parentId: String, categoryInfo: String) {
            val intent = Intent(activity, Classify2Activity::class.java)
            intent.putExtra("CATEGORY_INFO", categoryInfo)
            intent.putExtra("CATEGORY_ID", categoryId)
            intent.putExtra("PARENT_ID", parentId)
            activity.startActivity(intent)
        }
    }

    /**
     * Stock filter sent with every list request; onStockChanged replaces it with the chosen
     * status.
     */
    var filterId = 0
    private var productAdapter: ClassifyProductAdapter? = null
    private lateinit var gridLayoutManager: GridLayoutManager
    private lateinit var linearLayoutManager: LinearLayoutManager
    private var popupView: BasePopupView? = null
    /**
     * Filled from the CATEGORY_INFO extra; when it is null, onCreate clears categoryId and
     * parentId before the first request.
     */
    private var primaryCategory: Category1? = null
    /**
     * Positions in the category tree found by showCategories and handed to
     * PrimaryClassifyPopupView; each keeps its previous value when no id matches.
     */
    var primaryIndex = 0
    var secondaryIndex = 0
    /**
     * 1 means the grid manager is installed, 0 the vertical list; the switch button changes this
     * value and the layout manager together.
     */
    private var layoutMode = 1
    var categoryId = ""
    var parentId = ""

    /**
     * Sort key sent to the presenter: empty for the default order, "1" for sales, "2" for price.
     */
    var sortField: String = ""

    /**
     * Only the price-down handler sets "1"; every other sort handler clears it.
     */
    var sortOrder: String = ""
    /**
     * Counts from 1; showClassifyList treats page 1 as a fresh load and any other page as an
     * append.
     */
    var page = 1
    var pageSize = 20


    override fun createPresenter(): ClassifyBaseView {
        return ClassifyPresenter(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(2131427464)
        StatusBarUtils.setTranslucentStatusBar(hostActivity)
        val rlPrimary = findViewById<RelativeLayout>(R.id.rl_primary)
        // The header bar grows by the status bar height in both height and top padding, so its
        // content sits below the translucent status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            rlPrimary.layoutParams.height += StatusBarUtils.getStatusBarHeight(this)
            rlPrimary.setPadding(
                rlPrimary.paddingLeft, rlPrimary.paddingTop + StatusBarUtils.getStatusBarHeight(
                    this
                ), rlPrimary.paddingRight, rlPrimary.paddingBottom
            )
            StatusBarUtils.setDarkStatusIcons(this, true)
        }
        findViewById<RelativeLayout>(R.id.btn_back).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_primary_classify).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_switch_layout).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_secondary_arrow).setOnClickListener(this)
        findViewById<SortTextView>(R.id.sortTv).setOnPriceClickListener(this)
        // Load-more stays off while the list does not fill the screen, and the footer stays
        // visible once there is no more data.
        findViewById<SmartRefreshLayout>(R.id.smartCategory).setEnableLoadMoreWhenContentNotFull(false)
        findViewById<SmartRefreshLayout>(R.id.smartCategory).setEnableFooterFollowWhenNoMoreData(true)
        findViewById<SmartRefreshLayout>(R.id.smartCategory).setRefreshFooter(ClassicsFooter(hostActivity))

        //加载更多
        findViewById<SmartRefreshLayout>(R.id.smartCategory).setOnRefreshLoadMoreListener(ClassifyRefreshListener(this))
        // Both managers are created once and swapped on rv_classify_list by the layout switch; the
        // grid is installed first, which matches the starting layoutMode of 1.
        gridLayoutManager = GridLayoutManager(hostActivity, 2)
        linearLayoutManager = LinearLayoutManager(hostActivity, RecyclerView.VERTICAL, false)

        findViewById<RecyclerView>(R.id.rv_classify_list).layoutManager = gridLayoutManager
        findViewById<RecyclerView>(R.id.rv_classify_list).setHasFixedSize(true)
        productAdapter = ClassifyProductAdapter()
        findViewById<RecyclerView>(R.id.rv_classify_list).adapter = productAdapter
        productAdapter?.setOnItemClickListener(ClassifyItemClickListener(this))

        findViewById<TextView>(R.id.btn_type)
            .setOnClickListener(TypeButtonClickListener(this))


        // Both branches send the same request. The null branch first clears any ids read from the
        // intent, so it requests with empty ids, and the other branch also shows the category name
        // in the title.
        if (primaryCategory == null) {
            categoryId = ""
            parentId = ""
            (presenter as ClassifyPresenter?)?.fetchClassifyList(
                categoryId,
                parentId,
                sortField,
                sortOrder,
                page,
                pageSize,
                filterId
            )

        } else {
            findViewById<TextView>(R.id.tv_primary_classify).text = primaryCategory?.name
            (presenter as ClassifyPresenter?)?.fetchClassifyList(
                categoryId,
                parentId,
                sortField,
                sortOrder,
                page,
                pageSize,
                filterId
            )

        }

        findViewById<TabLayout>(R.id.tab_secondary_classify)
            .addOnTabSelectedListener(ClassifyTabSelectedListener(this))


    }

    /**
     * Missing extras become empty strings; Gson parses CATEGORY_INFO into primaryCategory only
     * when it is non-empty.
     */
    override fun initData() {
        categoryId = intent?.getStringExtra("CATEGORY_ID") ?: ""
        parentId = intent?.getStringExtra("PARENT_ID") ?: ""
        val categoryInfo = intent.getStringExtra("CATEGORY_INFO") ?: ""
        if (categoryInfo.isNotEmpty()) {
            primaryCategory = Gson().fromJson<Category1>(categoryInfo, Category1TypeToken().type)
        }
    }

    /**
     * Stops both the pull-refresh and the load-more indicators, since either one may have started
     * the request.
     */
    override fun onRequestComplete() {
        findViewById<SmartRefreshLayout>(R.id.smartCategory).finishRefresh()
        findViewById<SmartRefreshLayout>(R.id.smartCategory).finishLoadMore()
    }

    /**
     * Receives the category tree fetched after a tap on the primary title. It adds an icon to that
     * title, finds where the current ids sit in the tree and opens the popup there.
     */
    override fun showCategories(result: CategoryResult) {
        val drawable = resources.getDrawable(2131558694)
        findViewById<TextView>(R.id.tv_primary_classify).setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
        findViewById<TextView>(R.id.tv_primary_classify).compoundDrawablePadding = AppPreferences.dp(5f)
        val categories = result.categories
        // Example: if parentId equals the category_id of the third entry, primaryIndex becomes 2;
        // if nothing matches, the earlier value stays, which is 0 on the first call.
        for (i in 0 until result.categories.size) {
            if (parentId == result.categories[i].category_id) {
                primaryIndex = i
                break
            }
        }
        // The child search runs only inside the chosen primary entry, so secondaryIndex is
        // meaningful only together with primaryIndex.
        for (i in 0 until result.categories[primaryIndex].children.size) {
            if (categoryId == result.categories[primaryIndex].children[i].category_id) {
                secondaryIndex = i
                break
            }
        }
        // Each call builds a new popup anchored to rl_primary; a touch outside closes it, but the
        // back key does not.
        popupView = PrimaryClassifyPopupView(hostActivity, primaryIndex, secondaryIndex).also {
            it.setData(categories)
            it.setOnPrimaryItemClickListener(PrimaryClassifyPopupListener(this))
            it.popupInfo = PopupInfo().apply {
                atView = findViewById<RelativeLayout>(R.id.rl_primary)
                isDismissOnBackPressed = false
                isDismissOnTouchOutside = true
                xPopupCallback = PrimaryClassifyShowCallback(this@Classify2Activity)
            }
        }

        // The popup is shown only while its status is Dismiss, so one that is already opening or
        // open is not shown a second time.
        if (popupView?.popupStatus == PopupStatus.Dismiss) {
            popupView?.show()
        }
    }

    /**
     * Example: page 1 with no rows shows the empty state, and page 1 with rows replaces the
     * adapter data. Page 3 with no rows ends load-more and shows a toast, leaving earlier pages
     * visible, and page 3 with rows appends them.
     */
    override fun showClassifyList(list: List<ClassifyResult>) {
        if (page == 1) {
            if (list.isEmpty()) {
                findViewById<MultipleStatusView>(R.id.statusViewCategory).showEmpty()
            } else {
                findViewById<MultipleStatusView>(R.id.statusViewCategory).showContent()
                productAdapter?.setNewData(list)
            }
        } else {
            if (list.isEmpty()) {
                findViewById<SmartRefreshLayout>(R.id.smartCategory).finishLoadMore()
                ToastUtils.showToast(hostActivity, getString(2131755415))
            } else {
                productAdapter?.addData(list)
            }
        }
    }

    override fun onRefreshStart() {
    }

    fun setLoadingEnabled(enabled: Boolean) {
    }

    override fun showError(error: ErrorInfo) {
        ToastUtils.showToast(hostActivity, error.message)
    }

    /**
     * A failure on page 1 swaps the list for the empty state; on later pages the rows already
     * loaded stay and only the toast appears.
     */
    override fun showListError(error: ErrorInfo) {
        findViewById<SmartRefreshLayout>(R.id.smartCategory).finishRefresh()
        findViewById<SmartRefreshLayout>(R.id.smartCategory).finishLoadMore()
        if (page == 1) {
            findViewById<MultipleStatusView>(R.id.statusViewCategory).showEmpty()
        }
        ToastUtils.showToast(hostActivity, error.message)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_primary_classify -> {
                //获取分类树
                (presenter as ClassifyPresenter?)?.run {
                    ShopApiClient.getInstance().getCategory(CategoryObserver(this))
                }
            }
            R.id.iv_switch_layout -> {
                // The adapter receives the old mode before it flips. Leaving list mode sets type 0
                // and installs the grid, and leaving grid mode sets type 1 and installs the
                // vertical list.
                when (layoutMode) {
                    0 -> {
                        //layout is verticalLayout
                        productAdapter?.type = layoutMode
                        findViewById<RecyclerView>(R.id.rv_classify_list).layoutManager = gridLayoutManager
                        layoutMode = 1
                        findViewById<ImageView>(R.id.iv_switch_layout).setImageResource(2131558679)
                    }
                    1 -> {
                        productAdapter?.type = layoutMode
                        findViewById<RecyclerView>(R.id.rv_classify_list).layoutManager = linearLayoutManager
                        findViewById<ImageView>(R.id.iv_switch_layout).setImageResource(2131558678)
                        layoutMode = 0
                    }
                }
            }
            R.id.btn_back -> {
                finish()
            }
        }
    }

    /**
     * A stock change goes back to page 1 and uses fetchClassifyList, while the sort handlers below
     * use refreshClassifyList.
     */
    override fun onStockChanged(stockStatus: Int) {
        page = 1
        filterId = stockStatus
        // Any running refresh or load-more is closed before the new request, so its indicator does
        // not stay open over the reset list.
        findViewById<SmartRefreshLayout>(R.id.smartCategory).finishRefresh()
        findViewById<SmartRefreshLayout>(R.id.smartCategory).finishLoadMore()
        (presenter as ClassifyPresenter?)?.fetchClassifyList(
            categoryId,
            parentId,
            sortField,
            sortOrder,
            page,
            pageSize,
            filterId
        )
    }

    /**
     * Sales order sends field "1" with an empty order and starts again from page 1.
     */
    override fun onSalesSelected() {

        sortField = "1"
        sortOrder = ""
        page = 1
        findViewById<SmartRefreshLayout>(R.id.smartCategory).finishRefresh()
        findViewById<SmartRefreshLayout>(R.id.smartCategory).finishLoadMore()
        (presenter as ClassifyPresenter?)?.refreshClassifyList(
            categoryId,
            parentId,
            sortField,
            sortOrder,
            page,
            pageSize,
            filterId
        )
    }

    /**
     * Default order sends both sort values empty, which are the same values the activity starts
     * with.
     */
    override fun onDefaultSelected() {
        sortField = ""
        sortOrder = ""
        page = 1
        findViewById<SmartRefreshLayout>(R.id.smartCategory).finishRefresh()
        findViewById<SmartRefreshLayout>(R.id.smartCategory).finishLoadMore()
        (presenter as ClassifyPresenter?)?.refreshClassifyList(
            categoryId,
            parentId,
            sortField,
            sortOrder,
            page,
            pageSize,
            filterId
        )

    }

    /**
     * Price down sends field "2" with order "1", and price up sends field "2" with an empty order.
     * The sort argument is not used by either handler.
     */
    override fun onPriceSortDown(sort: String?) {
        sortField = "2"
        sortOrder = "1"
        page = 1
        findViewById<SmartRefreshLayout>(R.id.smartCategory).finishRefresh()
        findViewById<SmartRefreshLayout>(R.id.smartCategory).finishLoadMore()
        (presenter as ClassifyPresenter?)?.refreshClassifyList(
            categoryId,
            parentId,
            sortField,
            sortOrder,
            page,
            pageSize,
            filterId
        )
    }

    override fun onPriceSortUp(sort: String?) {
        sortField = "2"
        sortOrder = ""
        page = 1
        findViewById<SmartRefreshLayout>(R.id.smartCategory).finishRefresh()
        findViewById<SmartRefreshLayout>(R.id.smartCategory).finishLoadMore()
        (presenter as ClassifyPresenter?)?.refreshClassifyList(
            categoryId,
            parentId,
            sortField,
            sortOrder,
            page,
            pageSize,
            filterId
        )

    }

}
