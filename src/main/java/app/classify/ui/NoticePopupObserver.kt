/*
 * Handles the notice request for the classify fragment, and both outcomes first hide the
 * fragment's loading popup. A failure, or a result whose description is null, shows a
 * MessagePopupView anchored to the img_message view. A result with a description opens
 * ProtocolActivity with that description and the title instead. Every path reads hostContext with
 * !!, so it throws if the fragment has lost its context.
 */
package app.classify.ui

import android.widget.ImageView
import com.quavonex.shopping.R
import com.quavonex.shopping.module.classify.Classify2Fragment
import com.quavonex.shopping.module.homepage.pop.MessagePopupView
import com.quavonex.shopping.module.register.ProtocolActivity
import com.quavonex.shopping.net.result.NoticeResult
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.enums.PopupType
import app.base.ErrorInfo
import app.base.ErrorObserver
import io.reactivex.disposables.Disposable

class NoticePopupObserver(private val fragment: Classify2Fragment) : ErrorObserver<NoticeResult>() {
    override fun onSubscribe(d: Disposable) {

    }

    override fun onFailed(error: ErrorInfo) {
        fragment.hideLoadingPopup()
        val popupView: BasePopupView = MessagePopupView(fragment.hostContext!!)
        // fails when the fragment has lost its context
        fragment.hostContext!!
        val popupInfo = PopupInfo()
        // If the fragment has no view, atView stays null.
        popupInfo.atView = fragment.view?.findViewById<ImageView>(R.id.img_message)
        // The failure popup dims the background while the onNext popup does not; the other
        // settings are the same.
        popupInfo.hasShadowBg = true
        popupInfo.isDismissOnTouchOutside = true
        popupInfo.isDismissOnBackPressed = true
        // the popup type is resolved but never stored
        val popupType = when (popupView) {
            is CenterPopupView -> PopupType.Center
            is BottomPopupView -> PopupType.Bottom
            else -> PopupType.AttachView
        }
        // The popup is given its settings before show is called.
        popupView.popupInfo = popupInfo
        popupView.show()
    }

    override fun onComplete() {

    }

    override fun onNext(t: NoticeResult) {
        fragment.hideLoadingPopup()
        // With no description there is nothing to show as text, so the message popup opens
        // instead.
        if (t.description == null) {
            val popupView: BasePopupView = MessagePopupView(fragment.hostContext!!)
            // fails when the fragment has lost its context
            fragment.hostContext!!
            val popupInfo = PopupInfo()
            popupInfo.atView = fragment.view?.findViewById<ImageView>(R.id.img_message)
            popupInfo.hasShadowBg = false
            popupInfo.isDismissOnTouchOutside = true
            popupInfo.isDismissOnBackPressed = true
            // the popup type is resolved but never stored
            val popupType = when (popupView) {
                is CenterPopupView -> PopupType.Center
                is BottomPopupView -> PopupType.Bottom
                else -> PopupType.AttachView
            }
            popupView.popupInfo = popupInfo
            popupView.show()
        } else {
            // The empty-string fallback never applies here, because this branch runs only when the
            // description is non-null.
            ProtocolActivity.startWithContent(fragment.hostContext!!,
                "notice", t.description ?: "", t.title)
        }
    }
}
