/*
 * Handles a refreshing classify fetch. On subscribe it shows loading and signals the refresh
 * start, then hides loading before passing the results or the error to the view.
 */
package app.classify.ui

import app.base.ErrorInfo
import app.base.ErrorObserver
import com.quavonex.shopping.net.result.ClassifyResult
import io.reactivex.disposables.Disposable

class ClassifyRefreshObserver(private val presenter: ClassifyPresenter) : ErrorObserver<List<ClassifyResult>>() {
    override fun onSubscribe(d: Disposable) {
        presenter.view.showLoading()
        presenter.view.onRefreshStart()
    }

    override fun onNext(t: List<ClassifyResult>) {
        presenter.view.hideLoading()
        presenter.view.showClassifyList(t)
    }

    /**
     * Unlike ClassifyListObserver, completion does not call onRequestComplete.
     */
    override fun onComplete() {

    }

    override fun onFailed(error: ErrorInfo) {
        presenter.view.hideLoading()
        presenter.view.showListError(error)
    }

}
