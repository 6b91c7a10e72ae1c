/*
 * Feeds a paged attention-list request into the view's list-specific callbacks: the loader shows
 * on subscribe, each result goes to showAttentionList, errors go to showListError, and completion
 * hides the loader.
 */
package app.mine.attention

import com.quavonex.shopping.net.result.AttentionListResult

import app.base.ErrorInfo
import app.base.ErrorObserver
import io.reactivex.disposables.Disposable

class AttentionListObserver(val presenter: AttentionPresenterImpl) : ErrorObserver<AttentionListResult>(){
    override fun onFailed(error: ErrorInfo) {
        // On failure, only showListError is called and hideListLoading is not.
        presenter.view.showListError(error)
    }

    override fun onComplete() {
        presenter.view.hideListLoading()
    }

    override fun onNext(t: AttentionListResult) {
        presenter.view.showAttentionList(t)
    }

    override fun onSubscribe(d: Disposable) {
        presenter.view.showListLoading()
    }
}
