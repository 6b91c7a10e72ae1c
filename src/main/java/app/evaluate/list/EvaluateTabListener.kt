/*
 * Keeps tab styling and the vp_evaluate pager in step: selecting a tab marks its name and
 * indicator views selected and moves the pager, unselecting clears both marks, and reselecting
 * does nothing.
 */
package app.evaluate.list

import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.quavonex.shopping.R
import com.quavonex.shopping.module.order.evaluate.list.EvaluateListActivity

class EvaluateTabListener(val activity: EvaluateListActivity) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.customView?.findViewById<TextView>(R.id.tv_tab_name)?.isSelected = true
        tab?.customView?.findViewById<View>(R.id.view_tab)?.isSelected = true
        // Tab index maps straight to pager page, e.g. the second tab shows page 1.
        activity.findViewById<ViewPager>(R.id.vp_evaluate).currentItem = tab?.position!!
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        tab?.customView?.findViewById<TextView>(R.id.tv_tab_name)?.isSelected = false
        tab?.customView?.findViewById<View>(R.id.view_tab)?.isSelected = false
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {}
}
