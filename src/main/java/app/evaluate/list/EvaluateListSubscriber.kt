package app.evaluate.list

import app.base.ErrorInfo
import app.base.ErrorObserver
import com.quavonex.shopping.net.result.EvaluateListResult
import io.reactivex.disposables.Disposable

class EvaluateListSubscriber(
        val presenter: EvaluateListPresenter
) : ErrorObserver<Any>() {
    /**
     * Failures are reported through showError.
     */
    override fun onFailed(error: ErrorInfo) {
        presenter.view.run {
            showError(error)
        }
    }

    override fun onComplete() {
        presenter.view.run {
            hideLoading6()
        }
    }

    override fun onNext(t: Any) {
        presenter.view.run {
            // The cast assumes a list of EvaluateListResult; the unchecked cast does not verify
            // element types.
            showEvaluateList(t as MutableList<EvaluateListResult>)
        }
    }

    /**
     * showLoading6 pairs with hideLoading6 in onComplete.
     */
    override fun onSubscribe(d: Disposable) {
        presenter.view.run {
            showLoading6()
        }
    }
}
