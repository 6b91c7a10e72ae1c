/*
 * Handles a plain classify list fetch: results and failures go to the view, and onRequestComplete
 * runs on completion. Unlike the refresh observer, it shows no loading indicator.
 */
package app.classify.ui

import app.base.ErrorInfo
import app.base.ErrorObserver
import com.quavonex.shopping.net.result.ClassifyResult
import io.reactivex.disposables.Disposable

class ClassifyListObserver(private val presenter: ClassifyPresenter) : ErrorObserver<List<ClassifyResult>>() {

    override fun onSubscribe(d: Disposable) {

    }

    override fun onNext(t: List<ClassifyResult>) {
        presenter.view.showClassifyList(t)
    }

    override fun onFailed(error: ErrorInfo) {
        presenter.view.showListError(error)
    }

    override fun onComplete() {
        presenter.view.onRequestComplete()
    }


}
