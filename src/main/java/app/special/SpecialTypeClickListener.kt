/*
 * Toggles the type button's selected state, sets the price sort filter to match and reloads the
 * topic list.
 */
package app.special

import android.view.View
import android.widget.TextView
import com.quavonex.shopping.R
import com.quavonex.shopping.module.homepage.special.SpecialActivity

class SpecialTypeClickListener(val activity: SpecialActivity) : View.OnClickListener {
    
    override fun onClick(v: View?) {
        
        val btnType = activity.findViewById<TextView>(R.id.btn_type)
        
        btnType.isSelected = !btnType.isSelected
        
        // A selected button sends "1" and an unselected one sends an empty string. The page then
        // resets, so the new filter starts from page 1.
        activity.priceSort = if (btnType.isSelected) "1" else ""
        
        activity.page = 1
        
        val presenter = SpecialActivity.presenterOf(activity)
        
        if (presenter != null) {
            (presenter as SpecialPresenterImpl).loadSpecialProducts(activity.topicId, activity.sortType, activity.sortOrder, activity.priceSort, activity.page)
        }
        
    }
    
}
