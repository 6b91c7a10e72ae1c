/*
 * Toggles the btn_type filter button and reloads the brand's products, using the button's new
 * selected state as the price filter value.
 */
package app.brand.detail

import android.view.View
import android.widget.TextView
import com.quavonex.shopping.R
import com.quavonex.shopping.module.homepage.brand.BrandDetailActivity

class BrandFilterClickListener(val activity: BrandDetailActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.findViewById<TextView>(R.id.btn_type).isSelected =
            !activity.findViewById<TextView>(R.id.btn_type).isSelected
        // When selected the filter is "1"; otherwise it is an empty string.
        activity.priceFilter = if (activity.findViewById<TextView>(R.id.btn_type).isSelected) "1" else ""
        // The page is reset to 1 because the filtered list starts over from its first page.
        activity.page = 1
        (activity.presenter() as BrandDetailPresenter?)?.loadBrandProducts(
            activity.brandId,
            activity.sortType,
            activity.sortOrder,
            activity.priceFilter,
            activity.keyword,
            activity.page
        )
    }

}
