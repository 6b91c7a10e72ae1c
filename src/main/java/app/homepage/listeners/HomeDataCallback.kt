package app.homepage.listeners

import app.base.ErrorInfo
import app.base.ErrorObserver
import com.quavonex.shopping.net.result.HomeResult
import io.reactivex.disposables.Disposable

/**
 * Hands the answer of index/index/index to the home page.
 *
 * @param[view] homepage.
 */
class HomeDataCallback(private val view: HomepageView) : ErrorObserver<HomeResult>() {
    override fun onSubscribe(d: Disposable) {
        // Do nothing.
    }

    override fun onNext(t: HomeResult) {
        view.onHomeLoaded(t)
    }

    override fun onFailed(apiException: ErrorInfo) {
        view.onHomeFailed(apiException)
    }

    override fun onComplete() {
        // Do nothing.
    }
}
