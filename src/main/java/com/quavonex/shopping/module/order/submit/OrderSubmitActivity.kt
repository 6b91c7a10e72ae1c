/*
 * Shows an order confirmation screen. It builds the screen from a settlement, which it either
 * requests with settleCart using the cart ids from the intent or takes ready-made from the intent
 * when the order type is 2. It binds the products, prices, default address and coupon availability
 * into views, and lets the user change the address, coupon, remark and payment type. Popups report
 * choices back through listener objects built with this activity. A chosen address comes back in
 * onActivityResult and re-prices the order through getDiscountGoods. The submit button sends the
 * held state (addressId, couponId, remark, payType, settleResult fields) to the presenter's
 * createOrder, and showOrderId routes by the returned status and then finishes.
 */
package com.quavonex.shopping.module.order.submit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.RelativeSizeSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import app.toast.ToastUtils
import com.quavonex.shopping.R
import app.share.TimeHolder
import com.quavonex.shopping.base.AbsMVPActivity
import app.event.RefreshKeys
import com.quavonex.shopping.module.mine.address.list.AddressListActivity
import com.quavonex.shopping.module.order.list.GoodsListActivity
import com.quavonex.shopping.module.order.management.list.OrderListActivity
import com.quavonex.shopping.module.order.pay.home.OrderPayActivity
import app.base.ErrorInfo
import app.base.ShopApiClient
import com.quavonex.shopping.net.result.AddressResult
import com.quavonex.shopping.net.result.CartProduct
import com.quavonex.shopping.net.result.CouponDetailInfo
import com.quavonex.shopping.net.result.ExtraDeliveryFee
import com.quavonex.shopping.net.result.OrderIDResult
import com.quavonex.shopping.net.result.SettleResult
import app.router.LoginNavigationCallback
import com.lxj.xpopup.core.PopupInfo
import kotlinx.android.synthetic.main.activity_order_submit.*
import java.util.ArrayList
import app.order.submit.OrderSubmitPresenter
import app.order.submit.OrderSubmitView
import app.order.submit.OrderIdView
import app.order.submit.SettleObserver
import app.order.submit.SettleCouponObserver
import app.order.submit.CouponListener
import app.order.submit.OrderRemarkListener
import app.order.submit.PayTypeListener
import app.order.submit.FillIdListener

/**
 * 确定订单
 */
