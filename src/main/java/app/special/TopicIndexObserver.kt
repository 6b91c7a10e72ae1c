/*
 * Delivers a topic index result to the view, with loading shown on subscribe. Loading is hidden
 * before the index is shown and again on completion. On failure, it is hidden before the error is
 * shown.
 */
package app.special

import app.base.ErrorInfo
import app.base.ErrorObserver
import com.quavonex.shopping.net.result.TopicIndexResult
import io.reactivex.disposables.Disposable

class TopicIndexObserver(val presenter: SpecialPresenterImpl) : ErrorObserver<TopicIndexResult>() {
    
    override fun onNext(t: TopicIndexResult) {
        presenter.view.hideLoading()
        presenter.view.showIndex(t)
    }
    
    override fun onSubscribe(d: Disposable) {
        presenter.view.showLoading()
    }
    
    override fun onComplete() {
        presenter.view.hideLoading()
    }
    
    override fun onFailed(error: ErrorInfo) {
        presenter.view.hideLoading()
        presenter.view.showError(error)
    }
    
}
