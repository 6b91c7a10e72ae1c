/*
 * Handles taps on the user centre's post list. A post whose status is "2" gets a delete
 * confirmation dialog; any other post opens its detail page by id.
 */
package app.find.listener

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavonex.shopping.SWidget.CustomCancelPopupView
import com.quavonex.shopping.module.find.FindCenterActivity
import com.quavonex.shopping.module.find.FindDetailActivity
import com.quavonex.shopping.net.result.PostMain
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.enums.PopupType

class CenterItemClickListener(val activity: FindCenterActivity) : BaseQuickAdapter.OnItemClickListener{
    override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {

        // The tapped item is cast to PostMain, so the adapter must hold PostMain items at this
        // position.
        val status = (adapter.data[position] as PostMain).status
        when(status){
            "2" -> {
                val msg = "是否删除该条内容"
                val customCancelPopupView = CustomCancelPopupView(activity.hostActivity, msg, "取消", "删除")
                activity.hostActivity
                val popupInfo = PopupInfo()
                val popupType = PopupType.Center
                customCancelPopupView.popupInfo = popupInfo
                customCancelPopupView.show()

                // Confirming hands this listener, the adapter and the position to
                // DetailDeleteConfirmListener, which reads the post id only when the user
                // confirms.
                customCancelPopupView.setOnClickFinishListener(DetailDeleteConfirmListener(this, adapter, position))
            }
            else ->{
                FindDetailActivity.startPage(activity, ((adapter.data[position]) as PostMain).id)
            }
        }
    }
}
