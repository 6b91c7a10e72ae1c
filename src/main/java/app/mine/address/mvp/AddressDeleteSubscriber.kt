/*
 * Observes an address delete request and reports the outcome to the view of AddressEditPresenter.
 */
package app.mine.address.mvp

import app.base.ErrorInfo
import app.base.ErrorObserver
import io.reactivex.disposables.Disposable

class AddressDeleteSubscriber(var presenter: AddressEditPresenter) : ErrorObserver<String>() {
    /**
     * This method is empty, so onNext and onFailed each hide the loading indicator themselves
     * before reporting success or the error.
     */
    override fun onComplete() {
    }

    override fun onSubscribe(d: Disposable) {
        presenter.view.showLoading()
    }

    override fun onFailed(errorInfo: ErrorInfo) {
        presenter.view.hideLoading()
        presenter.view.showError(errorInfo)
    }

    override fun onNext(result: String) {
        presenter.view.hideLoading()
        presenter.view.onDeleteSuccess()
    }
}
