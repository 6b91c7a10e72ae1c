/*
 * Forwards the category request's RxJava callbacks to the presenter's view. Loading is shown on
 * subscribe and hidden before either the categories or the error are shown.
 */
package app.classify.ui

import app.base.ErrorInfo
import app.base.ErrorObserver
import com.quavonex.shopping.net.result.CategoryResult
import io.reactivex.disposables.Disposable

class CategoryObserver(private val presenter: ClassifyPresenter) : ErrorObserver<CategoryResult>() {
    override fun onSubscribe(d: Disposable) {
        presenter.view.showLoading()
    }

    override fun onNext(t: CategoryResult) {
        presenter.view.hideLoading()
        presenter.view.showCategories(t)
    }

    /**
     * Loading is already hidden in onNext or onFailed, so completion does nothing.
     */
    override fun onComplete() {

    }

    /**
     * Reports through showError, not showListError like the list observers.
     */
    override fun onFailed(error: ErrorInfo) {
        presenter.view.hideLoading()
        presenter.view.showError(error)
    }

}
