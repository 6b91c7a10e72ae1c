/*
 * Delivers the Mine page's poster images to mineView. Failures go to showMarketPicError instead of
 * the generic showError, and both calls are skipped when mineView is null.
 */
package app.mine.home

import app.base.ErrorInfo
import app.base.ErrorObserver
import com.quavonex.shopping.net.result.MarketPicResult
import io.reactivex.disposables.Disposable

/**
 * 海报图片的监听事件
 */
class MarketPicObserver(val presenter: MinePresenterImpl)  : ErrorObserver<List<MarketPicResult>>() {
    override fun onComplete() {
        /*NO-OP*/
    }

    override fun onSubscribe(d: Disposable) {
        /*NO-OP*/
    }

    override fun onNext(t: List<MarketPicResult>) {
        //绑定市场海报图片
        presenter.mineView?.showMarketPics(t)
    }
    override fun onFailed(error: ErrorInfo) {
        presenter.mineView?.showMarketPicError(error)
    }
}
