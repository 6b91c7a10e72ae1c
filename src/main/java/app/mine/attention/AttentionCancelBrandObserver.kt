/*
 * Drives the page-level loading indicator around a brand follow request. The indicator is hidden
 * on failure, on each result and on completion, so whichever callback arrives clears it.
 */
package app.mine.attention

import app.base.ErrorInfo
import app.base.ErrorObserver
import io.reactivex.disposables.Disposable

/**
 * 品牌关注按钮请求的回调
 */
class AttentionCancelBrandObserver(val presenter: AttentionPresenterImpl) : ErrorObserver<Any>(){
    override fun onFailed(error: ErrorInfo) {
        presenter.view.hideLoading()
        presenter.view.showError(error)
    }

    override fun onComplete() {
        presenter.view.hideLoading()
    }

    override fun onNext(t: Any) {
        presenter.view.hideLoading()
        // The raw response is passed to showData as it is, with no type check here.
        presenter.view.showData(t)
    }

    override fun onSubscribe(d: Disposable) {
        presenter.view.showLoading()
    }
}
