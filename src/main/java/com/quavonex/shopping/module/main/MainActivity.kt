/*
 * Home screen that hosts five tab fragments in one container and switches between them by tag.
 * Each tab view carries its tag, and clicks, the launch intent and onNewIntent all lead into
 * showFragment. showFragment marks the selected tab, hides every cached fragment, then reuses or
 * creates the fragment for the tag and shows or adds it. The cart tab opens only once the
 * "logined" preference is true. The "refresh" extra makes the find tab post a one-shot refresh
 * event, and back must be pressed twice within two seconds to finish.
 */
package com.quavonex.shopping.module.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.Fragment
import com.jeremyliao.liveeventbus.LiveEventBus
import com.quavonex.shopping.R
import com.quavonex.shopping.base.AbsMVPActivity
import com.quavonex.shopping.module.cart.CartFragment
import com.quavonex.shopping.module.classify.Classify2Fragment
import com.quavonex.shopping.module.find.FindFragment
import com.quavonex.shopping.module.homepage.HomepageFragment
import com.quavonex.shopping.module.login.primary.LoginActivity
import com.quavonex.shopping.module.mine.home.MeFragment
import app.share.StatusBarUtils
import app.mvp.BasePresenter2
import app.event.RefreshKeys
import app.toast.ToastUtils
import app.base.ErrorInfo
import app.prefs.AppPreferences
import kotlinx.android.synthetic.main.activity_main.*

class MainActivity : AbsMVPActivity<BasePresenter2>(), View.OnClickListener {
    // Cached tab fragments, each filled the first time its tab is shown and hidden on every
    // switch.
    private var homepageFragment: HomepageFragment? = null
    private var classifyFragment: Classify2Fragment? = null
    private var cartFragment: CartFragment? = null
    private var meFragment: MeFragment? = null
    private var findFragment: FindFragment? = null
    // Time of the last back press that showed the exit tip; starting at 0 means the first press
    // always shows it.
    private var lastBackPressTime = 0L

    private var refreshOnResume = false // 标记是否需要在fragment中刷新数据

