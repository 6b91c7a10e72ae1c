/*
 * Hosts the followed-items screen as two tabs, each backed by its own MyAttentionFragment.
 * onCreate builds both fragments and gives the pager a FragmentAdapter over them. It then tags the
 * fragments with types 1 and 2 and calls initTabs, which binds the SlidingTabLayout to that pager
 * with tabTitles. Tab order, title order and fragment order must stay aligned.
 */
package com.quavonex.shopping.module.mine.attention

import android.app.Activity
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.flyco.tablayout.SlidingTabLayout
import com.quavonex.shopping.R
import com.quavonex.shopping.SWidget.NoScrollViewPager
import com.quavonex.shopping.base.AbsMVPActivity
import com.quavonex.shopping.module.mine.attention.fragment.MyAttentionFragment
import app.mvp.BasePresenter2
import app.router.LoginNavigationCallback
import app.mine.attention.AttentionPageListener

/**
 * @描述  : 我的关注
 */
@Route(path = "/main/MyAttentionActivity")
class MyAttentionActivity : AbsMVPActivity<BasePresenter2>() {


    private var fragments: ArrayList<Fragment> = ArrayList()

    /**
     * Titles pair with fragments by index: the first titles the type 1 fragment, the second the
     * type 2 one.
     */
    private var tabTitles: Array<String?> = arrayOf("商品", "品牌")



    override fun createPresenter(): BasePresenter2? {
        return null
    }

    override fun initData() {

    }

    companion object {
        @JvmStatic
        fun start(activity: Activity) {
            // The route string must equal the @Route path above, or navigation finds no target.
            ARouter.getInstance()
                .build("/main/MyAttentionActivity")
                .navigation(activity, LoginNavigationCallback())
        }
    }


    private fun initTabs() {
        // The pager's adapter must already be set, with one title per page.
        findViewById<SlidingTabLayout>(R.id.tab_layout).setViewPager(findViewById<NoScrollViewPager>(R.id.vp), tabTitles)
        findViewById<SlidingTabLayout>(R.id.tab_layout).setOnTabSelectListener(AttentionPageListener(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_attention)
        setToolbarTitle(getString(R.string.my_collection))
        val color = ContextCompat.getColor(this, com.mr.sdk.R.color.white)
        setStatusBar(color)
        val goodsFragment = MyAttentionFragment.newInstance()
        val brandFragment = MyAttentionFragment.newInstance()
        fragments.add(goodsFragment)
        fragments.add(brandFragment)
        val vp = findViewById<NoScrollViewPager>(R.id.vp)
        vp.setAdapter(FragmentAdapter(supportFragmentManager, fragments))
        // With two pages, a limit of 2 keeps both fragments alive when the user switches tabs.
        vp.offscreenPageLimit = 2
        goodsFragment.setType(1)
        brandFragment.setType(2)
        initTabs()
    }
}