@Route(path = "/main/OrderSubmitActivity")
class OrderSubmitActivity : AbsMVPActivity<OrderSubmitView>(),
    OrderIdView, View.OnClickListener {
    /**
     * Starts as an empty list in initData and is replaced by the parsed "cart_ids" JSON when that
     * extra is present. It is sent with settleCart, createOrder, the discount popup and coupon
     * re-pricing.
     */
    var cartIds: ArrayList<String>? = null

    /**
     * Shows at most three products; the rest are reached through the load-more button.
     */
    private var goodsAdapter: OrderSubmitGoodsAdapter? = null

    /**
     * Full product list of the last bound settlement; load-more passes all of it, not just the
     * three shown, to GoodsListActivity.
     */
    private var cartProducts: List<CartProduct>? = null

    /**
     * Copied from the settlement and forwarded to AddressListActivity on both address buttons.
     */
    private var needIdCard: Boolean = false

    /**
     * Read from the "order_type" extra with default 0. The value 2 makes onCreate bind
     * settleResult instead of calling settleCart. bindSettleResult overwrites it only when the
     * result carries 1.
     */
    var orderType = 0

    /**
     * Assigned only in initData from the "settle_result" extra, so it is null when that extra is
     * absent. Its product_id, quantity and goods_code feed createOrder, the discount popup and
     * re-pricing.
     */
    var settleResult: SettleResult? = null

    /**
     * Holds the most recently shown coupon popup; each tap on the coupon row replaces it.
     */
    var couponPopup: CouponPopupView? = null

    /**
     * Handed to every new CouponPopupView; this class only reads it.
     */
    var couponDetail: CouponDetailInfo? = null

    /**
     * Empty means no address is selected, and the submit button then only shows a toast. It is set
     * from the default or chosen address and cleared when the address list returns no address.
     */
    var addressId: String = ""

    var remark: String = ""

    var couponId: String = ""

    /**
     * Shown by the tax popup together with allFreightTax; both come from the last bound
     * settlement.
     */
    private var allProductTax: String = ""

    private var allFreightTax: String = ""

    /**
     * Defaults to "0" when the settlement omits it, and is passed to PayTypePopupView.
     */
    private var canPayAfterReceive: String = "0"

    /**
     * Coupon data of the settlement serialized with Gson; while empty, tapping the coupon row
     * opens nothing.
     */
    private var couponJson: String = ""

    /**
     * Sent with createOrder and passed to PayTypePopupView as the current selection.
     */
    var payType: Int = 1

    /**
     * City ids the settlement cannot deliver to. Each bind appends without clearing, so ids may
     * repeat; repeats do not change the membership check in checkDeliverySupport.
     */
    private var notSupportDeliveryCities: ArrayList<String> = ArrayList()

    private var extraDeliveryFees: ArrayList<ExtraDeliveryFee> = ArrayList()

    /**
     * Empty when the settlement has no value; shown with freight in the freight popup.
     */
    var extraDeliveryFee = ""

    var freight = ""

    /**
     * Sent as the coupon id, the first argument of the chooseCoupon re-pricing (submitOrder). It
     * is set from the coupon confirmed in CouponPopupView.
     */
    var sourceTag: String = ""

    /**
     * Forwarded as the buyerNote argument of submitOrder when a new address is chosen.
     */
    var buyerNote = ""

    override fun initData() {
        cartIds = ArrayList()
        // Example: an extra of ["a","b"] yields two cart ids; an empty or missing extra keeps the
        // empty list.
        val cartId = intent.getStringExtra("cart_ids")
        if (!TextUtils.isEmpty(cartId)) {
            cartIds =
                Gson().fromJson(cartId, object : TypeToken<ArrayList<String>>() {}.type)
        }
        orderType = intent.getIntExtra("order_type", 0)
        // The nullable cast lets a missing extra produce null instead of throwing.
        settleResult = intent.getSerializableExtra("settle_result") as SettleResult?
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(2131427405)
        setStatusBar(ContextCompat.getColor(this, com.mr.sdk.R.color.white))
        setTranslucentLayout(false)
        setToolbarTitle(2131755431)
        tv_order_submit.setOnClickListener(this)
        iv_order_submit_addr.setOnClickListener(this)
        tv_order_submit_loadmore.setOnClickListener(this)
        rl_order_submit_remark.setOnClickListener(this)
        rl_order_submit_coupon.setOnClickListener(this)
        ll_order_submit_add_addr.setOnClickListener(this)
        tv_order_submit.setOnClickListener(this)
        iv_order_settle_discount.setOnClickListener(this)
        iv_order_settle_tax.setOnClickListener(this)
        rl_order_settle_type.setOnClickListener(this)
        iv_order_freight.setOnClickListener(this)

        // Nested scrolling is off so the product list scrolls with the page rather than on its
        // own.
        rv_order_submit_goods.layoutManager = LinearLayoutManager(hostActivity)
        rv_order_submit_goods.setHasFixedSize(true)
        rv_order_submit_goods.isNestedScrollingEnabled = false
        goodsAdapter = OrderSubmitGoodsAdapter()

        rv_order_submit_goods.adapter = goodsAdapter

        // Types other than 2 request a settlement with an empty coupon argument, 0 and an empty
        // list; the response goes to SettleObserver, which holds this activity.
        if (orderType != 2) {
            ShopApiClient.getInstance().settleCart(
                cartIds,
                orderType, "", 0, ArrayList<String>(),
                SettleObserver(this))
        } else {
            // When the extra is missing, nothing is bound and the screen stays empty.
            settleResult?.let { bindSettleResult(it) }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ll_order_submit_add_addr -> {
                // 防止重复点击，两次点击间隔不足500毫秒时忽略
                val currentTimeMillis = System.currentTimeMillis()
                // Example: clicks at 1000 ms and 1300 ms are 300 ms apart, so the second is
                // ignored. The stored time still moves to 1300, so a third click at 1700 ms is
                // ignored as well. The time is shared through TimeHolder with the other address
                // button.
                val canClick = currentTimeMillis - TimeHolder.lastClickTime >= 500
                TimeHolder.lastClickTime = currentTimeMillis
                if (!canClick) {
                    return
                }
                // Request code 1028 is the one onActivityResult accepts; the empty address id
                // means nothing is preselected.
                AddressListActivity.launch(
                    this, 1028, "", "", needIdCard, notSupportDeliveryCities
                )
            }
            R.id.iv_order_submit_addr -> {
                val currentTimeMillis = System.currentTimeMillis()
                val canClick = currentTimeMillis - TimeHolder.lastClickTime >= 500
                TimeHolder.lastClickTime = currentTimeMillis
                if (!canClick) {
                    return
                }
                // Passes the current addressId so the list opens with the selected address.
                AddressListActivity.launch(
                    this, 1028, "", addressId, needIdCard, notSupportDeliveryCities
                )
            }
            R.id.tv_order_submit -> {
                // Takes the text after the currency sign of the shown pay amount; for example,
                // "¥12.50" gives "12.50".
                val payAccount = tv_pay_amount.text.toString().split("¥")[1]
                // The address check comes first, so a missing address only shows the toast and no
                // order request is sent.
                if (addressId.isEmpty()) {
                    ToastUtils.showToast(hostActivity, getString(2131755541))
                } else if (cartIds != null && payAccount.isNotEmpty()) {
                    // The created order arrives in showOrderId, and failures arrive in showError.
                    presenter?.createOrder(
                        cartIds,
                        addressId,
                        remark,
                        couponId,
                        payType,
                        payAccount,
                        orderType,
                        settleResult!!.product_id, settleResult!!.quantity, settleResult!!.goods_code
                    )
                }
            }
            R.id.iv_order_settle_tax -> {
                val freightPopView = FreightPopView(hostActivity)
                // Freight tax is passed first and product tax second.
                freightPopView.setFreightInfo(allFreightTax, allProductTax)
                freightPopView.popupInfo = PopupInfo()
                freightPopView.show()
            }
            R.id.iv_order_settle_discount -> {
                val discountGoodsPopView = DiscountGoodsPopView(hostActivity)
                // The discount popup receives the same pricing inputs that re-pricing uses, plus
                // the current address.
                discountGoodsPopView.setGoodsInfo(
                    couponId, cartIds, orderType,
                    settleResult?.product_id!!, settleResult?.quantity!!, settleResult?.goods_code!!,
                    addressId
                )
                discountGoodsPopView.popupInfo = PopupInfo()
                discountGoodsPopView.show()
            }
            R.id.iv_order_freight -> {
                // Uses the two-argument constructor and fills it with the extra delivery fee and
                // the freight.
                val freightPopView = FreightPopView(hostActivity, true)
                freightPopView.setFreightInfo(extraDeliveryFee, freight)
                freightPopView.popupInfo = PopupInfo()
                freightPopView.show()
            }
            // Confirming a coupon re-prices the order with it (CouponClickListener, submitOrder).
            R.id.rl_order_submit_coupon -> {
                // couponJson is empty when the settlement had no coupon; bindSettleResult also
                // makes the row unclickable in that case.
                if (!couponJson.isNullOrEmpty()) {
                    val popupView = CouponPopupView(hostActivity, couponJson, couponDetail)
                    couponPopup = popupView
                    popupView.popupInfo = PopupInfo().apply {
                        isMoveUpToKeyboard = false
                    }
                    popupView.show()
                    // The listener is attached after show(), on the popup just stored in
                    // couponPopup.
                    couponPopup?.setOnClickCouponListener(CouponListener(this))
                }
            }
            R.id.rl_order_submit_remark -> {
                // The popup starts with the remark text currently shown on the screen.
                val remarkPopupView = OrderRemarkPopupView(
                    hostActivity,
                    tv_order_submit_remark.text.toString()
                )
                remarkPopupView.popupInfo = PopupInfo().apply {
                    isMoveUpToKeyboard = false
                }
                remarkPopupView.show()
                remarkPopupView.setOnClickCouponListener(OrderRemarkListener(this))
            }
            R.id.rl_order_settle_type -> {
                // The popup starts from the current payType, and canPayAfterReceive is passed
                // along with it.
                val payTypePopupView = PayTypePopupView(hostActivity, canPayAfterReceive, payType)
                payTypePopupView.popupInfo = PopupInfo().apply {
                    isMoveUpToKeyboard = false
                }
                payTypePopupView.show()
                payTypePopupView.setOnClickCouponListener(PayTypeListener(this))
            }
            R.id.tv_order_submit_loadmore -> {
                // Null or empty product lists are skipped; otherwise the whole list travels as
                // JSON.
                if (!cartProducts.isNullOrEmpty()) {
                    val goodsJson = Gson().toJson(cartProducts)
                    GoodsListActivity.launch(this, goodsJson)
                }
            }
        }
    }

    override fun createPresenter(): OrderSubmitPresenter {
        return OrderSubmitPresenter(this)
    }

    fun bindSettleResult(result: SettleResult) {
        // Appends rather than replaces, so earlier binds keep their cities.
        result.not_support_delivery?.apply {
            notSupportDeliveryCities.addAll(this)//存储不支持配送的市级的id
        }
        result.extra_delivery_fee_api?.apply {
            extraDeliveryFees.addAll(this)
        }
        // Missing fees become empty strings for the freight popup.
        extraDeliveryFee = result.price.extra_delivery_fee ?: ""
        freight = result.price.freight ?: ""
        tv_shop_name.text =
            if (!TextUtils.isEmpty(result.depository_name)) result.depository_name else ""
        // Only order type 1 shows the help price and is copied into orderType; other values hide
        // the rows and leave orderType unchanged.
        if (result.orderType != null && result.orderType == 1) {
            orderType = result.orderType!!
            tv_help_price.visibility = View.VISIBLE
            tv_help_price_txt.visibility = View.VISIBLE
            tv_help_price.text = getString(2131755348, result.price.help_price)
        } else {
            tv_help_price.visibility = View.GONE
            tv_help_price_txt.visibility = View.GONE
        }

        canPayAfterReceive = result.canPayAfterReceive ?: "0"
        needIdCard = result.needIdCard
        // An ID card that needs updating opens the fill-in popup only when a default address
        // exists; with no address nothing is shown.
        if (result.needUpdateIdCard) {//身份证信息，需补充
            if (result.defaultAddress != null) {
                showIdCardPopup()
            }

        } else {
            if (result.defaultAddress != null) {
                tvSettleId.text = result.defaultAddress.showIdcard
                tv_sn.text = result.defaultAddress.showIdcard
                tv_sn.visibility = View.VISIBLE
                rlSettleID.visibility = View.GONE
            } else {
                tv_sn.visibility = View.INVISIBLE
                rlSettleID.visibility = View.GONE
            }
        }

        // Copies the products so later display slicing works on this activity's own list.
        cartProducts = result.product.toMutableList()

        // Example: 5 products show the first 3 with load-more visible; 3 or fewer show all and
        // hide load-more.
        if (cartProducts!!.size > 3) {
            tv_order_submit_loadmore.visibility = View.VISIBLE
            goodsAdapter?.apply {
                setNewData(cartProducts?.subList(0, 3))
            }
        } else {
            tv_order_submit_loadmore.visibility = View.GONE
            goodsAdapter?.apply {
                setNewData(cartProducts)
            }
        }
        if (result.defaultAddress != null) {
            ll_order_submit_add_addr.visibility = View.GONE
            ll_order_submit_addr.visibility = View.VISIBLE
            addressId = result.defaultAddress.address_id

            val city = "${result.defaultAddress.country_name}${result.defaultAddress.zone_name} " +
                    "${result.defaultAddress.city_name}${result.defaultAddress.district_name}"
            tv_order_submit_city.text = city
            tv_order_submit_addr_detail.text = result.defaultAddress.address_1
            tv_order_submit_name.text = result.defaultAddress.firstname
            tv_order_submit_phone.text = result.defaultAddress.showTelephone
            tvSettleId.text = result.defaultAddress.showIdcard

            // Recolors the address rows red when the default city is in the non-delivery list.
            checkDeliverySupport(result.defaultAddress.city_id)
        } else {
            ll_order_submit_add_addr.visibility = View.VISIBLE
            ll_order_submit_addr.visibility = View.GONE
        }
        if (result.coupon == null) {//无优惠券
            rl_order_submit_coupon.isClickable = false
            tv_order_coupon_discount.text = getString(2131755422)
        } else {
            //优惠券不直接绑定,放在弹出窗口绑定
            couponJson = Gson().toJson(result.coupon)
            rl_order_submit_coupon.isClickable = true
        }

        allProductTax = result.price.allProductTax
        allFreightTax = result.price.allFreightTax
        tv_order_submit_goods_money.text = getString(2131755610, result.price.total)
        tv_order_submit_freight.text = getString(2131755610, result.price.total_freight)
        tv_order_submit_tax.text = getString(2131755610, result.price.allTotalTax)
        tv_order_submit_discount.text = getString(2131755348, result.price.discount)
        // The first character is drawn at 70% size. The same text is split on "¥" when the order
        // is submitted.
        val spannableStr = SpannableString(getString(2131755685, result.price.pay))
        spannableStr.setSpan(RelativeSizeSpan(0.7f), 0, 1, 0)
        tv_pay_amount.text = spannableStr

        tv_pay_type.text = getString(2131755456)
        // Each detail icon becomes INVISIBLE, which keeps its layout space, when its parsed amount
        // is zero or less. For example, "0.00" hides the icon and "3.5" shows it. A missing extra
        // delivery fee counts as "0".
        iv_order_settle_tax.visibility =
            if (safeParseDouble(result.price.allTotalTax) <= 0) View.INVISIBLE else View.VISIBLE

        iv_order_freight.visibility =
            if (safeParseDouble(result.price.extra_delivery_fee ?: "0") <= 0) View.INVISIBLE else View.VISIBLE

        iv_order_settle_discount.visibility =
            if (safeParseDouble(result.price.discount) <= 0) View.INVISIBLE else View.VISIBLE

    }

    override fun showError(error: ErrorInfo) {
        ToastUtils.showToast(hostActivity, error.message)
        // Error code "106" also opens the ID card popup after the toast.
        if (error.code == "106") {
            showIdCardPopup()
        }
    }

    override fun showOrderId(result: OrderIDResult) {
        // Posts a cart-count refresh before leaving. Status "1" opens payment, "2" opens the order
        // list, and any other status just finishes.
        LiveEventBus.get<Boolean>(RefreshKeys.cartNumKey).post(true)
        if (result.order_status_id == "1") {
            OrderPayActivity.start2(
                this, result.order_id, false, "buy_product"
            )
        } else if (result.order_status_id == "2") {
            OrderListActivity.launch(hostActivity, 0)
        }
        finish()
    }

    /**
     * Scans the non-delivery city list and returns false on the first match. Example: city
     * "310100" in the list gives false, red text and the warning; an empty list always gives true.
     */
    fun checkDeliverySupport(cityId: String): Boolean {
        var flag = true
        for (str in notSupportDeliveryCities) {
            if (cityId == str) {
                flag = false
                break
            }
        }
        if (flag) {//可配送时地址文字正常显示，不能配送时地址文字变红并显示提示
            tv_order_submit_city.setTextColor(ContextCompat.getColor(this, 2131034156))
            tv_order_submit_addr_detail.setTextColor(ContextCompat.getColor(this, 2131034156))
            tv_order_submit_name.setTextColor(ContextCompat.getColor(this, 2131034156))
            tv_order_submit_phone.setTextColor(ContextCompat.getColor(this, 2131034156))
            tv_sn.setTextColor(ContextCompat.getColor(this, 2131034156))
            tv_canNotDistribution.visibility = View.GONE

        } else {
            tv_order_submit_city.setTextColor(ContextCompat.getColor(this, 2131034258))
            tv_order_submit_addr_detail.setTextColor(ContextCompat.getColor(this, 2131034258))
            tv_order_submit_name.setTextColor(ContextCompat.getColor(this, 2131034258))
            tv_order_submit_phone.setTextColor(ContextCompat.getColor(this, 2131034258))
            tv_sn.setTextColor(ContextCompat.getColor(this, 2131034258))
            tv_canNotDistribution.visibility = View.VISIBLE
        }
        return flag
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results other than request 1028 with result code 1032 are only passed to super.
        if (requestCode == 1028 && resultCode == 1032) {
            val addressS = data?.getStringExtra("address")
            // A missing "address" extra resets the screen to the add-address state with an empty
            // addressId and does not re-price.
            if (addressS != null) {//地址选择
                ll_order_submit_add_addr.visibility = View.GONE
                ll_order_submit_addr.visibility = View.VISIBLE
                val result = Gson().fromJson(addressS, AddressResult::class.java)

                // A default value of 1 shows the default-address badge.
                if (result.default == 1) {
                    iv_order_submit_default.visibility = View.VISIBLE
                } else {
                    iv_order_submit_default.visibility = View.GONE
                }
                val city = "${result.country_name}${result.zone_name} " +
                        "${result.city_name}${result.district_name}"
                tv_order_submit_city.text = city
                tv_order_submit_addr_detail.text = result.address_1
                tv_order_submit_name.text = result.firstname
                tv_order_submit_phone.text = result.showTelephone
                addressId = result.address_id
                // The ID block stays hidden either way; only tv_sn shows the ID, and it is made
                // INVISIBLE when the ID is empty.
                if (result.showIdcard.isEmpty()) {
                    rlSettleID.visibility = View.GONE
                    tv_sn.visibility = View.INVISIBLE
                } else {
                    rlSettleID.visibility = View.GONE
                    tvSettleId.text = result.showIdcard
                    tv_sn.visibility = View.VISIBLE
                    tv_sn.text = result.showIdcard
                }

                checkDeliverySupport(result.city_id)

                // Re-prices the order for the newly chosen address (with the chosen coupon).
                submitOrder(
                    sourceTag,
                    cartIds,
                    orderType,
                    settleResult!!.product_id, settleResult!!.quantity,
                    settleResult!!.goods_code, buyerNote, addressId
                )

            } else {
                ll_order_submit_add_addr.visibility = View.VISIBLE
                ll_order_submit_addr.visibility = View.GONE
                addressId = ""
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Re-prices the order through the client's getDiscountGoods (route chooseCoupon), whose request
     * carries these same fields: productJson is the coupon id, buyerNote the coupon's name that
     * SettleCouponObserver shows.
     */
    private fun submitOrder(
        productJson: String?, cartIds: ArrayList<String>?,
        orderType: Int?, productId: String?, quantity: Int?, goodsCode: String?, buyerNote: String,
        addressId: String
    ) {
        // A null productJson is sent as an empty string. The SettleCouponObserver receives
        // productJson and buyerNote along with this activity.
        ShopApiClient.getInstance()
            .getDiscountGoods(
                productJson ?: "", cartIds!!,
                orderType, productId, quantity, goodsCode,
                addressId,
                SettleCouponObserver(this, productJson, buyerNote))
    }

    companion object {

        /** submitOrder for CouponClickListener. */
        @JvmStatic
        fun submitOrderFrom(
            activity: OrderSubmitActivity, productJson: String?, cartIds: ArrayList<String>?,
            orderType: Int?, productId: String?, quantity: Int?, goodsCode: String?, buyerNote: String,
            addressId: String
        ) = activity.submitOrder(productJson, cartIds, orderType, productId, quantity, goodsCode, buyerNote, addressId)

        @JvmStatic
        fun launchWithCartIds(activity: Activity, cartIds: String?, orderType: Int) {
            val bundle = Bundle()
            bundle.putString("cart_ids", cartIds)
            bundle.putInt("order_type", orderType)
            ARouter.getInstance().build("/main/OrderSubmitActivity").with(bundle)
                .navigation(activity, LoginNavigationCallback())
        }

        @JvmStatic
        fun launchWithSettleResult(activity: Activity, result: SettleResult?, orderType: Int) {
            val bundle = Bundle()
            bundle.putSerializable("settle_result", result)
            bundle.putInt("order_type", orderType)
            ARouter.getInstance().build("/main/OrderSubmitActivity").with(bundle)
                .navigation(activity, LoginNavigationCallback())
        }
    }

    /**
     * super is not called, so Back only shows the cancel popup and does not close the screen by
     * itself.
     */
    override fun onBackPressed() {
        val cancelPopupView = CancelPopupView(hostActivity)
        cancelPopupView.popupInfo = PopupInfo()
        cancelPopupView.show()
    }

    fun showIdCardPopup() {
        val fillIdPopView = FillIDPopView(hostActivity)
        // FillIdListener holds this activity; the popup also closes on a touch outside it.
        fillIdPopView.setFillIdListener(FillIdListener(this))
        fillIdPopView.popupInfo = PopupInfo().apply {
            isDismissOnTouchOutside = true
        }
        fillIdPopView.show()
    }
}
