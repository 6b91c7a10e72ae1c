/*
 * Fetches the customer service phone number and hands it to the view. Loading is hidden in onNext
 * and onFailed, and onComplete does nothing, so a successful result must arrive through onNext.
 */
package app.order.detail

import app.base.ErrorInfo
import app.base.ErrorObserver
import com.quavonex.shopping.net.result.TelephoneResult
import io.reactivex.disposables.Disposable

class CustomerServiceObserver(private val presenter: OrderDetailPresenter)
    : ErrorObserver<TelephoneResult>() {
    override fun onSubscribe(d: Disposable) {
        presenter.orderDetailView.showLoading()
    }

    override fun onNext(t: TelephoneResult) {
        presenter.orderDetailView.hideLoading()
        presenter.orderDetailView.showCustomerServiceTelephone(t.customerServiceTelephone)
    }

    /**
     * Shows the error before hiding loading. This is the reverse of the order used in the other
     * observers.
     */
    override fun onFailed(error: ErrorInfo) {
        presenter.orderDetailView.showError(error)
        presenter.orderDetailView.hideLoading()
    }

    override fun onComplete() {
    }
}
