/*
 * Delivers each loaded page of reviews to the list view, showing loading on subscribe and hiding
 * it on completion.
 */
package app.evaluate.list

import app.base.ErrorInfo
import app.base.ErrorObserver
import com.quavonex.shopping.net.result.EvaluateListResult
import io.reactivex.disposables.Disposable

class EvaluateListSubscriber(
        val presenter: EvaluateListPresenter
) : ErrorObserver<List<EvaluateListResult>>() {
    /**
     * A failure here only shows the error, without calling hideLoading.
     */
    override fun onFailed(error: ErrorInfo) {
        presenter.view.run {
            showError(error)
        }
    }

    override fun onComplete() {
        presenter.view.run {
            hideLoading()
        }
    }

    override fun onNext(t: List<EvaluateListResult>) {
        presenter.view.run {
            // The cast does not copy, so the view receives the same list object the request
            // emitted.
            showEvaluateList(t as MutableList<EvaluateListResult>)
        }
    }

    /**
     * showLoading pairs with hideLoading in onComplete.
     */
    override fun onSubscribe(d: Disposable) {
        presenter.view.run {
            showLoading()
        }
    }
}
