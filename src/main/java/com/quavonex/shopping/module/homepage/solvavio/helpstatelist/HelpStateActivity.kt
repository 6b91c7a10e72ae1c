/*
 * Shows the help records as four tabs over a ViewPager2. HelpStatePagerAdapter makes one
 * HelpRecordFragment for each entry of HELP_STATES, and TabLayoutMediator ties the tab strip to
 * the pager, with titles keyed by the same positions. The screen has no presenter of its own,
 * because each fragment loads its own pages of records.
 */
package com.quavonex.shopping.module.homepage.solvavio.helpstatelist

import android.app.Activity
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2

import app.base.ErrorInfo
import app.mvp.BasePresenter2
import app.router.LoginNavigationCallback
import app.solvavio.helprecord.HelpTabConfigStrategy
import app.toast.ToastUtils

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.quavonex.shopping.R
import com.quavonex.shopping.base.AbsMVPActivity

/**
 * 我的助力: the customer's friend-helps, one tab per state.
 */
@Route(path = "/main/HelpStateActivity")
class HelpStateActivity : AbsMVPActivity<BasePresenter2>(), View.OnClickListener {

    override fun createPresenter(): BasePresenter2? = null

    override fun initData() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_help_state)
        setStatusBar(ContextCompat.getColor(this, R.color.white))
        findViewById<View>(R.id.iv_back).setOnClickListener(this)
        val pager = findViewById<ViewPager2>(R.id.vp2_help_state)
        // The pager's page count is the size of HELP_STATES, so adding a state also needs a
        // matching entry in the titles below.
        pager.adapter = HelpStatePagerAdapter(this, HELP_STATES)
        // The keys are pager positions: position 0 is state "0", and so on, following the order of
        // HELP_STATES.
        val titles = mapOf(
            0 to getString(R.string.discover_help_tab_helping),
            1 to getString(R.string.discover_help_tab_success),
            2 to getString(R.string.discover_help_tab_ordered),
            3 to getString(R.string.discover_help_tab_failed)
        )
        // attach() must come after the pager has its adapter, because TabLayoutMediator needs the
        // adapter when it builds the tabs.
        TabLayoutMediator(findViewById<TabLayout>(R.id.tab_help_state), pager, HelpTabConfigStrategy(titles)).attach()
    }

    override fun showError(error: ErrorInfo) {
        // Errors only raise a toast, and the tabs stay as they are.
        ToastUtils.showToast(this, error.message)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> finish()
        }
    }

    companion object {
        /** The states the server files helps under, in tab order. */
        private val HELP_STATES = listOf("0", "1", "2", "3")

        /** Needs a log-in: LoginInterceptor stops this route for a logged-out customer. */
        @JvmStatic
        fun start(activity: Activity) {
            ARouter.getInstance().build("/main/HelpStateActivity")
                .navigation(activity, LoginNavigationCallback())
        }
    }
}
