/*
 * Pager adapter that shows one page per MemberInfo, each a freshly inflated card with name and
 * price. The card's background and icon are chosen by customer group. Pages are added to the
 * container in instantiateItem and removed in destroyItem, with the page view itself serving as
 * the key object. setMembers swaps the list and tells the pager to rebuild.
 */
package com.quavonex.shopping.module.mine.vip

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import com.quavonex.shopping.R
import com.quavonex.shopping.net.result.MemberInfo

class BuyVipVpAdapter(mActivity: Activity) : PagerAdapter() {
    /**
     * Null until setMembers is first called, which makes getCount return 0 and shows no pages.
     */
    private var members: List<MemberInfo>? = null
    private var context: Context? = mActivity

    fun setMembers(list: List<MemberInfo>) {
        members = list
        // Without this call the pager would keep using its old page count.
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return if (members == null) {
            0
        } else {
            members!!.size
        }

    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // Works because instantiateItem returns the page view itself as the key.
        return view == `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Inflated without a parent; the view is attached by addView below.
        val view = LayoutInflater.from(container.context)
            .inflate(2131427563, null)
        val name = view.findViewById<TextView>(R.id.tv_vip_cn)
        val useTime = view.findViewById<TextView>(R.id.tv_vip_extra)
        val price = view.findViewById<TextView>(R.id.tv_vip_price)
        val bg = view.findViewById<ImageView>(R.id.iv_vip_bg)
        val icon = view.findViewById<ImageView>(R.id.iv_vip_icon)
        // Group "1" and group "2" each get their own background and icon. Any other id keeps the
        // layout's default art.
        if (members?.get(position)?.customer_group_id == "1") {
            bg.setBackgroundResource(2131558690)
            icon.setImageResource(2131558691)
        } else if (members?.get(position)?.customer_group_id == "2") {
            bg.setBackgroundResource(2131558688)
            icon.setImageResource(2131558689)
        }
        name.text = members?.get(position)?.name
        // The format string receives price first and use_month second, both taken from the same
        // member.
        price.text = context?.getString(
            2131755717,
            members?.get(position)?.price,
            members?.get(position)?.use_month
        )
        container.addView(view)
        // Returning the view itself is what makes the identity check in isViewFromObject hold.
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // The key object is the page view, so it can be removed directly.
        container.removeView(obj as View)

    }
}
