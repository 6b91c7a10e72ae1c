/*
 * Delivers a loaded order detail to the view. Failures go to showOrderDetailError rather than the
 * generic showError. Loading stays visible after onNext and is hidden only in onComplete or
 * onFailed.
 */
package app.order.detail

import app.base.ErrorInfo
import app.base.ErrorObserver
import com.quavonex.shopping.net.result.OrderDetailResult
import io.reactivex.disposables.Disposable

class OrderDetailObserver(private val presenter: OrderDetailPresenter)
    : ErrorObserver<OrderDetailResult>() {
    override fun onFailed(error: ErrorInfo) {
        presenter.orderDetailView.hideLoading()
        presenter.orderDetailView.showOrderDetailError(error)
    }

    override fun onComplete() {
        presenter.orderDetailView.hideLoading()
    }

    override fun onNext(t: OrderDetailResult) {
        presenter.orderDetailView.showOrderDetail(t)
    }

    override fun onSubscribe(d: Disposable) {
        presenter.orderDetailView.showLoading()
    }
}
