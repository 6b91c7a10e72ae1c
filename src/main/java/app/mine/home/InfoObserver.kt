/*
 * Passes the account-info response from MinePresenterImpl.loadInfo, or its error, to mineView, and
 * does nothing if mineView is null.
 */
package app.mine.home

import app.base.ErrorInfo
import app.base.ErrorObserver
import com.quavonex.shopping.net.result.InfoResult
import io.reactivex.disposables.Disposable

class InfoObserver(val presenter: MinePresenterImpl) : ErrorObserver<Any>() {
    override fun onComplete() {
        /*NO-OP*/
    }

    override fun onSubscribe(d: Disposable) {
        /*NO-OP*/
    }

    override fun onNext(result: Any) {
        // The stream is typed Any, so this cast throws if the value is not an InfoResult.
        val it = result as InfoResult
        //展示信息
        presenter.mineView?.showInfo(it)
    }

    override fun onFailed(error: ErrorInfo) {
        presenter.mineView?.showError(error)
    }

}