    companion object {
        /**
         * Each tag names a fragment in the fragment manager and is also set as the matching tab
         * view's tag.
         */
        private const val TAG_FRAG_FIRST = "tag_frag_first"
        private const val TAG_FRAG_SECOND = "tag_frag_second"
        private const val TAG_FRAG_THIRD = "tag_frag_third"
        private const val TAG_FRAG_ME = "tag_frag_me"
        private const val TAG_FIND = "tag_find"

        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, MainActivity::class.java))
        }

        @JvmStatic
        fun startWithTag(activity: Activity, tag: String) {
            val intent = Intent(activity, MainActivity::class.java)
            intent.putExtra("tag_fragment", tag)
            activity.startActivity(intent)
        }

        fun startWithTagAndRefresh(activity: Activity, tag: String, refresh: Boolean) {
            val intent = Intent(activity, MainActivity::class.java)
            intent.putExtra("tag_fragment", tag)
            intent.putExtra("refresh", refresh)
            activity.startActivity(intent)
        }
    }

    // Tab to show on launch or on a new intent; empty means the home tab.
    private var currentTag: String = ""

    override fun initData() {
        // showDefaultTab reads these values, so they must be set before the first tab is shown.
        currentTag = intent.getStringExtra("tag_fragment") ?: ""
        refreshOnResume = intent.getBooleanExtra("refresh", false)
    }

    private fun showDefaultTab() {
        if (currentTag.isEmpty()) {
            showFragment(TAG_FRAG_FIRST)
        } else {
            showFragment(currentTag)
        }
    }

    private fun showFragment(tag: String) {
        // One tab view is selected when tag is one of the five constants; an unknown tag selects
        // none.
        llyt_first.isSelected = TAG_FRAG_FIRST == tag
        llyt_second.isSelected = TAG_FRAG_SECOND == tag
        llyt_third.isSelected = TAG_FRAG_THIRD == tag
        llyt_me.isSelected = TAG_FRAG_ME == tag
        lin_find.isSelected = TAG_FIND == tag

        val ft = supportFragmentManager.beginTransaction()
        //隐藏现有的Fragment
        homepageFragment?.let { ft.hide(it) }
        classifyFragment?.let { ft.hide(it) }
        cartFragment?.let { ft.hide(it) }
        meFragment?.let { ft.hide(it) }
        findFragment?.let { ft.hide(it) }

        // The manager is asked first so that a fragment already added under this tag is reused
        // rather than duplicated. An unknown tag leaves f null, so the transaction only hides
        // fragments.
        var f: Fragment? = null
        when (tag) {
            TAG_FRAG_FIRST -> {
                f = supportFragmentManager.findFragmentByTag(tag)
                if (f == null) {
                    f = HomepageFragment.newInstance()
                }
                homepageFragment = f as HomepageFragment
            }
            TAG_FRAG_SECOND -> {
                f = supportFragmentManager.findFragmentByTag(tag)
                if (f == null) {
                    f = Classify2Fragment.newInstance()
                }
                classifyFragment = f as Classify2Fragment
            }
            TAG_FRAG_THIRD -> {
                f = supportFragmentManager.findFragmentByTag(tag)
                if (f == null) {
                    f = CartFragment.newInstance()
                }
                cartFragment = f as CartFragment
            }
            TAG_FRAG_ME -> {
                f = supportFragmentManager.findFragmentByTag(tag)
                if (f == null) {
                    f = MeFragment.newInstance()
                }
                meFragment = f as MeFragment
            }
            TAG_FIND -> {
                f = supportFragmentManager.findFragmentByTag(tag)
                if (f == null) {
                    f = FindFragment.newInstance()
                }
                findFragment = f as FindFragment

                // 如果需要刷新，发送LiveEventBus消息
                if (refreshOnResume) {
                    // Posted only when switching to the find tab; clearing the flag stops later
                    // switches from posting again.
                    LiveEventBus.get<Boolean>(RefreshKeys.discoverKey).post(true)
                    refreshOnResume = false // 重置标记
                }
            }
        }
        if (f != null) {
            // Fragments found in the manager are already added and are only shown. New ones are
            // added under tag so that findFragmentByTag finds them next time.
            if (f.isAdded) {
                ft.show(f)
            } else {
                ft.add(com.mr.sdk.R.id.container, f, tag)
            }
        }
        // commitAllowingStateLoss lets the switch go through even after state saving, such as a
        // switch made from onNewIntent.
        ft.commitAllowingStateLoss()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // v.tag holds the TAG_ constant set in onCreate.
            R.id.llyt_first, R.id.llyt_second, R.id.llyt_me, R.id.lin_find -> {
                showFragment(v.tag as String)
            }
            R.id.llyt_third -> {
                // Logged-out users are sent to LoginActivity and the current tab stays as it was.
                val logined = AppPreferences.getInstance().preferences.getBoolean("logined", false)
                if (!logined) {
                    LoginActivity.start(this)
                } else {
                    showFragment(v.tag as String)
                }
            }
        }
    }

    // Intentionally does not call super, so no state is saved.
    override fun onSaveInstanceState(outState: Bundle) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        StatusBarUtils.setDarkStatusIcons(this, true)

        // Tags must be set before any click arrives, because onClick casts v.tag to String to pick
        // the fragment.
        llyt_first.setTag(TAG_FRAG_FIRST)
        llyt_second.setTag(TAG_FRAG_SECOND)
        llyt_third.setTag(TAG_FRAG_THIRD)
        llyt_me.setTag(TAG_FRAG_ME)
        lin_find.setTag(TAG_FIND)
        llyt_first.setOnClickListener(this)
        llyt_second.setOnClickListener(this)
        llyt_third.setOnClickListener(this)
        llyt_me.setOnClickListener(this)
        lin_find.setOnClickListener(this)

        showDefaultTab()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.temp) {
            ToastUtils.showToast(this, "hah")
        }
        // Every item is reported as handled, whatever super returns.
        super.onOptionsItemSelected(item)
        return true
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.menu_main, menu)
        return true
    }

    override fun createPresenter(): BasePresenter2? = null

    // Errors are only shown as a toast of their message.
    override fun showError(error: ErrorInfo) {
        ToastUtils.showToast(this, error.message)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Only the down event of the back key is consumed; the up event and all other keys go
            // to super.
            if (event!!.action == KeyEvent.ACTION_DOWN) {
                // Example: a press at 10,000 ms shows the tip and is stored, and a press at 11,500
                // ms is 1,500 ≤ 2000, so the activity finishes. A press at 13,000 ms instead would
                // show the tip again.
                if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                    ToastUtils.showToast(this@MainActivity, getString(R.string.exit_app_tip))
                    lastBackPressTime = System.currentTimeMillis()
                } else {
                    finish()
                }
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A missing tag becomes empty, so showDefaultTab falls back to the home tab.
        currentTag = intent?.getStringExtra("tag_fragment") ?: ""
        refreshOnResume = intent?.getBooleanExtra("refresh", false)!!
        showDefaultTab()
    }


}
