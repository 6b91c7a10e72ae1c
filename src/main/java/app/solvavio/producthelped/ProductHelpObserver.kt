/*
 * Loads the help-product list into the activity's adapter. A loading indicator shows from
 * subscription until a result or an error arrives.
 */
package app.solvavio.producthelped

import android.view.Gravity
import android.widget.TextView
import com.quavonex.shopping.module.homepage.solvavio.producthelped.ProductHelpListActivity
import com.quavonex.shopping.net.result.HelpGoodListRes
import app.base.ErrorInfo
import app.base.ErrorObserver
import app.toast.ToastUtils
import io.reactivex.disposables.Disposable

class ProductHelpObserver(private val productHelpActivity: ProductHelpListActivity): ErrorObserver<HelpGoodListRes>()  {
    /**
     * Nothing to do here, because onNext and onFailed already hide the loading indicator.
     */
    override fun onComplete() {
    }

    override fun onSubscribe(d: Disposable) {
        productHelpActivity.showLoading()
    }

    override fun onNext(o: HelpGoodListRes) {

        productHelpActivity.hideLoading()

        // setNewData replaces any earlier items with the response's products.
        productHelpActivity.getProductAdapter()?.setNewData(o.products)
    }

    override fun onFailed(e: ErrorInfo) {
        productHelpActivity.hideLoading()

        ToastUtils.showToast(productHelpActivity.getHostActivity(), e.message)
        // On failure the list gets a centered text view with a fixed message as its empty view,
        // built on the host activity.
        val emptyView = TextView(productHelpActivity.getHostActivity())
        emptyView.gravity = Gravity.CENTER
        emptyView.text = "暂时没有助力商品"
        productHelpActivity.getProductAdapter()?.setEmptyView(emptyView)
    }
}
