/*
 * Drives the status view of the discount goods popup from one request for coupon products. The
 * view shows loading on subscribe, then either empty or content when the result arrives, and an
 * error plus a toast on failure. The adapter is given the product list only when that list is
 * non-empty, so an empty result leaves the adapter's earlier data in place.
 */
package app.order.submit

import com.classic.common.MultipleStatusView
import app.base.ErrorInfo
import app.base.ErrorObserver
import app.toast.ToastUtils
import com.quavonex.shopping.R
import com.quavonex.shopping.module.order.submit.DiscountGoodsAdapter
import com.quavonex.shopping.module.order.submit.DiscountGoodsPopView
import com.quavonex.shopping.net.result.DiscountGoodResult
import io.reactivex.disposables.Disposable

class DiscountGoodsObserver(
    private val popView: DiscountGoodsPopView,
    private val adapter: DiscountGoodsAdapter
): ErrorObserver<DiscountGoodResult>() {

    override fun onSubscribe(disposable: Disposable) {
        popView.findViewById<MultipleStatusView>(R.id.msv_pop_settle).showLoading()
    }

    override fun onNext(t: DiscountGoodResult) {
        if (t.couponProduct.isEmpty()) {
            popView.findViewById<MultipleStatusView>(R.id.msv_pop_settle).showEmpty()
        } else {
            popView.findViewById<MultipleStatusView>(R.id.msv_pop_settle).showContent()
            adapter.setNewData(t.couponProduct)
        }
    }

    /**
     * Nothing to do here, because onNext or onFailed has already moved the status view out of
     * loading.
     */
    override fun onComplete() {

    }

    override fun onFailed(error: ErrorInfo) {
        popView.findViewById<MultipleStatusView>(R.id.msv_pop_settle).showError()
        ToastUtils.showToast(popView.mContext, error.message)
    }
}
