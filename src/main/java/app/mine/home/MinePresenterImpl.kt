/*
 * Presenter for the Mine page. loadOrderNum and loadInfo each send a BaseRequest with a NoReq body
 * through ShopApiClient's apiService and unwrap the response. They deliver results to
 * MyOrderNumObserver or InfoObserver, which update mineView.
 */
package app.mine.home

import app.base.ResponseUnwrapFunction
import app.base.ShopApiClient
import app.mvp.BasePresenter
import com.quavonex.shopping.net.req.BaseRequest
import com.quavonex.shopping.net.req.NoReq
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 我的代理实现类
 */
class MinePresenterImpl(view: MineView) : BasePresenter<MineView, Any>(view), MinePresenter {
    /**
     * Nullable, so every observer reads it with ?.; it starts as the constructor's view.
     */
    var mineView: MineView?

    init {
        this.mineView = view
    }
    /**
     * 获取订单数目
     */
    fun loadOrderNum() {
        val client = ShopApiClient.instance
        val observer = MyOrderNumObserver(this)
        // subscribeOn puts the network call on the io scheduler, and observeOn moves the callbacks
        // to the main thread, where Android views must be touched.
        client.apiService.getMyOrderNum(BaseRequest("4avgeJEz9jFM", NoReq()))
            .map(ResponseUnwrapFunction())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }
    /**
     * 获取信息
     */
    fun loadInfo() {
        val client = ShopApiClient.instance
        val observer = InfoObserver(this)
        client.apiService.getAccountInfo(BaseRequest("FxvDBU4m3wtd", NoReq()))
            .map(ResponseUnwrapFunction())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

}
