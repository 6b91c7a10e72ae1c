package app.coupon.applicable

import app.base.ErrorInfo
import app.base.ErrorObserver
import com.quavonex.shopping.net.result.CouponProductResult
import io.reactivex.disposables.Disposable

/**
 * 获取优惠券的产品
 */
class CouponProductObserver(val presenter: ApplicableGoodPresenterImpl)  : ErrorObserver<CouponProductResult>() {
    /**
     * Rx never calls onComplete after an error, so hideProductsLoading runs only when the request
     * succeeds.
     */
    override fun onComplete() {
        presenter.goodView.hideProductsLoading()
    }

    override fun onSubscribe(d: Disposable) {
        /*NO-OP*/
    }

    override fun onNext(t: CouponProductResult) {
        presenter.goodView.showProducts(t)
    }
    override fun onFailed(error: ErrorInfo) {
        presenter.goodView.showError(error)
    }
}
