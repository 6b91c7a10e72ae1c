/*
 * Shows the user's orders in five tabs: all, unpaid, undispatch, undelivery and finish. Each tab
 * has its own OrderListFragment, built from its title and paged by a ViewPager through
 * CouponPagerAdapter. initData reads the starting tab index from the "current" extra, and onCreate
 * uses it to mark, page to and select that tab. Two tab widgets follow the pager: sTablayout is
 * bound with setViewPager, and tl_order_list is kept in step by a page listener and its own tab
 * listener. launch opens the screen through ARouter with that index.
 */
package com.quavonex.shopping.module.order.management.list

import app.base.ErrorInfo
import app.toast.ToastUtils
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.mvp.BasePresenter2
import app.order.list.presenter.OrderListTabListener
import app.router.LoginNavigationCallback
import com.alibaba.android.arouter.facade.annotation.Route
import com.quavonex.shopping.base.AbsMVPActivity
import com.quavonex.shopping.module.mine.coupon.CouponPagerAdapter
import com.mr.sdk.R
import com.alibaba.android.arouter.launcher.ARouter
import kotlinx.android.synthetic.main.activity_order_list.*

@Route(path = "/main/OrderListActivity")
class OrderListActivity : AbsMVPActivity<BasePresenter2>() {

    // Built once in onCreate; the null check keeps a second adapter from being attached.
    private var pagerAdapter: CouponPagerAdapter? = null
    // index of the tab shown first, taken from the "current" extra
    private var currentIndex: Int = 0
    override fun initData() {
        // Without the extra, the index is 0, which is the "all" tab.
        currentIndex = intent.getIntExtra("current", 0)
    }

    override fun createPresenter(): BasePresenter2? {
        return null
    }

    override fun showError(error: ErrorInfo) {
        ToastUtils.showToast(hostActivity, error.message)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order_list)
        setToolbarTitle(getString(R.string.my_order))
        setStatusBar(ContextCompat.getColor(this, R.color.white))

        // The order of the titles fixes each tab's index: 0 all, 1 unpaid, 2 undispatch, 3
        // undelivery, 4 finish. The "current" value passed to launch indexes into this list.
        val titles = ArrayList<String>()
        titles.add(getString(R.string.all))
        titles.add(getString(R.string.order_unpaid))
        titles.add(getString(R.string.order_undispatch))
        titles.add(getString(R.string.order_undelivery))
        titles.add(getString(R.string.order_finish))
        val fragments = ArrayList<Fragment>()
        // Each title adds one tab and one fragment at the same index, so tab i and page i always
        // match.
        for ((index, title) in titles.withIndex()) {
            tl_order_list.newTab().apply {
                setCustomView(R.layout.layout_tl_item_order)
                // Marks the starting tab's title and divider as selected up front. For example,
                // current = 2 highlights the third tab, undispatch.
                customView?.findViewById<TextView>(R.id.tv_item_title)?.isSelected = index == currentIndex
                customView?.findViewById<TextView>(R.id.tv_item_title)?.text = title
                customView?.findViewById<View>(R.id.v_item_divider)?.isSelected = index == currentIndex
                tl_order_list.addTab(this)
            }
            fragments.add(OrderListFragment.newInstance(title))

        }

        if (pagerAdapter == null) {
            pagerAdapter = CouponPagerAdapter(supportFragmentManager, titles, fragments)
            vp_order_list.adapter = pagerAdapter
        }
        sTablayout.setViewPager(vp_order_list, titles.toTypedArray(), this, fragments)
        // A limit equal to the page count (5) keeps every fragment alive, so switching tabs does
        // not rebuild any of them.
        vp_order_list.offscreenPageLimit = fragments.size
        // Passing false jumps to the starting page without a scroll animation.
        vp_order_list.setCurrentItem(currentIndex, false)
        tl_order_list.getTabAt(currentIndex)?.select()

        vp_order_list.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Swiping pages moves tl_order_list's indicator to the matching tab.
                tl_order_list.setScrollPosition(position, 0f, true)
            }
        })



        // The listener is added after the starting tab is selected, so that initial select() does
        // not reach it.
        tl_order_list.addOnTabSelectedListener(OrderListTabListener(this))

    }


    companion object {

        fun launch(activity: Activity, current: Int) {
            val bundle = Bundle()
            bundle.putInt("current", current)
            ARouter.getInstance().build("/main/OrderListActivity").with(bundle).withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).navigation(activity, LoginNavigationCallback())
        }
    }
}
