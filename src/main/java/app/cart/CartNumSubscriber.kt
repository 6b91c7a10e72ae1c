/*
 * Observes a quantity change. It wraps the request in a loading indicator and passes the NumResult
 * to showCartNum together with the stored quantity value. CartPresenter.updateQuantity fills that
 * value with the row position.
 */
package app.cart

import app.base.ErrorInfo
import app.base.ErrorObserver
import com.quavonex.shopping.net.result.NumResult
import io.reactivex.disposables.Disposable

class CartNumSubscriber(val presenter: CartPresenter,val quantity:Int) : ErrorObserver<NumResult>() {


    override fun onSubscribe(d: Disposable) {
        presenter.cartView.showLoading()
    }

    override fun onNext(t: NumResult) {
        presenter.cartView.hideLoading()
        presenter.cartView.showCartNum(t,quantity)
    }

    override fun onFailed(error: ErrorInfo) {
        presenter.cartView.hideLoading()
        presenter.cartView.showError(error)
    }

    override fun onComplete() {

    }
}
