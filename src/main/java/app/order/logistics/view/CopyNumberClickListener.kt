/*
 * Copies the activity's tracking number to the clipboard when clicked and shows a fixed
 * confirmation text; an empty or null number makes the click do nothing.
 */
package app.order.logistics.view

import android.text.TextUtils
import android.view.View
import com.quavonex.shopping.module.order.management.logistics.LogisticsInfoActivity

/**
 * @Description    点击按钮复制物流单号
 */
class CopyNumberClickListener(private val activity: LogisticsInfoActivity) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        if (!TextUtils.isEmpty(activity.trackingNumber)) {
            //复制到粘贴板
            activity.copyToClipboard(activity, activity.trackingNumber, "已复制")
        }
    }

}
