/*
 * Hosts the coupon screen: a view pager with three fragments, one for each coupon state, linked to
 * a tab strip. onCreate builds the title list from the three coupon string resources, creates a
 * fragment for each title and hands both lists to CouponPagerAdapter. The tab strip gets its own
 * separate label array. The screen is opened through ARouter, using the same route path that is
 * declared on the class.
 */
package com.quavonex.shopping.module.mine.coupon

import android.app.Activity
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.quavonex.shopping.R
import com.quavonex.shopping.base.AbsMVPActivity
import app.mvp.BasePresenter2
import app.router.LoginNavigationCallback
import kotlinx.android.synthetic.main.activity_coupon_select.*

@Route(path = "/main/CouponSelectActivity")
class CouponSelectActivity:AbsMVPActivity<BasePresenter2>() {

    companion object {
        fun start(activity: Activity, type: String) {
            val bundle = Bundle()
            bundle.putString("type", type)
            // The type string travels in the bundle under the "type" key, which is the key
            // initData reads, and the path must match the @Route value on this class.
            ARouter.getInstance().build("/main/CouponSelectActivity").with(bundle).navigation(activity,LoginNavigationCallback())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_coupon_select)
        val title = arrayOf("未使用", "已使用","已过期")
        setToolbarTitle("我的优惠券")
        setStatusBar(ContextCompat.getColor(hostActivity, R.color.white))
        val titles = ArrayList<String>()
        titles.add(getString(R.string.coupon_unused))
        titles.add(getString(R.string.coupon_used))
        titles.add(getString(R.string.coupon_expired))
        val fragment = ArrayList<CouponSelectFragment>()
        // Each fragment gets the exact resource string as its tab name, and the fragment compares
        // that string against the same resources to choose which coupons to load.
        for (i in titles.indices) {
            fragment.add(CouponSelectFragment.newInstance(titles[i]))
        }
        val adapter = CouponPagerAdapter(supportFragmentManager, titles, fragment)
        vp_coupon_select.adapter = adapter
        tl_coupon_select.setViewPager(vp_coupon_select, title)
    }

    override fun initData() {
        val intent = intent
        if (intent != null) {
            intent.getStringExtra("type")
        }
    }

    override fun createPresenter(): BasePresenter2? {
        return null
    }
}
