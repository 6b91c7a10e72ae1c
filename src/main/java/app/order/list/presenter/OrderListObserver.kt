/*
 * Feeds one order list request into the view. It calls onListRequestStart on subscribe,
 * showOrderList with each emitted list, onListFinished on completion and showListError on failure.
 * No loading indicator is involved.
 */
package app.order.list.presenter

import app.base.ErrorInfo
import app.base.ErrorObserver
import com.quavonex.shopping.net.result.OrderListResult
import io.reactivex.disposables.Disposable

class OrderListObserver(val presenter: OrderListPresenter) : ErrorObserver<List<OrderListResult>>() {
    override fun onFailed(error: ErrorInfo) {
        presenter.view.showListError(error)
    }

    override fun onComplete() {
        presenter.view.onListFinished()
    }

    override fun onNext(t: List<OrderListResult>) {
        presenter.view.showOrderList(t)
    }

    override fun onSubscribe(d: Disposable) {
        presenter.view.onListRequestStart()
    }
}
