/*
 * Keeps the activity's pager in step with its tab bar by moving to the page at the selected tab's
 * position.
 */
package app.mine.attention

import androidx.viewpager.widget.ViewPager

import com.quavonex.shopping.R
import com.quavonex.shopping.SWidget.NoScrollViewPager
import com.quavonex.shopping.module.mine.attention.MyAttentionActivity
import com.flyco.tablayout.listener.OnTabSelectListener

class AttentionPageListener(val activity: MyAttentionActivity) : OnTabSelectListener{
    override fun onTabSelect(position: Int) {
        // The pager is looked up by id on every selection and not cached, so the activity's layout
        // must contain a NoScrollViewPager with id vp.
        val viewPager: ViewPager = activity.findViewById<NoScrollViewPager>(R.id.vp)
        viewPager.setCurrentItem(position)
    }

    /**
     * Reselecting the current tab does nothing.
     */
    override fun onTabReselect(position: Int) {}
}
