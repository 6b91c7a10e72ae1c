/*
 * Shows the activity's image counter as "page/total" whenever a ViewPager page is selected, for
 * example position 0 of 4 gives "1/4"; scrolling changes nothing.
 */
package com.quavonex.shopping.module.find

import androidx.viewpager.widget.ViewPager

class BannerPageChangeListener(private val activity: FindDetailActivity, val bannerList: List<*>): ViewPager.OnPageChangeListener {
    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {
        activity.imageCounter?.text = (position + 1).toString() + "/" + bannerList.size
    }
}
