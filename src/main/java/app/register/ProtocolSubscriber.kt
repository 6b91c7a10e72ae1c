/*
 * Drives the MultipleStatusView with id msv_pro on ProtocolActivity through one protocol request:
 * loading on subscribe, error on failure and content on completion. Each emitted ProtocolResult
 * hands its description to ProtocolActivity.showContent. Because the stream delivers onNext before
 * onComplete, the text is in place before the view switches to its content state. After an error,
 * onComplete is not called, so the error state stays shown.
 */
package app.register

import app.base.ErrorInfo
import app.base.ErrorObserver
import com.classic.common.MultipleStatusView
import com.quavonex.shopping.R
import com.quavonex.shopping.module.register.ProtocolActivity
import com.quavonex.shopping.net.result.ProtocolResult
import io.reactivex.disposables.Disposable

class ProtocolSubscriber(
    private val activity: ProtocolActivity
) : ErrorObserver<ProtocolResult>() {
    override fun onComplete() {
        activity.findViewById<MultipleStatusView>(R.id.msv_pro).showContent()
    }

    override fun onFailed(error: ErrorInfo) {
        activity.findViewById<MultipleStatusView>(R.id.msv_pro).showError()
    }

    override fun onNext(t: ProtocolResult) {
        ProtocolActivity.showContent(activity, t.description)
    }

    override fun onSubscribe(d: Disposable) {
        activity.findViewById<MultipleStatusView>(R.id.msv_pro).showLoading()
    }
}
