/*
 * Passes a topic list page or its error to the view. Unlike TopicIndexObserver, it never shows or
 * hides loading.
 */
package app.special

import app.base.ErrorInfo
import app.base.ErrorObserver
import com.quavonex.shopping.net.result.TopicListResult
import io.reactivex.disposables.Disposable

class TopicListObserver(val presenter: SpecialPresenterImpl) : ErrorObserver<TopicListResult>() {
    
    override fun onNext(t: TopicListResult) {
        presenter.view.showList(t)
    }
    
    override fun onSubscribe(d: Disposable) {
    }
    
    override fun onComplete() {
    }
    
    override fun onFailed(error: ErrorInfo) {
        presenter.view.showError(error)
    }
    
}
