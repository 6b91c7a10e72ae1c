package app.homepage.listeners

import app.base.ErrorInfo
import app.base.ErrorObserver
import com.quavonex.shopping.module.homepage.HomepageFragment
import com.quavonex.shopping.net.result.NoticeResult
import io.reactivex.disposables.Disposable

/**
 * Gives the home page the notice of account/version/get_press. A failed request leaves the page
 * without a notice, so its message icon shows the message popup.
 *
 * @param[fragment] homepage.
 */
class HomeNoticeObserver(private val fragment: HomepageFragment) : ErrorObserver<NoticeResult>() {
    override fun onSubscribe(d: Disposable) {
        // Do nothing.
    }

    override fun onNext(t: NoticeResult) {
        fragment.showNotice(t)
    }

    override fun onFailed(apiException: ErrorInfo) {
        fragment.showNotice(null)
    }

    override fun onComplete() {
        // Do nothing.
    }
}
