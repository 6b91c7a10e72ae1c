/*
 * Keeps tab styling and the order pager in step. Selecting a tab marks its title and divider as
 * selected and moves the pager to that tab, while unselecting clears the marks.
 */
package app.order.list.presenter

import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.quavonex.shopping.R
import com.quavonex.shopping.module.order.management.list.OrderListActivity

class OrderListTabListener(val activity: OrderListActivity) : TabLayout.OnTabSelectedListener {
    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        // Safe calls skip a tab that has no custom view or lacks these child views.
        tab?.customView?.findViewById<TextView>(R.id.tv_item_title)?.isSelected = false
        tab?.customView?.findViewById<View>(R.id.v_item_divider)?.isSelected = false
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.customView?.findViewById<TextView>(R.id.tv_item_title)?.isSelected = true
        tab?.customView?.findViewById<View>(R.id.v_item_divider)?.isSelected = true
        val pager = activity.findViewById<ViewPager>(R.id.vp_order_list)
        // The tab must be non-null here. Tab position i shows pager page i.
        pager.currentItem = tab!!.position
    }
}
