/*
 * Passes a refreshed address list to the presenter's view. Loading shows on subscribe and hides on
 * either outcome, and failures go to showError. Unlike the load subscriber, it keeps the list in
 * the order received.
 */
package app.address.list.presenter

import app.base.ErrorInfo
import app.base.ErrorObserver
import com.quavonex.shopping.net.result.AddressResult
import io.reactivex.disposables.Disposable

class AddressListRefreshSubscriber(private val presenter: AddressListPresenterImpl) : ErrorObserver<List<AddressResult>>() {

    override fun onNext(value: List<AddressResult>) {
        val list = value as MutableList<AddressResult>
        //Warning 如果需要对地址列表进行排序，那么在此处加代码
        presenter.view.hideLoading()
        presenter.view.showAddressList(list)
    }

    override fun onSubscribe(d: Disposable) {
        presenter.view.showLoading()
    }

    override fun onComplete() {
    }

    override fun onFailed(error: ErrorInfo) {
        presenter.view.hideLoading()
        presenter.view.showError(error)
    }
}
