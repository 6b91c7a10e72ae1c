/*
 * Lets the user pick a coupon at checkout across two tabs, usable and unusable. The launching
 * intent carries the raw coupon string and the cart ids, which initData reads. onCreate builds one
 * custom tab and one CouponOfSettleFragment per label, in the same order, and places the fragments
 * in a ViewPager. Swiping a page moves the tab strip, while tab taps go to
 * CouponTabSelectedListener. The chosen result is set on this activity by the fragment, which then
 * finishes it.
 */
package com.quavonex.shopping.module.order.submit.coupon

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import app.shop.core.presenter.CouponPresenter
import app.shop.core.module.order.submit.coupon.CouponTabSelectedListener
import com.quavonex.shopping.R
import com.quavonex.shopping.base.AbsMVPActivity
import com.quavonex.shopping.module.mine.coupon.CouponPagerAdapter
import kotlinx.android.synthetic.main.activity_coupon_of_settle.*

class CouponOfSettleActivity:AbsMVPActivity<CouponPresenter>() {
    // Set by initData from the "coupons_submit" extra, with a missing extra becoming an empty
    // string.
    var couponsSubmit:String? = null
    var cartIds:String = ""
    companion object {
        @JvmStatic
        fun start(activity: Activity, coupons :String?,cartIds:String,taskId:Int) {
            val intent = Intent(activity, CouponOfSettleActivity::class.java)
            intent.putExtra("coupons_submit",coupons)
            intent.putExtra("cart_ids",cartIds)
            activity.startActivityForResult(intent,taskId)

        }
    }


    // Both extras fall back to an empty string, so the fragments never receive a null cart-id
    // string from here.
    override fun initData() {
        couponsSubmit = intent?.getStringExtra("coupons_submit")?:""
        cartIds = intent?.getStringExtra("cart_ids")?:""
    }
    // No presenter is created; coupon loading is handled by each fragment.
    override fun createPresenter(): CouponPresenter? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
      setContentView(R.layout.activity_coupon_of_settle)
        setTitleText(getString(R.string.coupon))
        setTitleBarColor(ContextCompat.getColor(getActivityContext(), R.color.colorPrimary))
        // The order matters: index 0 must be the usable label, because it is drawn as selected and
        // each fragment compares its label with the same string resource.
        val tabs = ArrayList<String>()
        tabs.add(getString(R.string.coupon_usable))
        tabs.add(getString(R.string.coupon_useless))
        val fragments = ArrayList<CouponOfSettleFragment>()
        // Tab i and fragment i are created together, so each tab maps to the page at the same
        // position.
        tabs.forEachIndexed { index, s ->
            val tab = tl_coupon_select.newTab()
            tab.setCustomView(R.layout.view_coupon_select_tab)
            val tvTab = tab.customView?.findViewById<TextView>(R.id.tv_coupon_select_tab_text)
            val vIndicator = tab.customView?.findViewById<View>(R.id.v_coupon_select_tab_indicator)
            tvTab?.isSelected = index == 0
            tvTab?.text =tabs[index]
            vIndicator?.isSelected = index == 0
            tl_coupon_select.addTab(tab)
            // The fragment gets the label text itself and uses it to choose which coupon list to
            // show.
            fragments.add(CouponOfSettleFragment.newInstance(s ,couponsSubmit,cartIds))
        }
        val pagerAdapter = CouponPagerAdapter(supportFragmentManager, tabs, fragments)
        vp_coupon_select.adapter=pagerAdapter
        // Keeps the tab strip's position and highlight in step when the user swipes between pages.
        vp_coupon_select.addOnPageChangeListener(object :ViewPager.SimpleOnPageChangeListener(){
            override fun onPageSelected(position: Int) {
                tl_coupon_select.setScrollPosition(position,0f,true)
            }
        })
        // Tab taps are handled by CouponTabSelectedListener, which is given this activity.
        tl_coupon_select.addOnTabSelectedListener(CouponTabSelectedListener(this))


    }


}
