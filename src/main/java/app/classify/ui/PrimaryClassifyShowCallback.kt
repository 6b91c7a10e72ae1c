/*
 * Restyles the primary classify label when its popup is shown. It sets a drawable to the right of
 * the text with 5 dp padding. Other SimpleCallback events keep their default handling.
 */
package app.classify.ui

import android.widget.TextView
import com.quavonex.shopping.R
import com.quavonex.shopping.module.classify.Classify2Activity
import com.lxj.xpopup.core.BasePopupView
import app.prefs.AppPreferences
import com.lxj.xpopup.interfaces.SimpleCallback

class PrimaryClassifyShowCallback(val activity: Classify2Activity) : SimpleCallback() {

    override fun onShow(view: BasePopupView?) {
        //设置图标
        val drawable = activity.resources.getDrawable(2131558693)
        activity.findViewById<TextView>(R.id.tv_primary_classify).setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
        //设置间距
     		activity.findViewById<TextView>(R.id.tv_primary_classify).setCompoundDrawablePadding(AppPreferences.dp(5f))
    }
}
