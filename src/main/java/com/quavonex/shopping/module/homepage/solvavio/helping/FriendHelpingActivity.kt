package com.quavonex.shopping.module.homepage.solvavio.helping

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.base.ErrorInfo
import app.base.ShopApiClient
import app.mvp.BasePresenter2
import app.solvavio.helping.CountdownEndListener
import app.solvavio.helping.FriendHelpingRetryListener
import app.solvavio.helping.HelpDetailObserver
import app.solvavio.helping.HelpSettleObserver
import app.toast.ToastUtils

import cn.iwgang.countdownview.CountdownView

import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.PopupInfo
import com.quavonex.shopping.R
import com.quavonex.shopping.base.AbsMVPActivity
import com.quavonex.shopping.module.homepage.solvavio.HelpRulePopView
import com.quavonex.shopping.module.mine.home.SharePopupView
import com.quavonex.shopping.module.order.submit.OrderSubmitActivity
import com.quavonex.shopping.net.result.HelpDetailResp

/**
 * 好友助力中: one friend-help — the product, how much friends have cut and what is left, the time
 * left, the friends who helped, inviting more friends, and ordering once the help succeeded.
 */
class FriendHelpingActivity : AbsMVPActivity<BasePresenter2>(), View.OnClickListener {

    private var friendsHelpId: String? = null
    /** "0" helping, "1" succeeded, "2" ordered, "3" failed (time ran out). */
    private var status: String? = null
    private var shareUrl: String? = null
    private var helpDetail: HelpDetailResp? = null
    private var adapter: FriendHelpAdapter? = null

    override fun createPresenter(): BasePresenter2? = null

    override fun initData() {
        friendsHelpId = intent.getStringExtra(FRIENDS_HELP_ID)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_friend_helping)
        setStatusBar(ContextCompat.getColor(this, R.color.color_orange))
        findViewById<View>(R.id.iv_back).setOnClickListener(this)
        findViewById<View>(R.id.tv_rule).setOnClickListener(this)
        findViewById<View>(R.id.btn_invited).setOnClickListener(this)
        findViewById<View>(R.id.btn_help_buy).setOnClickListener(this)
        findViewById<CountdownView>(R.id.cdv_helping).setOnCountdownEndListener(CountdownEndListener(this))
        adapter = FriendHelpAdapter()
        val friends = findViewById<RecyclerView>(R.id.rv_help_friends)
        friends.layoutManager = LinearLayoutManager(this)
        friends.adapter = adapter
        loadHelpDetail()
    }

    override fun onStop() {
        super.onStop()
        // The countdown starts again from the help's own time when the detail is loaded again.
        findViewById<CountdownView>(R.id.cdv_helping).stop()
    }

    override fun onRestart() {
        super.onRestart()
        // Friends may have helped meanwhile (through the shared page), so the detail is fetched anew.
        loadHelpDetail()
    }

    /** Fetches the help's detail; HelpDetailObserver binds it. */
    fun loadHelpDetail() {
        ShopApiClient.getInstance().getHelpDetail(friendsHelpId, HelpDetailObserver(this))
    }

    fun setShareKey(shareUrl: String?) {
        this.shareUrl = shareUrl
    }

    fun getStatus(): String? = status

    fun setStatus(status: String?) {
        this.status = status
    }

    /** The helped friends' list, which HelpDetailObserver fills. */
    fun getAdapter(): FriendHelpAdapter? = adapter

    fun callBindHelpDetail(item: HelpDetailResp, status: String?, helpPrice: String?, leftPrice: String?) {
        bindHelpDetail(item, status, helpPrice, leftPrice)
    }

    fun callSubmitOrder() {
        submitOrder()
    }

    /**
     * Shows the amounts and what the state allows: the countdown runs while friends can still
     * help, ordering is offered once the help succeeded.
     */
    private fun bindHelpDetail(item: HelpDetailResp, status: String?, helpPrice: String?, leftPrice: String?) {
        helpDetail = item
        findViewById<TextView>(R.id.tv_help_price).text = getString(R.string.discover_help_target, helpPrice ?: "0")
        findViewById<TextView>(R.id.tv_left_price).text = getString(R.string.discover_help_left_price, leftPrice ?: "0")
        val countdown = findViewById<CountdownView>(R.id.cdv_helping)
        val stateText = findViewById<TextView>(R.id.tv_help_state)
        val buy = findViewById<TextView>(R.id.btn_help_buy)
        when (status) {
            "0" -> {
                countdown.visibility = View.VISIBLE
                countdown.start(item.left_time)
                stateText.setText(R.string.discover_help_state_helping)
                buy.visibility = View.GONE
            }
            "1" -> {
                countdown.stop()
                countdown.visibility = View.GONE
                stateText.setText(R.string.discover_help_state_success)
                buy.visibility = View.VISIBLE
            }
            "2" -> {
                countdown.stop()
                countdown.visibility = View.GONE
                stateText.setText(R.string.discover_help_state_ordered)
                buy.visibility = View.GONE
            }
            else -> {
                countdown.stop()
                countdown.visibility = View.GONE
                stateText.setText(R.string.help_end)
                buy.visibility = View.GONE
            }
        }
    }

    /**
     * Checks out the helped product (order type 1, the help's id as the only id); HelpSettleObserver
     * then opens the order confirmation, or offers a retry.
     */
    private fun submitOrder() {
        val id = friendsHelpId ?: return
        showLoadingPopup()
        ShopApiClient.getInstance().settleCart(arrayListOf(id), 1, "", 0, ArrayList<String>(), HelpSettleObserver(this))
    }

    /** The checkout passed: the order confirmation settles the same help again and shows it. */
    fun showSettled() {
        hideLoadingPopup()
        OrderSubmitActivity.launchWithCartIds(hostActivity, Gson().toJson(arrayListOf(friendsHelpId)), 1)
    }

    /** The checkout failed: the reason is shown with a retry that checks out again. */
    fun showSettleFailed(error: ErrorInfo) {
        hideLoadingPopup()
        XPopup.Builder(this)
            .asConfirm(
                getString(R.string.discover_help_order_failed), error.message ?: "",
                getString(R.string.discover_cancel), getString(R.string.discover_retry),
                FriendHelpingRetryListener(this), null, false
            )
            .show()
    }

    override fun showError(error: ErrorInfo) {
        hideLoadingPopup()
        ToastUtils.showToast(this, error.message)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> finish()
            R.id.tv_rule -> {
                HelpRulePopView(this, helpDetail?.rule).apply {
                    popupInfo = PopupInfo()
                    show()
                }
            }
            R.id.btn_invited -> {
                // Friends help through the shared page, so inviting means sharing its link.
                val url = shareUrl
                if (url.isNullOrEmpty()) {
                    ToastUtils.showToast(this, "请稍后重试")
                } else {
                    SharePopupView(
                        this,
                        "示例商城",
                        getString(R.string.discover_help_share_title, helpDetail?.short_name ?: ""),
                        url,
                        helpDetail?.short_image ?: ""
                    ).apply {
                        popupInfo = PopupInfo().apply { hasShadowBg = true }
                        show()
                    }
                }
            }
            R.id.btn_help_buy -> submitOrder()
        }
    }

    companion object {
        private const val FRIENDS_HELP_ID = "friends_help_id"

        @JvmStatic
        fun start(context: Context, friendsHelpId: String?) {
            val intent = Intent(context, FriendHelpingActivity::class.java)
            intent.putExtra(FRIENDS_HELP_ID, friendsHelpId)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
