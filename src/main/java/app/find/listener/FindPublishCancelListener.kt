/*
 * Callback for the publish screen's cancel popup: confirming calls FindPublishActivity.goBack on
 * the activity passed in.
 */
package app.find.listener

import com.quavonex.shopping.SWidget.CustomCancelPopupView
import com.quavonex.shopping.module.find.FindPublishActivity

/**
 * 取消弹窗的回调
 */
class FindPublishCancelListener(private val activity: FindPublishActivity) : CustomCancelPopupView.CancelPopupListener {

    override fun onConfirm() {
        FindPublishActivity.goBack(activity)
    }

}
