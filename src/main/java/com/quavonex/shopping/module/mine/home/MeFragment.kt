/*
 * Drives the user's "Me" screen, showing profile, membership level, per-status order counts and a
 * list of market pictures, and serves as the MineView that a MinePresenterImpl reports back to.
 * initView registers one shared click listener on every tappable view, hooks up the refresh,
 * scroll and item-click listeners, and starts the market-picture request. Each onResume reads the
 * "logined" flag: when it is set, the presenter reloads profile and order counts, which come back
 * through showInfo and showOrderNum; otherwise the screen is reset to its logged-out state.
 * showInfo also copies the profile into AppPreferences, and both order-count callbacks end the
 * pull-to-refresh animation.
 */
package com.quavonex.shopping.module.mine.home

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavonex.shopping.R
import com.quavonex.shopping.SWidget.CircleImageView
import com.quavonex.shopping.SWidget.TransScrollView
import com.quavonex.shopping.base.AbsMVPFragment
import com.quavonex.shopping.net.result.InfoResult
import com.quavonex.shopping.net.result.MarketPicResult
import com.quavonex.shopping.net.result.MyOrderNum
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import app.toast.ToastUtils
import app.mine.home.MarketPicObserver
import app.mine.home.MineFragmentDelegate
import app.mine.home.MineItemClickListener
import app.mine.home.MinePresenter
import app.mine.home.MinePresenterImpl
import app.mine.home.MineRefreshListener
import app.mine.home.MineScrollListener
import app.mine.home.MineView
import app.base.ErrorInfo
import app.base.ShopApiClient
import app.share.ImageLoader
import app.share.StatusBarUtils
import app.share.ThrottledClickListener
import app.prefs.AppPreferences

class MeFragment : AbsMVPFragment<MinePresenter>(), MineView {

