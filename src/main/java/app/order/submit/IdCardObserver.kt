/*
 * Handles the request that returns the ID card text to display. The submit activity shows loading
 * on subscribe and hides it on completion or on failure, where a toast also reports the error. On
 * success, the ID entry row is hidden and the returned text is written to two text views.
 */
package app.order.submit

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import app.base.ErrorInfo
import app.base.ErrorObserver
import app.toast.ToastUtils
import com.quavonex.shopping.R
import com.quavonex.shopping.net.result.ShowIDCard
import io.reactivex.disposables.Disposable

class IdCardObserver(
    private val presenter: FillIdListener
) : ErrorObserver<ShowIDCard>() {

    override fun onSubscribe(d: Disposable) {
        presenter.activity.showLoading()
    }

    override fun onNext(t: ShowIDCard) {
        presenter.activity.run {
            val relativeLayout = findViewById<RelativeLayout>(R.id.rlSettleID)
            relativeLayout.visibility = View.GONE
            findViewById<TextView>(R.id.tvSettleId).text = t.showIdcard
            val textView = findViewById<TextView>(R.id.tv_sn)
            // tv_sn holds the value but stays invisible, while still taking up its layout space.
            textView.visibility = View.INVISIBLE
            textView.text = t.showIdcard
        }
    }

    override fun onComplete() {
        presenter.activity.hideLoading()
    }

    override fun onFailed(error: ErrorInfo) {
        presenter.activity.hideLoading()
        ToastUtils.showToast(presenter.activity.hostActivity, error.message)
    }

}
