package app.homepage.hot

import app.base.ErrorInfo
import app.base.ErrorObserver
import com.quavonex.shopping.net.result.HotIndexResult
import io.reactivex.disposables.Disposable

class HotIndexObserver(private val presenter: HotListPresenter) : ErrorObserver<HotIndexResult>() {
    override fun onSubscribe(d: Disposable) {
        presenter.view5.showLoading()
    }

    /**
     * Loading is hidden only in onComplete or onFailed, so it stays visible while the result is
     * shown.
     */
    override fun onNext(o: HotIndexResult) {
        presenter.view5?.showHotIndex(o)
    }

    override fun onFailed(e: ErrorInfo) {
        presenter.view5.showError(e)
        presenter.view5.hideLoading()
    }

    override fun onComplete() {
        presenter.view5.hideLoading()
    }

}
