package com.quavonex.shopping.module.order.pay.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.base.ErrorInfo
import app.base.ShopApiClient
import app.mvp.BasePresenter2
import app.order.pay.home.presenter.CancelPopupListener
import app.order.pay.home.presenter.PayInfoSubscriber
import app.order.pay.home.presenter.PayResultCallback
import app.order.pay.home.presenter.PaySwitchSubscriber
import app.order.pay.home.presenter.PayTaskRunnable
import app.toast.ToastUtils
import app.util.StringBuilderUtils
import com.lxj.xpopup.core.PopupInfo
import com.quavonex.shopping.R
import com.quavonex.shopping.base.AbsMVPActivity
import com.quavonex.shopping.module.order.pay.failure.PayFailureActivity
import com.quavonex.shopping.module.order.pay.success.PaySuccessActivity
import com.quavonex.shopping.module.order.submit.CancelPopupView
import com.quavonex.shopping.net.req.BaseRequest
import com.quavonex.shopping.net.req.PayRequest
import com.quavonex.shopping.net.result.UnionpayInfo
import com.quavonex.shopping.net.result.WeChatPayInfo
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * Pays an unpaid order (a product order, or a VIP / service-package order when isBuy is set).
 * The methods the server switches on are listed (PaySwitchSubscriber); paying asks the server for
 * the chosen provider's payment info (payByUrl, PayInfoSubscriber) and hands it to the provider:
 * Alipay's PayTask on a worker thread, its answer coming back through handler (PayResultCallback);
 * WeChat through its SDK, the result screen then asking the server whether the order got paid;
 * UnionPay, whose SDK is not part of this build, straight on to that result screen.
 */
class OrderPayActivity : AbsMVPActivity<BasePresenter2>(), View.OnClickListener {

    var orderId = ""

    /** Whether the order is a VIP / service-package purchase rather than a product order. */
    private var isBuy = false

    /** What is being paid for: "buy_product", "buy_vip" or "upgrade_vip". */
    private var payFor = ""

    /** The chosen provider: "alipay", "wechat" or "unionpay". */
    private var payType = "alipay"

    /** The message code Alipay's answer is posted to handler with. */
    val payMode = 1

    val handler = Handler(Looper.getMainLooper(), PayResultCallback(this))

    override fun initData() {
        orderId = intent.getStringExtra(ORDER_ID) ?: ""
        isBuy = intent.getBooleanExtra(IS_BUY, false)
        payFor = intent.getStringExtra(PAY_FOR) ?: ""
    }

    override fun createPresenter(): BasePresenter2? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order_pay)
        setToolbarTitle(getString(R.string.order_pay_title))
        setStatusBar(ContextCompat.getColor(this, R.color.white))
        findViewById<TextView>(R.id.tv_order_pay_id).text = getString(R.string.order_id, orderId)
        findViewById<View>(R.id.rl_order_pay_alipay).setOnClickListener(this)
        findViewById<View>(R.id.rl_order_pay_wechat).setOnClickListener(this)
        findViewById<View>(R.id.rl_order_pay_up).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_order_pay_submit).setOnClickListener(this)
        choose("alipay")
        ShopApiClient.getInstance().getPaySwitches(PaySwitchSubscriber(this))
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.rl_order_pay_alipay -> choose("alipay")
            R.id.rl_order_pay_wechat -> choose("wechat")
            R.id.rl_order_pay_up -> choose("unionpay")
            R.id.tv_order_pay_submit -> pay()
        }
    }

    private fun choose(type: String) {
        payType = type
        findViewById<ImageView>(R.id.iv_order_pay_alipay).setImageResource(checkIcon(type == "alipay"))
        findViewById<ImageView>(R.id.iv_order_pay_wechat).setImageResource(checkIcon(type == "wechat"))
        findViewById<ImageView>(R.id.iv_order_pay_up).setImageResource(checkIcon(type == "unionpay"))
    }

    private fun checkIcon(checked: Boolean) =
        if (checked) R.drawable.ic_radio_checked else R.drawable.ic_radio_uncheck_24dp

    /** Asks the server (payment/<provider> on the shop's base URL) for the chosen provider's payment info. */
    private fun pay() {
        val url = ShopApiClient.BASE_URL + "api/index.php?route=payment/" + payType
        StringBuilderUtils.subscribe(
            StringBuilderUtils.prepare(
                ShopApiClient.getInstance().apiService.payByUrl(url, BaseRequest("Pay8rOUte5Ap", PayRequest(orderId, payType)))
            ),
            PayInfoSubscriber(this, payType)
        )
    }

    /** Hands the order string to Alipay, off the main thread as its PayTask requires. */
    fun startAlipay(orderInfo: String) {
        Thread(PayTaskRunnable(this, orderInfo)).start()
    }

    /** Hands the payment to the WeChat app; without one the payment fails here. */
    fun forwardWeChatPay(info: WeChatPayInfo) {
        val api = WXAPIFactory.createWXAPI(hostActivity, info.appid)
        val req = PayReq()
        req.appId = info.appid
        req.partnerId = info.partnerid
        req.prepayId = info.prepayid
        req.packageValue = info.wepackage
        req.nonceStr = info.noncestr
        req.timeStamp = info.timestamp
        req.sign = info.sign
        if (api.sendReq(req)) {
            PaySuccessActivity.start(hostActivity, orderId)
            finish()
        } else {
            forwardPayError(getString(R.string.order_wechat_not_installed))
        }
    }

    fun forwardUnionpay(info: UnionpayInfo) {
        PaySuccessActivity.start(hostActivity, orderId)
        finish()
    }

    /** The provider gave up (e.g. the user cancelled): the failure screen for this order. */
    fun forwardPayError(message: String) {
        ToastUtils.showToast(hostActivity, message)
        PayFailureActivity.start(hostActivity, orderId)
        finish()
    }

    override fun showError(error: ErrorInfo) {
        ToastUtils.showToast(hostActivity, error.message)
    }

    /** Asks before leaving an unpaid order. */
    override fun onBackPressed() {
        val cancelPopupView = CancelPopupView(hostActivity)
        cancelPopupView.onClickListener = CancelPopupListener(this)
        cancelPopupView.popupInfo = PopupInfo()
        cancelPopupView.show()
    }

    companion object {
        private const val ORDER_ID = "order_id"
        private const val IS_BUY = "is_buy"
        private const val PAY_FOR = "pay_for"

        @JvmStatic
        fun start(activity: Activity, orderId: String, isBuy: Boolean, payFor: String) {
            activity.startActivity(Intent(activity, OrderPayActivity::class.java).apply {
                putExtra(ORDER_ID, orderId)
                putExtra(IS_BUY, isBuy)
                putExtra(PAY_FOR, payFor)
            })
        }

        /** start, for the screens that close themselves right after handing over the order. */
        @JvmStatic
        fun start2(activity: Activity, orderId: String, isBuy: Boolean, payFor: String) {
            start(activity, orderId, isBuy, payFor)
        }

        @JvmStatic
        fun isBuyFlag(activity: OrderPayActivity): Boolean = activity.isBuy
    }
}
