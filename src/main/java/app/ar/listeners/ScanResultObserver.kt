/*
 * Handles a barcode lookup for the scan result screen. Success builds the recommendation list on
 * the activity and wires its item clicks to open product detail, and failure shows a toast.
 * Subscribing shows no loading, and both outcomes hide it.
 */
package app.ar.listeners

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.ErrorInfo
import app.base.ErrorObserver
import app.toast.ToastUtils
import com.quavonex.shopping.R
import com.quavonex.shopping.module.homepage.ScanRecommendAdapter
import com.quavonex.shopping.module.homepage.productdetail.ScanResultForGoodsActivity
import com.quavonex.shopping.net.result.QueryBarCodeResult
import io.reactivex.disposables.Disposable

class ScanResultObserver(val activity: ScanResultForGoodsActivity) : ErrorObserver<QueryBarCodeResult>() {
    override fun onComplete() {
    }

    override fun onNext(t: QueryBarCodeResult) {
        activity.hideLoading()
        // We have scan result, we can show it now
        val productLayoutManager = GridLayoutManager(activity, 2)
        activity.findViewById<RecyclerView>(R.id.rv_recommend)
            .layoutManager = productLayoutManager
        activity.findViewById<RecyclerView>(R.id.rv_recommend)
            .isNestedScrollingEnabled = false
        activity.findViewById<RecyclerView>(R.id.rv_recommend)
            .setHasFixedSize(true)

        // Each result creates a new adapter and stores it on the activity, replacing any earlier
        // one.
        activity.recommendAdapter = ScanRecommendAdapter()
        activity.findViewById<RecyclerView>(R.id.rv_recommend)
            .adapter = activity.recommendAdapter
        activity.recommendAdapter!!.setNewData(t.recommend)
        // The listener receives this observer and reaches the activity through its activity
        // property.
        activity.recommendAdapter?.onItemClickListener =
            RecommendItemClickListener(scanObserver = this)

    }

    override fun onFailed(e: ErrorInfo) {
        ToastUtils.showToast(activity, e.message)
        activity.hideLoading()
    }

    override fun onSubscribe(d: Disposable) {
    }


}
