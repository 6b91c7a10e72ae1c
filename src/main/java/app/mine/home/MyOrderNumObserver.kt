/*
 * Receives the order count from MinePresenterImpl.loadOrderNum and hands it to showOrderNum, or
 * its error to showOrderNumError. Both calls are skipped when mineView is null.
 */
package app.mine.home

import app.base.ErrorInfo
import app.base.ErrorObserver
import com.quavonex.shopping.net.result.MyOrderNum
import io.reactivex.disposables.Disposable

class MyOrderNumObserver(val presenter: MinePresenterImpl) : ErrorObserver<Any>() {
    override fun onComplete() {
        /*NO-OP*/
    }

    override fun onSubscribe(d: Disposable) {
        /*NO-OP*/
    }

    override fun onNext(t: Any) {
        // The stream is typed Any; this cast throws if the value is not a MyOrderNum.
        val it =t as MyOrderNum
        //绑定订单数量
        presenter.mineView?.showOrderNum(it)
    }
    override fun onFailed(error: ErrorInfo) {
        //绑定订单数量报错加载
        presenter.mineView?.showOrderNumError(error)
    }
}
