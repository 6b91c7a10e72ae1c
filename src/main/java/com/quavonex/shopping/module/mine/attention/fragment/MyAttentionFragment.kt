/*
 * Shows one tab's followed list, goods or brands as chosen by setType, in a paged RecyclerView
 * inside a refresh layout. initView starts an automatic refresh and hands refresh and load-more
 * events to AttentionRefreshListener. The presenter answers through the AttentionView callbacks.
 * showAttentionList and showBrand wrap results as type 1 or type 2 MultipleItem rows and read page
 * to decide between replacing and appending, so page must be right before a response arrives.
 */
package com.quavonex.shopping.module.mine.attention.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.quavonex.shopping.R
import com.quavonex.shopping.base.AbsMVPFragment
import com.quavonex.shopping.module.mine.attention.MyAttentionAdapter
import com.quavonex.shopping.module.mine.attention.entity.MultipleItem
import com.quavonex.shopping.net.result.AttentionListResult
import com.quavonex.shopping.net.result.AttentionResult
import com.quavonex.shopping.net.result.BrandList
import com.quavonex.shopping.net.result.BrandResult
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import kotlinx.android.synthetic.main.fragment_my_attention.*
import app.mine.attention.AttentionPresenter
import app.mine.attention.AttentionPresenterImpl
import app.mine.attention.AttentionView
import app.base.ErrorInfo
import app.toast.ToastUtils
import app.mine.attention.listener.AttentionRefreshListener
import app.mine.attention.listener.AttentionItemChildClickListener

class MyAttentionFragment : AbsMVPFragment<AttentionPresenter>(), AttentionView {


    private var mAdapter: MyAttentionAdapter? = null

    var pageSize = 20

    /**
     * Public so other code can change the paging; showData and showEmpty reset it to 1 before
     * reloading.
     */
    var page = 1

    /**
     * MyAttentionActivity sets 1 for the goods tab and 2 for the brand tab; otherwise it stays 0.
     */
    private var type: Int? = 0

    fun getType(): Int? {
        return type
    }

    fun setType(type: Int) {
        this.type = type
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_my_attention
    }

    override fun createPresenter(): AttentionPresenter? {
        return AttentionPresenterImpl(this)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        srl_attention.autoRefresh()
        // The hostContext!! calls below require an attached fragment. Load more is not offered
        // while the rows do not fill the view.
        srl_attention.setEnableLoadMoreWhenContentNotFull(false)
        srl_attention.setEnableFooterFollowWhenNoMoreData(true)
        srl_attention.setRefreshFooter(ClassicsFooter(hostContext!!))
        srl_attention.setOnRefreshLoadMoreListener(AttentionRefreshListener(this))
        rv_attention.layoutManager = LinearLayoutManager(hostContext!!)
        val list: ArrayList<Int> = ArrayList()
        list.add(R.layout.item_my_attention)
        mAdapter = MyAttentionAdapter(null)
        rv_attention.adapter = mAdapter
        mAdapter?.setOnItemChildClickListener(AttentionItemChildClickListener(this))
    }

    companion object {
        @JvmStatic
        fun newInstance(): MyAttentionFragment {
            val args = Bundle()
            val fragment = MyAttentionFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun showData(`object`: Any) {
        // Resets paging and requests brand page 1. The nullable cast turns a null presenter into
        // null, so the call is then skipped.
        page = 1
        (presenter as AttentionPresenterImpl?)?.loadBrand(page)
        ToastUtils.showToast(hostContext!!, getString(R.string.null_list))
    }

    /**
     * Resets paging and reloads the goods list from page 1 with pageSize, then shows the null_list
     * toast.
     */
    override fun showEmpty() {
        page = 1
        (presenter as AttentionPresenterImpl?)?.loadAttentionList(page, pageSize)
        ToastUtils.showToast(hostContext!!, getString(R.string.null_list))
    }

    override fun showAttentionList(listModel: AttentionListResult) {
        var multipleList = ArrayList<MultipleItem>()
        val list: List<AttentionResult>? = listModel.data
        // On page 1, a null or empty list goes to msv_attention.showEmpty() and leaves the adapter
        // data unchanged; otherwise the list replaces it.
        if (page == 1) {
            if (list == null || list.isEmpty()) {
                msv_attention.showEmpty()
            } else {
                msv_attention.showContent()
                multipleList.clear()
                var size = list.size
                for (i in 0 until size) {
                    // Type 1 selects the goods layout in MyAttentionAdapter.
                    multipleList.add(MultipleItem(1, list[i]))
                }

                // Example: page 1 with 20 results replaces every row with those 20; a later page
                // with 5 results appends 5, giving 25.
                mAdapter?.setNewData(multipleList)
            }
        } else {
            multipleList.clear()
            // On later pages a null list is treated like an empty one and adds no rows.
            var size = list?.size ?: 0
            for (i in 0 until size) {
                // list!! cannot fail here, because a null list gives size 0 and the loop body
                // never runs.
                multipleList.add(MultipleItem(1, list!![i]))
            }
            mAdapter?.addData(multipleList)
        }
    }

    /**
     * Follows the same rules as showAttentionList but builds type 2 brand rows. An empty first
     * page shows the empty view and keeps the old rows, and a null later page appends nothing.
     */
    override fun showBrand(listModel: BrandResult) {
        var multipleList = ArrayList<MultipleItem>()
        val list: List<BrandList>? = listModel.data
        if (page == 1) {
            if (list == null || list.isEmpty()) {
                msv_attention.showEmpty()
            } else {
                msv_attention.showContent()
                multipleList.clear()
                var size = list.size
                for (i in 0 until size) {
                    multipleList.add(MultipleItem(2, list[i]))
                }

                mAdapter?.setNewData(multipleList)
            }
        } else {
            multipleList.clear()
            var size = list?.size ?: 0
            for (i in 0 until size) {
                multipleList.add(MultipleItem(2, list!![i]))
            }
            mAdapter?.addData(multipleList)
        }
    }

    /**
     * Unlike showListError, always toasts and leaves the msv_attention state as it was.
     */
    override fun showError(error: ErrorInfo) {
        srl_attention.finishRefresh()
        srl_attention.finishLoadMore()
        ToastUtils.showToast(hostContext!!, error.message)
    }

    override fun showListError(error: ErrorInfo) {
        srl_attention.finishRefresh()
        srl_attention.finishLoadMore()
        // A failed first page goes to msv_attention.showError(). On later pages the loaded rows
        // stay and only a toast is shown.
        if (page == 1) {
            msv_attention.showError()
        } else {
            ToastUtils.showToast(hostContext!!, error.message)
        }
    }

    override fun showListLoading() {
    }


    /**
     * Ends both animations, since either a refresh or a load more may be running.
     */
    override fun hideListLoading() {
        srl_attention.finishRefresh()
        srl_attention.finishLoadMore()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
