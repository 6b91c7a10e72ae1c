/*
 * Routes clicks on the mine page to the screen each view opens, and ignores clicks that come
 * within 1500 ms of the last accepted one. onClick checks the time gap, records the new time,
 * casts itself to MineFragmentDelegate and switches on the clicked view's id. Most branches get
 * the host activity from the delegate's fragment and start an activity; the order list is opened
 * at a chosen index. The share row builds and shows a popup instead. The throttle state belongs to
 * each listener instance, so separate listeners throttle independently.
 */
package app.share

import android.view.View
import app.mine.home.MineFragmentDelegate
import com.quavonex.shopping.R
import com.quavonex.shopping.module.homepage.solvavio.helpstatelist.HelpStateActivity
import com.quavonex.shopping.module.login.primary.LoginActivity
import com.quavonex.shopping.module.mine.address.list.AddressListActivity
import com.quavonex.shopping.module.mine.attention.MyAttentionActivity
import com.quavonex.shopping.module.mine.coupon.CouponSelectActivity
import com.quavonex.shopping.module.mine.home.MeFragment
import com.quavonex.shopping.module.mine.home.SharePopupView
import com.quavonex.shopping.module.mine.setting.SettingActivity
import com.quavonex.shopping.module.mine.userinfo.UserInfoActivity
import com.quavonex.shopping.module.mine.vip.RenewalVipActivity
import com.quavonex.shopping.module.order.evaluate.list.EvaluateListActivity
import com.quavonex.shopping.module.order.management.list.OrderListActivity
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.enums.PopupType

abstract class ThrottledClickListener : View.OnClickListener {

    /**
     * Time of the last accepted click. It starts at 0, so the first click always passes.
     */
    private var lastClickTime: Long = 0
    /**
     * Minimum gap in milliseconds; a click must come strictly more than 1500 ms after the last
     * accepted one.
     */
    private var intervalMillis = 1500

    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        // Rejected clicks leave lastClickTime unchanged, so a burst is measured from the last
        // accepted click: with clicks at t, t+1000 and t+1600 ms, only the first and the third
        // run.
        if (currentTime - lastClickTime > intervalMillis) {
            lastClickTime = currentTime
            // handling of the mine page's listener, the only subclass
            val delegate = this as MineFragmentDelegate
            // A null view, or an id with no branch, does nothing, but the click still counts for
            // throttling.
            when(v?.id) {
                R.id.tv_me_level,R.id.iv_me_tip,2131231356 -> {
                    // The !! throws if activityOf gives null for the fragment.
                    val hostActivity = MeFragment.activityOf(delegate.fragment)!!
                    RenewalVipActivity.start(hostActivity)
                }
                R.id.rl_me_help->{
                    val hostActivity = MeFragment.activityOf(delegate.fragment)!!
                    HelpStateActivity.start(hostActivity)
                }
                R.id.rl_me_user_info ,R.id.iv_me_head ,R.id.iv_me_nickname->{
                    val hostActivity = MeFragment.activityOf(delegate.fragment)!!
                    UserInfoActivity.start(hostActivity)
                }
                R.id.rl_me_coupon->{
                    val hostActivity = MeFragment.activityOf(delegate.fragment)!!
                    CouponSelectActivity.start(hostActivity, "me")
                }
                R.id.rl_me_address->{
                    val hostActivity = MeFragment.activityOf(delegate.fragment)!!
                    AddressListActivity.start(hostActivity, "normal","")
                }
                R.id.rl_me_setting->{
                    val hostActivity = MeFragment.activityOf(delegate.fragment)!!
                    SettingActivity.start(hostActivity)
                }
                R.id.tv_me_order,R.id.tv_me_check , R.id.iv_me_arrows->{
                    val hostActivity = MeFragment.activityOf(delegate.fragment)!!
                    // The second argument selects the list: 0 from the order header views, and 1
                    // to 3 from the unpaid, dispatch and delivery rows.
                    OrderListActivity.launch(hostActivity, 0)
                }
                R.id.cl_me_order_unpaid-> {
                    val hostActivity = MeFragment.activityOf(delegate.fragment)!!
                    OrderListActivity.launch(hostActivity, 1)
                }
                R.id.cl_me_order_dispatch->{
                    val hostActivity = MeFragment.activityOf(delegate.fragment)!!
                    OrderListActivity.launch(hostActivity, 2)
                }
                R.id.cl_me_order_delivery->{
                    val hostActivity = MeFragment.activityOf(delegate.fragment)!!
                    OrderListActivity.launch(hostActivity, 3)
                }
                R.id.cl_me_order_evaluate->{
                    val hostActivity = MeFragment.activityOf(delegate.fragment)!!
                    EvaluateListActivity.start(hostActivity)
                }
                R.id.rl_me_collection->{
                    val hostActivity = MeFragment.activityOf(delegate.fragment)!!
                    MyAttentionActivity.start(hostActivity)
                }
                R.id.tv_loginAndRegister->{
                    val hostActivity = MeFragment.activityOf(delegate.fragment)!!
                    LoginActivity.start(hostActivity)
                }
                R.id.rl_me_share->{
                    // Built from the fragment's context, two fixed text strings, a download URL
                    // and an empty string.
                    val popup: BasePopupView = SharePopupView(MeFragment.contextOf(delegate.fragment)!!,"示例商城","青春你有，生活我有","http://download.example/","")
                    MeFragment.contextOf(delegate.fragment)
                    // computed but never applied to the popup
                    val popupKind = if (popup is CenterPopupView) PopupType.Center else PopupType.Bottom
                    // A fresh PopupInfo replaces the popup's existing one, with moving up for the
                    // keyboard turned off, before show() displays it.
                    popup.popupInfo = PopupInfo().apply {
                        isMoveUpToKeyboard = false
                    }
                    popup.show()
                }

            }
        }
    }
}
