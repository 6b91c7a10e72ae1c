package app.find.presenter2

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
        // Throws ClassCastException unless the payload is a DiscoverDetailResult; if the view is
        // null the result is dropped.
        val result= value as DiscoverDetailResult;
        view.view?.showDetail(result);
    }

    override fun onSubscribe(d: Disposable) {
    }

    override fun onComplete() {
    }

    override fun onFailed(error: ErrorInfo) {
    }
}
