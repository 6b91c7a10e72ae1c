/*
 * Callbacks through which the Mine presenter's observers deliver account info, posters, order
 * counts and their errors; the generic showError comes from BaseView.
 */
package app.mine.home

import app.base.ErrorInfo
import app.mvp.BaseView
import com.quavonex.shopping.net.result.InfoResult
import com.quavonex.shopping.net.result.MarketPicResult
import com.quavonex.shopping.net.result.MyOrderNum

/**
 * 我的页面接口
 */
interface MineView : BaseView<MinePresenter> {
    /**
     * Called by InfoObserver with the unwrapped account-info result.
     */
    fun showInfo(result: InfoResult)
    fun showMarketPics(t: List<MarketPicResult>)
    /**
     * 展示获取个订单数目
     */
    fun showOrderNum(myOrderNum: MyOrderNum)

    /**
     * 展示订单数量错误信息
     */
    fun showOrderNumError(error: ErrorInfo)

    /**
     * 展示海报图片错误信息
     */
    fun showMarketPicError(error: ErrorInfo)

}
