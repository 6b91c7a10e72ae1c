package app.find.presenter

import app.base.ErrorInfo
import app.base.ErrorObserver
import com.quavonex.shopping.net.result.DiscoverDetailResult
import io.reactivex.disposables.Disposable

class DiscoverDetailObserver: ErrorObserver<DiscoverDetailResult> {

    var view: DiscoverDetailPresenter
    constructor(presenter: DiscoverDetailPresenter) {
        view = presenter
    }
    override fun onNext(value: DiscoverDetailResult) {
        // If the view is null the result is dropped.
        view.view?.showDetail(value);
    }

    override fun onSubscribe(d: Disposable) {
    }

    override fun onComplete() {
    }

    /**
     * The screen waits for showDetail or showError to hide its loading popup; a missing ("-1") or
     * deleted ("3") post closes it there.
     */
    override fun onFailed(error: ErrorInfo) {
        view.view?.showError(error)
    }
}
