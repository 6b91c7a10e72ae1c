/*
 * Handles a delete response. Loading shows on subscribe and hides on either outcome; success
 * removes the row at the stored position, and failure shows the error. The returned string is
 * never read.
 */
package app.address.list.presenter

import app.base.ErrorInfo
import app.base.ErrorObserver
import io.reactivex.disposables.Disposable

class DeleteAddressSubscriber(private val presenter: AddressListPresenterImpl, private val position: Int // 总的地址列表中的位置
) : ErrorObserver<String>() {
    override fun onComplete() {
    }

    override fun onSubscribe(d: Disposable) {
        presenter.view.showLoading()
    }

    override fun onNext(value: String) {
        presenter.view.hideLoading()
        presenter.view.removeItem(position)
    }

    override fun onFailed(error: ErrorInfo) {
        presenter.view.hideLoading()
        presenter.view.showError(error)
    }

}
