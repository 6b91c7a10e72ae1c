/*
 * Observes the loading of one address for editing, wrapping the request in the loading indicator
 * of the presenter's view.
 */
package app.mine.address.mvp

import app.base.ErrorInfo
import app.base.ErrorObserver
import com.quavonex.shopping.net.result.AddressResult
import io.reactivex.disposables.Disposable

class AddressLoadSubscriber(var presenter: AddressEditPresenter) : ErrorObserver<AddressResult>() {
    override fun onComplete() {
    }

    override fun onSubscribe(d: Disposable) {
        presenter.view.showLoading()
    }

    override fun onFailed(error: ErrorInfo) {
        presenter.view.showError(error)
        presenter.view.hideLoading()
    }

    /**
     * Loading is hidden before the result is shown. Because onComplete is empty, onNext and
     * onFailed are where loading ends.
     */
    override fun onNext(result: AddressResult) {
        presenter.view.hideLoading()
        presenter.view.showAddress(result)
    }
}
