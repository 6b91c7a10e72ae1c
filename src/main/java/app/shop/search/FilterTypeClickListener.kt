/*
 * Toggles the stock filter button on the search screen and reruns the search from page 1, using
 * the activity's keyword, sort and page size.
 */
package app.shop.search

import android.view.View
import android.widget.TextView
import com.quavonex.shopping.R
import com.quavonex.shopping.module.homepage.search.SearchActivity

class FilterTypeClickListener(private val activity: SearchActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.isSilent = true
        activity.findViewById<TextView>(R.id.btn_type)
            .isSelected = !activity.findViewById<TextView>(R.id.btn_type).isSelected
        // The button's new state drives the filter: selected gives 1 and unselected gives 0.
        activity.stockFilter = (if (activity.findViewById<TextView>(R.id.btn_type).isSelected) 1 else 0)
        // Returns to the first page, because pages fetched under the old filter no longer match.
        activity.page = 1
        val presenterImpl = SearchActivity.presenterOf(activity)
        if (presenterImpl != null) {
            (presenterImpl as SearchPresenterImpl).searchProducts(
                activity.keyword, activity.sortField,
                activity.sortOrder, activity.page,
                activity.pageSize, activity.stockFilter
            )
        }
    }
}
