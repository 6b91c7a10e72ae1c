/*
 * Keeps LimitActivity's CommonTabLayout tl_limit in step with a ViewPager by selecting the tab at
 * the index of each newly selected page. The activity field must be assigned before the first page
 * selection, or reading it throws.
 */
package com.quavonex.shopping.module.limit.view

import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.CommonTabLayout
import kotlinx.android.synthetic.main.activity_limit.*

class LimitPageChangeListener():ViewPager.OnPageChangeListener {

    lateinit var activity: LimitActivity

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        val tl_limit: CommonTabLayout = activity.tl_limit
        tl_limit.currentTab = position
    }
}
