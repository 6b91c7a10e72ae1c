/*
 * Loads the settlement data for the order submit page and drives its status view: loading on
 * subscribe, and an error plus a toast on failure. On success, the result is stored on the
 * activity before the content is shown, and then bindSettleResult fills in the page.
 */
package app.order.submit

import com.classic.common.MultipleStatusView
import app.base.ErrorInfo
import app.base.ErrorObserver
import app.toast.ToastUtils
import com.quavonex.shopping.R
import com.quavonex.shopping.module.order.submit.OrderSubmitActivity
import com.quavonex.shopping.net.result.SettleResult
import io.reactivex.disposables.Disposable

class SettleObserver(
    private val activity: OrderSubmitActivity
) : ErrorObserver<SettleResult>() {

    override fun onNext(t: SettleResult) {
        activity.settleResult = t
        activity.findViewById<MultipleStatusView>(R.id.msv_settle).showContent()
        activity.bindSettleResult(t)
    }

    /**
     * Empty, because onNext or onFailed has already moved the view out of loading.
     */
    override fun onComplete() {

    }

    override fun onSubscribe(disposable: Disposable) {
        activity.findViewById<MultipleStatusView>(R.id.msv_settle).showLoading()
    }

    override fun onFailed(error: ErrorInfo) {
        activity.findViewById<MultipleStatusView>(R.id.msv_settle).showError()
        ToastUtils.showToast(activity.hostActivity, error.message)
    }
}
