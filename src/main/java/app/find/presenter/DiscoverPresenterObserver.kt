package app.find.presenter

import app.base.ErrorInfo
import app.base.ErrorObserver
import com.quavonex.shopping.net.result.DiscoverResult
import io.reactivex.disposables.Disposable

class DiscoverPresenterObserver: ErrorObserver<DiscoverResult> {
    var view: DiscoverPresenter
    constructor(presenter: DiscoverPresenter) {
        view=presenter
    }
    override fun onNext(value: DiscoverResult) {
        // Dropped when the presenter's view is null; onFailed passes failures to the same view.
        view.view?.showDiscover(value)
    }

    override fun onSubscribe(d: Disposable) {
    }

    override fun onComplete() {
    }

    override fun onFailed(error: ErrorInfo) {
        view.view?.showError(error)
    }
}
