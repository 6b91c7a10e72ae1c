/*
 * Drives the activity's status view for one address list load: loading on subscribe, an error view
 * plus a toast on failure, the empty view for an empty result, and otherwise the content view
 * after the list is reordered and handed to the adapter. The reordering runs in two passes over
 * the same list. The first moves addresses in undeliverable cities to the end. The second moves
 * the selected address to the front.
 */
package app.address.list.presenter

import app.base.ErrorInfo
import app.base.ErrorObserver
import app.toast.ToastUtils
import com.classic.common.MultipleStatusView
import com.quavonex.shopping.R
import com.quavonex.shopping.module.mine.address.list.AddressListActivity
import com.quavonex.shopping.net.result.AddressResult
import io.reactivex.disposables.Disposable

class AddressListLoadSubscriber constructor(private val activity: AddressListActivity) : ErrorObserver<List<AddressResult>>() {

    override fun onNext(value: List<AddressResult>) {

        val list = value as MutableList<AddressResult>

        //Warning 如果需要对地址列表进行排序，那么在此处加代码
        if (list.isEmpty()) {
            activity.findViewById<MultipleStatusView>(R.id.statusAddr).showEmpty()
        } else {
            // With a non-empty set of undeliverable city ids, each address gets its isCanNot flag,
            // and deliverable ones keep their relative order ahead of flagged ones; for addresses
            // in cities 1, 2, 3 with city 2 undeliverable, the order becomes 1, 3, 2.
            if (activity.notSupportDeliveryList != null && activity.notSupportDeliveryList!!.size != 0) {
                val enableList: MutableList<AddressResult> = ArrayList()
                val disableList: MutableList<AddressResult> = ArrayList()
                for (adrs in list) {
                    val inSet = activity.notSupportDeliveryList!!.contains(adrs.city_id)
                    adrs.isCanNot = inSet
                    if (!inSet) {
                        disableList.add(adrs)
                    } else {
                        enableList.add(adrs)
                    }
                }
                // The list is rebuilt in place, which relies on the cast above giving a mutable
                // list.
                list.clear()
                list.addAll(disableList)
                list.addAll(enableList)
            }

            if (!activity.selectedAddrID.isNullOrEmpty()) {
                var selectIndex: AddressResult? = null
                for (result in list) {
                    if (activity.selectedAddrID == result.address_id) {
                        // The loop breaks right after removing the match, so it never keeps
                        // iterating over the list it just changed; the match then goes to index 0
                        // even if it was flagged undeliverable.
                        list.remove(result)
                        selectIndex = result
                        break
                    }
                }
                selectIndex?.let { list.add(0, it) }
            }

            activity.adapter?.setNewData(list)
            activity.findViewById<MultipleStatusView>(R.id.statusAddr).showContent()
        }
    }

    override fun onSubscribe(d: Disposable) {
        activity.findViewById<MultipleStatusView>(R.id.statusAddr).showLoading()
    }

    override fun onComplete() {
    }

    override fun onFailed(error: ErrorInfo) {
        activity.findViewById<MultipleStatusView>(R.id.statusAddr).showError()
        ToastUtils.showToast(activity.hostActivity, error.message)
    }
}