    /**
     * Created in initView and filled by showMarketPics; it is null until initView runs, so callers
     * use safe calls.
     */
    private var marketPicAdapter: MarketPicAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_me
    }

    override fun createPresenter(): MinePresenter =
        MinePresenterImpl(this)


    /**
     * A single instance is registered on every clickable view in initView, so all taps on this
     * screen pass through the same listener, which is given this fragment.
     */
    private val clickListener: ThrottledClickListener =
        MineFragmentDelegate(this)

    override fun initView(view: View, savedInstanceState: Bundle?) {
        StatusBarUtils.padViewByStatusBar(hostContext, view.findViewById<Toolbar>(R.id.toolbar_mine))
        StatusBarUtils.applyStoredColor(hostActivity)
        view.findViewById<TextView>(R.id.tv_me_level).setOnClickListener(clickListener)
        view.findViewById<ImageView>(R.id.iv_me_level).setOnClickListener(clickListener)
        view.findViewById<ImageView>(R.id.iv_me_tip).setOnClickListener(clickListener)
        view.findViewById<RelativeLayout>(R.id.rl_me_help).setOnClickListener(clickListener)
        view.findViewById<RelativeLayout>(R.id.rl_me_user_info).setOnClickListener(clickListener)
        view.findViewById<RelativeLayout>(R.id.rl_me_collection).setOnClickListener(clickListener)
        view.findViewById<RelativeLayout>(R.id.rl_me_coupon).setOnClickListener(clickListener)
        view.findViewById<RelativeLayout>(R.id.rl_me_address).setOnClickListener(clickListener)
        view.findViewById<TextView>(R.id.rl_me_setting).setOnClickListener(clickListener)
        view.findViewById<CircleImageView>(R.id.iv_me_head).setOnClickListener(clickListener)
        view.findViewById<TextView>(R.id.iv_me_nickname).setOnClickListener(clickListener)
        view.findViewById<TextView>(R.id.tv_me_order).setOnClickListener(clickListener)
        view.findViewById<TextView>(R.id.tv_me_check).setOnClickListener(clickListener)
        view.findViewById<ImageView>(R.id.iv_me_arrows).setOnClickListener(clickListener)
        view.findViewById<ConstraintLayout>(R.id.cl_me_order_unpaid).setOnClickListener(clickListener)
        view.findViewById<ConstraintLayout>(R.id.cl_me_order_dispatch).setOnClickListener(clickListener)
        view.findViewById<ConstraintLayout>(R.id.cl_me_order_delivery).setOnClickListener(clickListener)
        view.findViewById<ConstraintLayout>(R.id.cl_me_order_evaluate).setOnClickListener(clickListener)
        view.findViewById<TextView>(R.id.tv_loginAndRegister).setOnClickListener(clickListener)
        view.findViewById<TextView>(R.id.rl_me_share).setOnClickListener(clickListener)
        view.findViewById<SmartRefreshLayout>(R.id.srl_mine)
            .setOnRefreshListener(MineRefreshListener(this))

        (presenter as MinePresenterImpl?)?.let {
            // The cast throws if the presenter is some other MinePresenter type, and a null
            // presenter skips the request; the observer receives the presenter rather than the
            // fragment.
            ShopApiClient.instance.getMarketPics(MarketPicObserver(it))
        }
        view.findViewById<RecyclerView>(R.id.rv_me).layoutManager = LinearLayoutManager(hostContext)
        // With nested scrolling off, the list moves along with the outer TransScrollView instead
        // of scrolling on its own.
        view.findViewById<RecyclerView>(R.id.rv_me).isNestedScrollingEnabled = false
        view.findViewById<RecyclerView>(R.id.rv_me).setHasFixedSize(true)
        marketPicAdapter = MarketPicAdapter(R.layout.item_article_me)

        view.findViewById<RecyclerView>(R.id.rv_me).adapter = marketPicAdapter

        // Item taps go to MineItemClickListener, and scroll changes below go to
        // MineScrollListener; both are given this fragment.
        marketPicAdapter?.setOnItemClickListener(MineItemClickListener(this))

        view.findViewById<TransScrollView>(R.id.scrollView)
            .setScrollChangeListener(MineScrollListener(this))
    }

    override fun onResume() {
        super.onResume()
        // isVisible is false while the fragment is hidden through show/hide, and showing it again
        // does not trigger onResume, so onHiddenChanged sets the status-bar icons in that case.
        if (isVisible) {
            StatusBarUtils.setDarkStatusIcons(hostActivity, false)
        }
        // A missing "logined" key reads as false, so a fresh install takes the logged-out branch.
        if (AppPreferences.getInstance().sharedPreferences.getBoolean("logined", false)
        ) {
            // view!! relies on onResume running after the view is created; the profile and counts
            // are fetched again on every resume, not only once.
            view!!.findViewById<TextView>(R.id.tv_loginAndRegister).visibility = View.GONE
            view!!.findViewById<TextView>(R.id.iv_me_nickname).visibility = View.VISIBLE
            (presenter as MinePresenterImpl?)?.loadInfo()
            (presenter as MinePresenterImpl?)?.loadOrderNum()
        } else {
            // Logged out: every view that showInfo or showOrderNum may have filled is reset here,
            // namely the level group, the avatar (back to the default head) and the four count
            // badges, so a previous user's data is not left on screen.
            view!!.findViewById<TextView>(R.id.tv_loginAndRegister).visibility = View.VISIBLE
            view!!.findViewById<TextView>(R.id.iv_me_nickname).visibility = View.GONE
            view!!.findViewById<Group>(R.id.meGroup).visibility = View.GONE
            ImageLoader.loadImage(
                hostContext,
                R.drawable.image_default_head,
                view?.findViewById<CircleImageView?>(R.id.iv_me_head)
            )
            view!!.findViewById<TextView>(R.id.tv_me_unpaid_num).visibility = View.GONE
            view!!.findViewById<TextView>(R.id.tv_me_dispatch_num).visibility = View.GONE
            view!!.findViewById<TextView>(R.id.tv_me_delivery_num).visibility = View.GONE
            view!!.findViewById<TextView>(R.id.tv_me_evaluate_num).visibility = View.GONE
        }
    }

    /**
     * Only the transition to shown matters; hiding the fragment changes nothing.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            StatusBarUtils.setDarkStatusIcons(hostActivity, false)
        }
    }

    /**
     * Called with the profile result: stores each field under its own preference key, then updates
     * avatar, nickname and level badge.
     */
    override fun showInfo(result: InfoResult) {
        // Keep the user's profile in local preferences
        AppPreferences.getInstance().put("nickname", result.nickname)
        AppPreferences.getInstance().put("first_name", result.firstname)
        AppPreferences.getInstance().put("sex", result.sex)
        AppPreferences.getInstance().put("birthday", result.birthday)
        AppPreferences.getInstance().put("id_card", result.idcard)
        AppPreferences.getInstance().put("email", result.email)
        // The password is never kept on the device.
        AppPreferences.getInstance().remove("password")
        AppPreferences.getInstance().put("phone", result.telephone)
        AppPreferences.getInstance().put("head_image", result.image_url)
        // vip_level holds the same customer_group_id string that picks the level badge in the when
        // below.
        AppPreferences.getInstance().put("vip_level", result.customer_group_id)


        ImageLoader.loadImage(
            hostContext, result.image_url, view?.findViewById<CircleImageView?>(R.id.iv_me_head)
        )
        // Fall back to the phone number when no nickname is set
        val nickname: CharSequence? =
            if (!result.nickname.isNullOrEmpty()) result.nickname else result.telephone
        // For example, a nickname of null or "" shows the telephone, while a nickname of "Ann"
        // shows "Ann".
        view!!.findViewById<TextView>(R.id.iv_me_nickname).text = nickname
        // "0" hides the level group, "1" shows the general-shopper text with ic_icon4, and "2"
        // shows the deluxe text with ic_icon3; any other value, null included, matches no branch
        // and leaves the group and badge as they were.
        when (result.customer_group_id) {
            "0" -> {
                view!!.findViewById<Group>(R.id.meGroup).visibility = View.GONE
            }
            "1" -> {
                view!!.findViewById<Group>(R.id.meGroup).visibility = View.VISIBLE
                view!!.findViewById<TextView>(R.id.tv_me_level).text =
                    resources.getString(R.string.me_general_shopper)
                view!!.findViewById<ImageView>(R.id.iv_me_level)
                    .setImageResource(R.drawable.ic_icon4)
            }
            "2" -> {
                view!!.findViewById<Group>(R.id.meGroup).visibility = View.VISIBLE
                view!!.findViewById<TextView>(R.id.tv_me_level).text =
                    resources.getString(R.string.me_deluxe_shopper)
                view!!.findViewById<ImageView>(R.id.iv_me_level)
                    .setImageResource(R.drawable.ic_icon3)
            }
        }
    }

    /**
     * An empty list hides rv_me but is still passed to the adapter, so earlier items are cleared
     * as well.
     */
    override fun showMarketPics(list: List<MarketPicResult>) {
        if (list.isEmpty()) {
            view?.findViewById<RecyclerView?>(R.id.rv_me)?.visibility = View.GONE
        } else {
            view?.findViewById<RecyclerView?>(R.id.rv_me)?.visibility = View.VISIBLE
        }
        marketPicAdapter?.setNewData(list)
    }

    /**
     * Ends the refresh animation first, as showOrderNumError also does, so it stops on success and
     * on failure. The field-to-badge pairing is unPay to unpaid, unSend to dispatch, unReceive to
     * delivery and unReview to evaluate. A badge is hidden only when its count is exactly 0, and
     * its text is capped, so unPay = 150 shows "99" and unPay = 7 shows "7".
     */
    override fun showOrderNum(data: MyOrderNum) {
        view!!.findViewById<SmartRefreshLayout>(R.id.srl_mine).finishRefresh()
        if (data.unPay == 0) {
            view?.findViewById<TextView?>(R.id.tv_me_unpaid_num)?.visibility = View.GONE
        } else {
            view?.findViewById<TextView?>(R.id.tv_me_unpaid_num)?.visibility = View.VISIBLE
        }
        if (data.unSend == 0) {
            view?.findViewById<TextView?>(R.id.tv_me_dispatch_num)?.visibility = View.GONE
        } else {
            view?.findViewById<TextView?>(R.id.tv_me_dispatch_num)?.visibility = View.VISIBLE
        }
        if (data.unReceive == 0) {
            view?.findViewById<TextView?>(R.id.tv_me_delivery_num)?.visibility = View.GONE
        } else {
            view?.findViewById<TextView?>(R.id.tv_me_delivery_num)?.visibility = View.VISIBLE
        }
        if (data.unReview == 0) {
            view?.findViewById<TextView?>(R.id.tv_me_evaluate_num)?.visibility = View.GONE
        } else {
            view?.findViewById<TextView?>(R.id.tv_me_evaluate_num)?.visibility = View.VISIBLE
        }
        // Counts above 99 are shown as 99
        view?.findViewById<TextView?>(R.id.tv_me_unpaid_num)?.text =
            if (data.unPay > 99) "99" else data.unPay.toString()
        view?.findViewById<TextView?>(R.id.tv_me_dispatch_num)?.text =
            if (data.unSend > 99) "99" else data.unSend.toString()
        view?.findViewById<TextView?>(R.id.tv_me_delivery_num)?.text =
            if (data.unReceive > 99) "99" else data.unReceive.toString()
        view?.findViewById<TextView?>(R.id.tv_me_evaluate_num)?.text =
            if (data.unReview > 99) "99" else data.unReview.toString()
    }

    /**
     * Hides all four badges but leaves their old text, which showOrderNum overwrites on the next
     * success.
     */
    override fun showOrderNumError(error: ErrorInfo) {
        view!!.findViewById<SmartRefreshLayout>(R.id.srl_mine).finishRefresh()
        view?.findViewById<TextView?>(R.id.tv_me_unpaid_num)?.visibility = View.GONE
        view?.findViewById<TextView?>(R.id.tv_me_evaluate_num)?.visibility = View.GONE
        view?.findViewById<TextView?>(R.id.tv_me_delivery_num)?.visibility = View.GONE
        view?.findViewById<TextView?>(R.id.tv_me_dispatch_num)?.visibility = View.GONE
    }

    override fun showError(error: ErrorInfo) {

    }

    /**
     * Hides the list and shows the error's message as a toast; the adapter keeps whatever data it
     * had.
     */
    override fun showMarketPicError(error: ErrorInfo) {
        view?.findViewById<RecyclerView?>(R.id.rv_me)?.visibility = View.GONE
        ToastUtils.showToast(hostContext, error.message)
    }

    companion object {
        /** The fragment's activity, for the Me tab's click dispatcher; null while detached. */
        @JvmStatic
        fun activityOf(fragment: MeFragment): Activity? {
            return fragment.hostActivity
        }

        /** The fragment's context, for the Me tab's click dispatcher; null before attach. */
        @JvmStatic
        fun contextOf(fragment: MeFragment): Context? {
            return fragment.hostContext
        }

        /**
         * Attaches an empty arguments Bundle; nothing in this class reads arguments.
         */
        @JvmStatic
        fun newInstance(): MeFragment {
            val args = Bundle()
            val fragment = MeFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
