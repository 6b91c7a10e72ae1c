/*
 * Delivers the customer service telephone to the view after the request made for a refund action.
 * Loading shows on subscribe. The received TelephoneResult's customerServiceTelephone goes to
 * showCustomerServicePhone, and a failure shows the error.
 */
package app.order.list.presenter

import app.base.ErrorInfo
import app.base.ErrorObserver
import com.quavonex.shopping.net.result.TelephoneResult
import io.reactivex.disposables.Disposable

/**
 * 客服电话回调
 */
class CustomerServiceObserver(val presenter: OrderListPresenter) : ErrorObserver<TelephoneResult>() {

    override fun onComplete() {
    }

    /**
     * Loading is hidden here and in onFailed, since onComplete does nothing.
     */
    override fun onNext(t: TelephoneResult) {
        presenter.view.hideLoading()
        presenter.view.showCustomerServicePhone(t.customerServiceTelephone)
    }

    override fun onFailed(error: ErrorInfo) {
        presenter.view.showError(error)
        presenter.view.hideLoading()
    }

    override fun onSubscribe(d: Disposable) {
        presenter.view.showLoading()
    }
}
