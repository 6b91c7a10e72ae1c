/*
 * Supplies a view pager with fragments taken by index from a fixed list, paired with tab titles
 * read by the same index from a parallel list.
 */
package com.quavonex.shopping.module.mine.coupon

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class CouponPagerAdapter(fm: FragmentManager, private var tabs: List<String>,
                         private var list: List<Fragment>) : FragmentPagerAdapter(fm){

    override fun getItem(position: Int): Fragment {
        return list[position]
    }

    override fun getCount(): Int {
        return list.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        // Titles are looked up by the same position as the fragments, so tabs must hold at least
        // as many entries as list, or this throws.
        return tabs[position]
    }

    // Pages are always recreated when the data set changes
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }
}
