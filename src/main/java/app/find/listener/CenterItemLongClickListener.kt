/*
 * A long press on a post offers deletion only when the centre's customerId equals the "cid" stored
 * in preferences. The dialog's confirm button goes to DeleteConfirmListener.
 */
package app.find.listener

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavonex.shopping.SWidget.CustomCancelPopupView
import com.quavonex.shopping.module.find.FindCenterActivity
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.enums.PopupType
import app.prefs.AppPreferences

class CenterItemLongClickListener(val activity: FindCenterActivity) : BaseQuickAdapter.OnItemLongClickListener{
    override fun onItemLongClick(
        adapter: BaseQuickAdapter<Any, BaseViewHolder>,
        view: View,
        position: Int
    ): Boolean {
        val id = activity.customerId
        val cid = AppPreferences.getInstance().prefs.getString("cid", "")
        // The when compares id with cid by equality; any other value falls to the empty branch,
        // and no dialog appears.
        when(id){
            cid ->{
                val msg = "是否删除该条内容"
                val customCancelPopupView = CustomCancelPopupView(activity.hostActivity, msg, "取消", "删除")
                activity.hostActivity
                val popupInfo = PopupInfo()
                val popupType = PopupType.Center
                customCancelPopupView.popupInfo = popupInfo
                customCancelPopupView.show()

                customCancelPopupView.setOnClickFinishListener(DeleteConfirmListener(this, adapter, position))
            }
            else ->{

            }
        }
        // Returning true marks the long press as handled in every case, even when no dialog is
        // shown.
        return true
    }
}
