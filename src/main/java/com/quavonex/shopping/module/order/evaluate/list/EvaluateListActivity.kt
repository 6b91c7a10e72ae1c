/*
 * Shows a screen with two tabs, titled from the evaluate_before and evaluate_after strings, each
 * backed by its own EvaluateListFragment. onCreate builds one custom tab view and one fragment per
 * title, then hands the fragments to a CouponPagerAdapter on the ViewPager. Two listeners keep the
 * tabs and pager in step: a page change moves the tab indicator, and EvaluateTabListener handles
 * tab selection. The activity has no presenter, so each fragment loads its own list.
 */
package com.quavonex.shopping.module.order.evaluate.list

import app.base.ErrorInfo
import app.toast.ToastUtils
import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import app.evaluate.list.EvaluateTabListener
import app.mvp.BasePresenter2
import app.router.LoginNavigationCallback
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.quavonex.shopping.R
import com.quavonex.shopping.base.AbsMVPActivity
import com.quavonex.shopping.module.mine.coupon.CouponPagerAdapter
import kotlinx.android.synthetic.main.activity_evaluate_list.*

@Route(path = "/main/EvaluateListActivity")
class EvaluateListActivity : AbsMVPActivity<BasePresenter2>() {

    companion object {
        @JvmStatic
        fun start(activity: Activity) {
            // Opens this screen by its route path, which must match the @Route annotation above; a
            // LoginNavigationCallback receives the navigation result.
            ARouter.getInstance().build("/main/EvaluateListActivity")
                .navigation(activity, LoginNavigationCallback())

        }
    }

    override fun createPresenter(): BasePresenter2? {
        // Returning null leaves this activity without a presenter; data loading is done inside the
        // fragments.
        return null
    }

    override fun showError(error: ErrorInfo) {
        ToastUtils.showToast(hostActivity, error.message)
    }

    override fun initData() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_evaluate_list)

        setToolbarTitle(getString(R.string.evaluate_list))

        setStatusBar(ContextCompat.getColor(this, com.mr.sdk.R.color.white))

        //添加table
        //添加table的标题
        var tabTitleList = ArrayList<String>()
        // Order matters: index 0 becomes the first tab and page, and each fragment works out its
        // request type by comparing its title with these same strings.
        tabTitleList.add(getString(R.string.evaluate_before))
        tabTitleList.add(getString(R.string.evaluate_after))
        //添加fragment
        val fragments = ArrayList<EvaluateListFragment>()
        // Tabs and fragments are built in one loop, so tab i and fragment i always refer to the
        // same title, and the pager and tab listeners rely on that.
        for (index in tabTitleList.indices) {

            //添加tab
            val tab = tl_evaluate.newTab()
            //自定义tab
            tab.setCustomView(R.layout.item_evaluate_tab)
            val tabTextView = tab.customView?.findViewById<TextView>(R.id.tv_tab_name)
            val tabLine = tab.customView?.findViewById<View>(R.id.view_tab)
            // Only the first tab starts selected, both its text and its underline, matching the
            // pager's initial page 0.
            tabTextView?.isSelected = (index == 0)
            tabTextView?.text = tabTitleList[index]
            tabLine?.isSelected = index == 0
            tl_evaluate.addTab(tab)

            //添加fragment
            fragments.add(EvaluateListFragment.newInstance(tabTitleList[index]))
        }
        //设置viewpager
        val pagerAdapter = CouponPagerAdapter(supportFragmentManager, tabTitleList, fragments)
        vp_evaluate.adapter = pagerAdapter
        //添加viewpager的滑动监听
        vp_evaluate.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Moves the tab indicator to the swiped page with no offset, and true also updates
                // which tab looks selected.
                tl_evaluate.setScrollPosition(position, 0f, true)
            }
        })
        //添加TableLayout监听
        tl_evaluate.addOnTabSelectedListener(EvaluateTabListener(this))
    }


}
