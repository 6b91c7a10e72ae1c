/*
 * Receives the friend-help detail response and fills the FriendHelpingActivity screen. It shows
 * loading on subscribe; on a result it hides loading, stores the share URL, sets the product
 * image, title and progress bar, records the help status and passes the response to the activity's
 * bind call. Failures hide loading and show the error message as a toast.
 */
package app.solvavio.helping

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import app.base.ErrorInfo
import app.base.ErrorObserver
import app.share.ImageLoader
import app.toast.ToastUtils
import com.quavonex.shopping.R
import com.quavonex.shopping.module.homepage.solvavio.helping.FriendHelpingActivity
import com.quavonex.shopping.net.result.HelpDetailResp
import io.reactivex.disposables.Disposable

class HelpDetailObserver(private val activity: FriendHelpingActivity) : ErrorObserver<HelpDetailResp>() {
    override fun onComplete() {
    }

    override fun onSubscribe(d: Disposable) {
        activity.showLoading()
    }

    override fun onNext(t: HelpDetailResp) {
        activity.hideLoading()
        activity.setShareKey(t.share_url)
        ImageLoader.loadWithMemoryCache(
            activity.hostActivity,
            t.short_image,
            activity.findViewById<ImageView>(R.id.iv_product)
        )
        activity.findViewById<TextView>(R.id.tv_title1).text = t.short_name
        activity.findViewById<ProgressBar>(R.id.pb_help).visibility = View.VISIBLE
        // A percentage of 37.8 ends as 37 because toInt truncates; a missing percentage shows 0.
        activity.findViewById<ProgressBar>(R.id.pb_help).progress = t.percentage?.toDouble()?.toInt() ?: 0
        // The status is stored first because the when below reads it back through getStatus.
        activity.setStatus(t.help_status)
        // the help status decides whether the invite button is shown
        when (activity.getStatus()) {
            "0" -> {
                activity.findViewById<TextView>(R.id.btn_invited).visibility = View.VISIBLE
                activity.callBindHelpDetail(
                    t,
                    activity.getStatus(),
                    t.help_price,
                    t.left_price
                )
            }
            "1" -> {
                activity.findViewById<TextView>(R.id.btn_invited).visibility = View.GONE
                activity.callBindHelpDetail(
                    t,
                    activity.getStatus(),
                    t.help_price,
                    t.left_price
                )
            }
            "2" -> {
                // Statuses 2 and 3 leave btn_invited as it already was, and a status outside 0 to
                // 3 binds nothing at all.
                activity.callBindHelpDetail(
                    t,
                    activity.getStatus(),
                    t.help_price,
                    t.left_price
                )
            }
            "3" -> {
                activity.callBindHelpDetail(
                    t,
                    activity.getStatus(),
                    t.help_price,
                    t.left_price
                )
            }
        }

        // A null list keeps the adapter's current rows; if getAdapter returns null, nothing is
        // set.
        if (t.list != null) {
            activity.getAdapter()?.setNewData(t.list)
        }
    }

    /**
     * On failure, only the loading indicator and a toast change; the screen's fields keep their
     * previous values.
     */
    override fun onFailed(error: ErrorInfo) {
        activity.hideLoading()
        ToastUtils.showToast(activity.hostActivity, error.message)
    }

}
