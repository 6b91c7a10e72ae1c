/*
 * Follows the same loading flow as the brand follow observer, but a successful result calls
 * showEmpty instead of passing the data on.
 */
package app.mine.attention

import app.base.ErrorInfo
import app.base.ErrorObserver
import io.reactivex.disposables.Disposable

/**
 * 商品关注按钮请求的回调
 */
class AttentionCancelProductObserver(val presenter: AttentionPresenterImpl) : ErrorObserver<Any>(){
    override fun onFailed(error: ErrorInfo) {
        presenter.view.hideLoading()
        presenter.view.showError(error)
    }

    override fun onComplete() {
        presenter.view.hideLoading()
    }

    /**
     * Hiding the loader is left to onComplete here, unlike the brand observer, which also hides it
     * in onNext.
     */
    override fun onNext(t: Any) {
        presenter.view.showEmpty()
    }

    override fun onSubscribe(d: Disposable) {
        presenter.view.showLoading()
    }
}
