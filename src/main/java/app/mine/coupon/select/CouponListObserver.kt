/*
 * Relays a coupon-list request to the view: the list loader shows on subscribe, each page of
 * coupons goes to showCoupons, and failures go to showListError.
 */
package app.mine.coupon.select

import com.quavonex.shopping.net.result.CouponDetailInfo

import app.base.ErrorInfo
import app.base.ErrorObserver
import io.reactivex.disposables.Disposable

class CouponListObserver(val presenter: CouponSelectPresenterImpl) : ErrorObserver<List<CouponDetailInfo>>(){
    override fun onFailed(error: ErrorInfo) {
        presenter.view.showListError(error)
    }

    override fun onComplete() {
        // Only completion hides the loader, because the failure path calls showListError alone.
        presenter.view.hideListLoading()
    }

    override fun onNext(t: List<CouponDetailInfo>) {
        presenter.view.showCoupons(t)
    }

    override fun onSubscribe(d: Disposable) {
        presenter.view.showListLoading()
    }
}
