/*
 * Forwards the order-creation response to the presenter's view: loading on subscribe, showOrderId
 * on the result, showError on failure, and loading hidden on completion or failure.
 */
package app.order.submit

import app.base.ErrorInfo
import app.base.ErrorObserver
import com.quavonex.shopping.net.result.OrderIDResult
import io.reactivex.disposables.Disposable

class OrderIdObserver(private val presenter: OrderSubmitPresenter) :
    ErrorObserver<OrderIDResult>() {
    override fun onSubscribe(d: Disposable) {
        presenter.view.showLoading()
    }

    override fun onNext(t: OrderIDResult) {
        presenter.view.showOrderId(t)
    }

    override fun onComplete() {
        presenter.view.hideLoading()
    }

    override fun onFailed(error: ErrorInfo) {
        presenter.view.showError(error)
        presenter.view.hideLoading()
    }


}
