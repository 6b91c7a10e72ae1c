package app.homepage.listeners

import android.text.TextUtils
import com.google.gson.Gson
import com.quavonex.shopping.module.homepage.HomepageFragment
import com.quavonex.shopping.net.CustomState
import app.base.ErrorInfo
import app.base.ErrorObserver
import app.toast.ToastUtils
import io.reactivex.disposables.Disposable
import okhttp3.ResponseBody

/**
 * Shows the loading indicator on subscribe; when done, hides it and the newbie popup,
 * and shows the server message as a toast for codes "0" and "1".
 *
 * @param[fragment] homepage.
 */
class HomepageSubscriber(private val fragment: HomepageFragment) :
    ErrorObserver<ResponseBody>() {
    /**
     * The null check guards the popup calls. hideLoading runs here and in onNext because
     * onComplete does not hide the indicator.
     */
    override fun onFailed(error: ErrorInfo) {
        if (fragment.getNewbiePopView() != null && fragment.getNewbiePopView()!!.isShow()
        ) fragment.getNewbiePopView()!!.dismiss()
        fragment.hideLoading()
    }

    override fun onComplete() {
        // Do nothing.
    }

    override fun onSubscribe(d: Disposable) {
        fragment.showLoading()
    }

    override fun onNext(t: ResponseBody) {
        if (fragment.getNewbiePopView() != null && fragment.getNewbiePopView()!!.isShow()
        ) fragment.getNewbiePopView()!!.dismiss()
        fragment.hideLoading()

        // ResponseBody.string() consumes the body, so it can be read only once.
        val response = Gson().fromJson(t.string(), CustomState::class.java)
        // Only codes "0" and "1" show a toast. Other codes show nothing.
        if (response.code == "0" || response.code == "1") {
            // TextUtils.isEmpty covers both null and empty messages, so no blank toast appears.
            if (!TextUtils.isEmpty(response.msg))
                ToastUtils.showToast(fragment.hostContext, response.msg)
        }
    }
}
