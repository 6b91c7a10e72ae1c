/*
 * Forwards the outcome of a publish request to the view held by the PublishPresenter: each result
 * goes to showPublish and each failure to showError, and both are dropped while that view is null.
 */
package app.find.presenter

import app.base.ErrorInfo
import app.base.ErrorObserver
import com.quavonex.shopping.net.result.PublishResult
import io.reactivex.disposables.Disposable

class PublishObserver:ErrorObserver<PublishResult> {

    var presenter: PublishPresenter
    constructor(presenter: PublishPresenter) {
        this.presenter=presenter
    }
    override fun onNext(value: PublishResult) {
        // Unlike AddLikeObserver, nothing checks the result's code here, so every response,
        // success or not, reaches showPublish.
        presenter.view?.showPublish(value)
    }

    override fun onSubscribe(d: Disposable) {
    }

    /**
     * The incoming error is replaced, so the view always sees code "-1" and one fixed message.
     */
    override fun onFailed(error: ErrorInfo) {
        var error=ErrorInfo()
        error.code="-1"
        error.message="请稍后重试"
        presenter.view?.showError(error)
    }

    override fun onComplete() {
    }
}
