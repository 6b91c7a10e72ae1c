/*
 * Toggles the type filter button and reloads the classify list from page 1.
 */
package app.classify.ui

import android.view.View
import android.widget.TextView
import com.quavonex.shopping.R
import com.quavonex.shopping.module.classify.Classify2Activity

class TypeButtonClickListener(val activity: Classify2Activity) : View.OnClickListener {

    override fun onClick(view: View) {
        activity.setLoadingEnabled(true)
        activity.findViewById<TextView>(R.id.btn_type).isSelected = !activity.findViewById<TextView>(R.id.btn_type).isSelected
        // Derived from the toggled state: an unselected button becomes selected on tap, which
        // gives filterId 1, and the next tap gives 0.
        activity.filterId = if (activity.findViewById<TextView>(R.id.btn_type).isSelected) 1 else 0
        // The page is reset because the filtered results start over.
        activity.page = 1
        (Classify2Activity.presenterOf(activity) as ClassifyPresenter?)?.fetchClassifyList(
                activity.categoryId,
                activity.parentId,
                activity.sortField,
                activity.sortOrder,
                activity.page,
                activity.pageSize,
                activity.filterId
        )
    }

}
