/*
 * Shows one tab's paged list of evaluation items. initView maps the tab title from the arguments
 * to tabType, then sets up the refresh layout and the adapter. Each onResume resets to page 1 and
 * asks EvaluateListPresenter for that page. Results come back through showEvaluateList and
 * showError, which use page to choose between replacing the whole list or state view and appending
 * rows or showing a toast.
 */
package com.quavonex.shopping.module.order.evaluate.list

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.toast.ToastUtils
import app.evaluate.list.EmptyItemClickListener
import app.evaluate.list.EvaluateListBaseView
import app.evaluate.list.EvaluateListItemListener
import app.evaluate.list.EvaluateListPresenter
import app.evaluate.list.EvaluateListView
import app.evaluate.list.EvaluateRefreshListener
import app.base.ErrorInfo
import com.quavonex.shopping.R
import com.quavonex.shopping.base.AbsMVPFragment
import com.quavonex.shopping.net.result.EvaluateListResult
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import kotlinx.android.synthetic.main.fragment_evaluate_list.*

class EvaluateListFragment : AbsMVPFragment<EvaluateListBaseView>()
    , EvaluateListView {


    // The current page; 1 marks a first load, which showEvaluateList and showError handle
    // differently from later pages.
    var page = 1
    var pageSize = 10
    // The request type sent to the presenter: 0 for the evaluate_before tab, 2 for evaluate_after,
    // and it stays 0 for any other title.
    var tabType = 0
    private var tabName: String? = null
    // While false, showLoading shows the full-screen loading state; it is reset on each resume.
    var loaded: Boolean = false
    var adapter: EvaluateListAdapter? = null

    companion object {
        @JvmStatic
        fun newInstance(tabName: String): EvaluateListFragment {
            val args = Bundle()
            args.putString("tab", tabName)
            val fragment = EvaluateListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onResume() {
        super.onResume()
        // Every resume reloads from page 1, so coming back to the screen replaces the list instead
        // of appending to it.
        page = 1
        loaded = false
        (presenter as EvaluateListPresenter?)?.loadEvaluateList(page, pageSize, tabType)
    }

    override fun showLoading() {
        if (!loaded)
            msv_evaluate?.showLoading()
    }

    override fun hideLoading() {
        // Ends both the refresh and the load-more animations, since either one may have started
        // the request.
        srl_evaluate?.finishRefresh()
        srl_evaluate?.finishLoadMore()
    }

    override fun createPresenter(): EvaluateListBaseView? {
        return EvaluateListPresenter(this)
    }

    override fun getLayoutId(): Int {

        return R.layout.fragment_evaluate_list
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {

        //获取请求类型
        if (!arguments?.getString("tab").isNullOrEmpty())
            tabName = arguments?.getString("tab")

        // equals on a nullable String does not throw, so a null tabName matches neither title and
        // tabType keeps its default 0.
        if (tabName.equals(getString(R.string.evaluate_before))) {
            tabType = 0
        } else if (tabName.equals(getString(R.string.evaluate_after))) {
            tabType = 2
        }

        // Load-more stays off while the content does not fill the screen, and once there is no
        // more data the footer follows the last item.
        srl_evaluate
            .setEnableLoadMoreWhenContentNotFull(false)
        srl_evaluate.setEnableFooterFollowWhenNoMoreData(true)
        //设置footer
        srl_evaluate
            .setRefreshFooter(ClassicsFooter(hostContext))
        //刷新监听
        srl_evaluate.setOnRefreshLoadMoreListener(EvaluateRefreshListener(this))

        //设置适配器
        rv_evaluate.layoutManager =
            LinearLayoutManager(hostActivity)
        // The adapter gets the same title so it can decide the evaluate button's default
        // visibility per tab.
        adapter = EvaluateListAdapter(tabName ?: throw NullPointerException())
        rv_evaluate
            .adapter = adapter
        //添加点击监听
        adapter?.setOnItemTagClickListener(EvaluateListItemListener(this))
        adapter?.onItemClickListener = EmptyItemClickListener

    }

    override fun showEvaluateList(list: MutableList<EvaluateListResult>) {
        // Page 1 replaces the data or shows the empty state; a later page appends, so page 2 with
        // three items adds them after the existing rows, and an empty later page adds nothing.
        if (page == 1) {
            if (list.isEmpty()) {
                msv_evaluate?.showEmpty()
            } else {
                msv_evaluate?.showContent()
                adapter?.setNewData(list)
            }
        } else adapter?.addData(list)
    }

    override fun showError(error: ErrorInfo) {
        // Stops both indicators first; a failed first page switches the whole view to the error
        // state, while a failed later page keeps the loaded rows and only shows a toast.
        srl_evaluate?.finishRefresh()
        srl_evaluate?.finishLoadMore()

        if (page == 1)
            msv_evaluate?.showError()
        else ToastUtils.showToast(hostContext, error.message)
    }

}
