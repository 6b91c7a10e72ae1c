/*
 * Handles the result of deleting a post from the user centre: either outcome hides the loading
 * popup, and only a success shows a "deleted" toast and requests a refresh.
 */
package app.find.listener

import app.base.ErrorInfo
import app.base.ErrorObserver
import app.event.RefreshKeys
import app.toast.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.quavonex.shopping.module.find.FindCenterActivity
import io.reactivex.disposables.Disposable

class CenterDeleteObserver(val activity: FindCenterActivity) : ErrorObserver<String>(){
    override fun onSubscribe(d: Disposable) {

    }

    override fun onFailed(error: ErrorInfo) {
        activity.hideLoadingPopup()
    }

    override fun onNext(t: String) {
        activity.hideLoadingPopup()
        ToastUtils.showToast(activity, "删除成功")
        // Posting true on the discover key lets every observer of that key reload its list.
        LiveEventBus.get<Boolean>(RefreshKeys.discoverKey).post(true)
    }

    override fun onComplete() {

    }

}
