/*
 * Reports a save to the list view: loading shows on subscribe and hides on either outcome, success
 * calls onAddressSaved without using the returned address, and failure goes to showError.
 */
package app.address.list.presenter

import app.base.ErrorInfo
import app.base.ErrorObserver
import com.quavonex.shopping.net.result.AddressResult
import io.reactivex.disposables.Disposable

class AddressSaveSubscriber(private val presenter: AddressListPresenterImpl) : ErrorObserver<AddressResult>() {

    override fun onNext(value: AddressResult) {
        presenter.view.hideLoading()
        presenter.view.onAddressSaved()
    }

    override fun onSubscribe(d: Disposable) {
        presenter.view.showLoading()
    }

    override fun onComplete() {
    }

    override fun onFailed(error: ErrorInfo) {
        presenter.view.hideLoading()
        presenter.view.showError(error)
    }
}
