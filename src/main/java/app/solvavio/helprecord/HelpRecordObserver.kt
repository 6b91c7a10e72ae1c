/*
 * Applies one page of help-record data to the fragment. statusKey picks the adapter: "0" or "1"
 * writes to statusAdapter, and any other key writes to listAdapter. A pageType of 1 replaces the
 * adapter's data and installs an empty view when the list is null or empty; any other pageType
 * appends. Completion and failure both finish the smart_help refresh and load-more animations, and
 * a failure also shows the error message as a toast.
 */
package app.solvavio.helprecord

import androidx.recyclerview.widget.RecyclerView
import com.quavonex.shopping.R
import com.quavonex.shopping.module.homepage.solvavio.helpstatelist.HelpRecordFragment
import com.quavonex.shopping.module.homepage.solvavio.helpstatelist.HelpState
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import app.base.ErrorInfo
import app.base.ErrorObserver
import app.toast.ToastUtils
import io.reactivex.disposables.Disposable

class  HelpRecordObserver(
        private val helpRecordFragment: HelpRecordFragment,
        private val pageType: Int,
        private val statusKey: String) : ErrorObserver<HelpState>() {

    override fun onSubscribe(d: Disposable) {

    }

    override fun onNext(o: HelpState) {

        // The empty view is set only for the first page; an empty later page gets none.
        if (pageType == 1) {
            val list = o.list
            if (list == null || list.isEmpty()) {
                if (statusKey == "0" || statusKey == "1") {
                    // With !!, the chosen adapter must exist whenever the first page comes back
                    // empty, while the ?. calls below skip a missing adapter.
                    helpRecordFragment.statusAdapter!!.setEmptyView(
                            2131427437,
                            helpRecordFragment.view?.findViewById<RecyclerView>(R.id.rv_help)
                    )
                } else {
                    helpRecordFragment.listAdapter!!.setEmptyView(
                            2131427437,
                            helpRecordFragment.view?.findViewById<RecyclerView>(R.id.rv_help)
                    )
                }
            }
        }
        if (statusKey == "0" || statusKey == "1") {
            // Example: statusKey "1" with pageType 2 appends the converted items to statusAdapter,
            // whereas pageType 1 would replace its contents.
            if (pageType == 1) helpRecordFragment.statusAdapter?.setNewData(HelpRecordFragment.toItems(helpRecordFragment,o.list)) else helpRecordFragment.statusAdapter?.addData(HelpRecordFragment.toItems(helpRecordFragment,o.list))
        } else {
            if (pageType == 1) helpRecordFragment.listAdapter?.setNewData(HelpRecordFragment.toItems(helpRecordFragment,o.list)) else helpRecordFragment.listAdapter?.addData(HelpRecordFragment.toItems(helpRecordFragment,o.list))
        }
    }

    override fun onFailed(e: ErrorInfo) {
        // Both are finished since the layout may be in either the refreshing or the loading-more
        // state.
        helpRecordFragment.requireView().findViewById<SmartRefreshLayout>(R.id.smart_help).finishRefresh()
        helpRecordFragment.requireView().findViewById<SmartRefreshLayout>(R.id.smart_help).finishLoadMore()

        ToastUtils.showToast(HelpRecordFragment.getActivityContext(helpRecordFragment), e.message)
    }

    override fun onComplete() {
        helpRecordFragment.requireView().findViewById<SmartRefreshLayout>(R.id.smart_help).finishRefresh()
        helpRecordFragment.requireView().findViewById<SmartRefreshLayout>(R.id.smart_help).finishLoadMore()

    }
}
