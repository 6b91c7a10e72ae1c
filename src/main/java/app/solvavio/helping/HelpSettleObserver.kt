package app.solvavio.helping

import app.base.ErrorInfo
import app.base.ErrorObserver
import com.quavonex.shopping.module.homepage.solvavio.helping.FriendHelpingActivity
import com.quavonex.shopping.net.result.SettleResult
import io.reactivex.disposables.Disposable

/**
 * Answer of the checkout of a succeeded help (order type 1): success goes on to the order
 * confirmation, a failure offers a retry.
 */
class HelpSettleObserver(private val activity: FriendHelpingActivity) : ErrorObserver<SettleResult>() {
    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(t: SettleResult) {
        activity.showSettled()
    }

    override fun onFailed(error: ErrorInfo) {
        activity.showSettleFailed(error)
    }

    override fun onComplete() {
    }
}
