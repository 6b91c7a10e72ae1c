/*
 * Reports one product-detail request to the goods detail presenter's view: subscribing shows the
 * loader, and a result or a failure hides it before the product or the error is shown.
 */
package app.ar.listeners

import app.base.ErrorInfo
import app.base.ErrorObserver
import com.quavonex.shopping.net.result.ProductDetailResult
import io.reactivex.disposables.Disposable

class ProductDetailLoadObserver(val presenter: GoodsDetailPresenter) : ErrorObserver<ProductDetailResult>() {
    override fun onComplete() {
    }

    override fun onNext(t: ProductDetailResult) {
        presenter.view.hideLoading()
        // Appends to presenter.addressCities, which checkAddressCity searches later; a null
        // address or city list adds nothing.
        t.address?.address_citys?.let { presenter.addressCities.addAll(it) }
        presenter.view.showProductDetail(t)
    }

    /**
     * A failure leaves presenter.addressCities as it was.
     */
    override fun onFailed(e: ErrorInfo) {
        presenter.view.hideLoading()
        presenter.view.showError(e)
    }

    override fun onSubscribe(d: Disposable) {
        presenter.view.showLoading()
    }
}
