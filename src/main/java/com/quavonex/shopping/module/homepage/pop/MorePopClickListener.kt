package com.quavonex.shopping.module.homepage.pop

import android.app.Activity
import android.view.View
import com.quavonex.shopping.module.homepage.search.SearchActivity
import com.quavonex.shopping.module.main.MainActivity
import com.quavonex.shopping.module.mine.attention.MyAttentionActivity
import com.quavonex.shopping.module.mine.home.SharePopupView
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.enums.PopupType

/**
 * One listener serves several buttons of a MorePopView. action (0 to 3) picks what a click does, and
 * owner must be that MorePopView. Any other action throws NullPointerException.
 */
class MorePopClickListener(val action: Int, val owner: Any) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                val pop = owner as MorePopView
                val context = pop.activity as Activity
                MainActivity.startWithTag(context, "tag_frag_first")
                // The popup is dismissed only after the next screen has been started.
                pop.dismiss()
            }
            1 -> {
                val pop = owner as MorePopView
                val context = pop.activity as Activity
                SearchActivity.start(context)
                pop.dismiss()
            }
            2 -> {
                val pop = owner as MorePopView
                val context = pop.activity as Activity
                MyAttentionActivity.start(context)
                pop.dismiss()
            }
            3 -> {
                val pop = owner as MorePopView
                val context = pop.activity!!
                val mTypeStr = pop.productName
                // The product id is placed in the share link as a query value.
                val mWebUrl = "https://beta.shop.example/wap_app/index.php?route=product/product&product_id=${pop.productId}"
                val mPicUrl = pop.thumbUrl
                val sharePopupView: BasePopupView = SharePopupView(context, "优选商城", mTypeStr, mWebUrl, mPicUrl)
                pop.activity
                val popupInfo = PopupInfo()
                // popupInfo is set up and attached before show() opens the share popup, so its
                // settings already apply when it appears.
                popupInfo.isMoveUpToKeyboard = false
                // the popup type is picked here but never stored
                val popupType = if (sharePopupView is CenterPopupView) PopupType.Center else PopupType.Bottom
                sharePopupView.popupInfo = popupInfo
                sharePopupView.show()
                pop.dismiss()
            }
            else -> throw NullPointerException()
        }
    }
}
