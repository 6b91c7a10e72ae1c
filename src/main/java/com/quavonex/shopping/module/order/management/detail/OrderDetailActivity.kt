/*
 * Shows one order's details and offers the actions its status allows: pay, cancel, confirm
 * receipt, track the parcel, upload ID, ask for a refund, or call customer service. The order id
 * arrives as an intent extra written by start and read by initData. Each onResume asks
 * ShopApiClient for the order through an observer bound to the presenter, and the result comes
 * back to showOrderDetail. That method caches the fee, tax, product and status fields and sets up
 * the views for the status; onClick later reads those cached fields. Unpaid orders also get a
 * per-second countdown, and dialing customer service goes through an EasyPermissions check for the
 * call permission.
 */
package com.quavonex.shopping.module.order.management.detail

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import app.toast.ToastUtils
import com.quavonex.shopping.R
import com.quavonex.shopping.SWidget.CustomCancelPopupView
import com.quavonex.shopping.base.AbsMVPActivity
import com.quavonex.shopping.module.homepage.productdetail.BaseWebViewActivity
import com.quavonex.shopping.module.order.authentication.view.AuthenticationActivity
import com.quavonex.shopping.module.order.list.ProductListActivity
import com.quavonex.shopping.module.order.list.ProductListAdapter
import com.quavonex.shopping.module.order.management.list.RefundPopView
import com.quavonex.shopping.module.order.management.logistics.LogisticsInfoActivity
import com.quavonex.shopping.module.order.pay.home.OrderPayActivity
import com.quavonex.shopping.module.order.submit.DiscountGoodsPopView
import com.quavonex.shopping.module.order.submit.FreightPopView
import app.base.ErrorInfo
import app.base.ShopApiClient
import com.quavonex.shopping.net.result.OrderDetailResult
import com.quavonex.shopping.net.result.ProductDetail
import com.quavonex.shopping.net.result.ReducedProduct
import com.lxj.xpopup.XPopup
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import app.order.detail.CallPhoneListener
import app.order.detail.CancelOrderConfirmListener
import app.order.detail.CountdownFinishRunnable
import app.order.detail.CountdownTickConsumer
import app.order.detail.CustomerServiceObserver
import app.order.detail.FinishOnCancelListener
import app.order.detail.FinishOnConfirmListener
import app.order.detail.OrderDetailContract
import app.order.detail.OrderDetailObserver
import app.order.detail.OrderDetailPresenter
import app.order.detail.OrderDetailProductClickListener
import app.order.detail.OrderDetailView
import app.order.detail.OrderReceiveConfirmListener
import app.order.detail.PopupBackPressHandler

/**
 * Acts as the view in an MVP pair with OrderDetailPresenter and is its own click listener and
 * permission callback. Every field below except orderId is empty or null until the first
 * showOrderDetail call fills it.
 */
class OrderDetailActivity : AbsMVPActivity<OrderDetailContract>(), View.OnClickListener ,EasyPermissions.PermissionCallbacks,OrderDetailView{

    /**
     * The one permission requested here, under request code 1030.
     */
    private val CALL_PHONE = Manifest.permission.CALL_PHONE

    /**
     * Set once by initData from the launch intent; onResume skips loading while it is still empty.
     */
    var orderId = ""
    /**
     * The last result given to showOrderDetail; the ID-upload click handler reads it with !!.
     */
    private var orderDetail: OrderDetailResult? = null
    /**
     * A copy of the order's products; it is turned into JSON when the full product list is opened.
     */
    private var productList: List<ProductDetail>? = null
    /**
     * The status code as a string; both showOrderDetail and onClick branch on it.
     */
    private var orderStatusId = ""
    /**
     * Shown together with freight in the freight breakdown popup.
     */
    private var extraDeliveryFee: String? = ""
    var customerServicePhone = ""
    private var freight: String? = ""
    private var freightTax: String? = ""
    private var productTax: String? = ""
    /**
     * Only checked for emptiness, so that copying is possible only after the order has loaded.
     */
    private var orderNumber = ""
    /**
     * The source of the images in the discount popup; a null or empty value shows a toast instead.
     */
    private var reducedProducts: List<ReducedProduct>? = null
    /**
     * Holds the payment countdown so it can be stopped before a reload or when the activity is
     * destroyed.
     */
    private var countdownDisposable: Disposable? = null

    override fun initData() {
        // The !! makes any launch without the ORDER_ID extra throw a NullPointerException; start
        // always puts the extra in.
        orderId = intent.getStringExtra(ORDER_ID)!!
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The results must reach EasyPermissions, or neither the callbacks below nor the
        // @AfterPermissionGranted method would run.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * Dials for any request code other than 1030, which the annotated method handles. This class only makes the 1030 request.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        if (requestCode != 1030) callCustomerService()
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        // Acts only when the user has chosen not to be asked again: the dialog then points them to
        // the app settings. An ordinary denial does nothing, so the next tap asks again.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            AppSettingsDialog.Builder(this).run {
                setTitle(getString(R.string.call_phone_title))
                setRationale(getString(R.string.need_call_phone))
                build().show()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Loading here and not only at creation means the order is fetched again each time the
        // user comes back, for example after paying, uploading ID or viewing logistics, so the
        // status and buttons stay current.
        if (orderId.isNotEmpty()) {
            presenter?.let {
                // The observer wraps the presenter, so the reply reaches showOrderDetail or
                // showOrderDetailError through the presenter.
                ShopApiClient.getInstance().getOrderDetail(orderId, OrderDetailObserver(it as OrderDetailPresenter))
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.img_copy_order_sn -> {
                // What gets copied is orderId; the check on orderNumber only keeps the copy from
                // happening before the order has loaded.
                if (!TextUtils.isEmpty(orderNumber)) {
                    copyToClipboard(this, orderId, "已复制")
                }
            }
            R.id.tv_order_detail_left -> {
                // The left button acts only for status 1, where it opens payment and closes this
                // screen, and for status 3, where it asks for confirmation of receipt. For other
                // statuses a tap does nothing.
                if (orderStatusId == "1") { // 去付款
                    OrderPayActivity.start2(this, orderId, false, "buy_product")
                    finish()
                } else if (orderStatusId == "3") { // 确认收货
                    // The confirm popup's listener is bound to this activity; the shown code
                    // reports the result through showReceiveSuccess.
                    XPopup.Builder(this)
                        .setPopupCallback(PopupBackPressHandler())
                        .asConfirm(
                            getString(R.string.order_is_sure),
                            getString(R.string.order_cancel),
                            getString(R.string.order_confirm),
                            getString(R.string.order_upload),
                            OrderReceiveConfirmListener(this),
                            null,
                            false
                        )
                        .show()
                }
            }

            R.id.tv_order_detail_right -> {
                // For status 1 the right button cancels the order. For statuses 2, 3, 4, 5 and 9
                // it opens logistics tracking, and for other statuses it does nothing.
                if (orderStatusId == "1") {
                    // 点击取消
                    val cancelOrderId = orderId
                    // The id is taken into a local before the popup opens, so the listener holds
                    // the id that was current when the dialog appeared.
                    val popView = CustomCancelPopupView(
                        this,
                        getString(R.string.are_you_sure_cancel_order),
                        getString(R.string.think_for_a_while),
                        getString(R.string.cancel_order)
                    )
                    XPopup.Builder(this).asCustom(popView)
                        .show()
                    // The listener is attached after show(); this works because a tap on the popup
                    // can only come later.
                    popView.setOnClickFinishListener(
                        CancelOrderConfirmListener(
                            this,
                            cancelOrderId
                        )
                    )
                }else if(orderStatusId == "2"
                    || orderStatusId == "3"
                    || orderStatusId == "4"
                    || orderStatusId == "9"
                    || orderStatusId == "5"){
                    // Opens the same tracking screen as the logistics row, keyed by orderId.
                    LogisticsInfoActivity.start(this, orderId)
                }
            }
            R.id.tv_order_detail_refund -> {
                presenter?.apply {
                    // Asks the API for the customer-service number; because the observer wraps the
                    // presenter, the reply goes back through it.
                    ShopApiClient.getInstance().getTelephone(CustomerServiceObserver(this as OrderDetailPresenter))
                }
            }
            R.id.rl_order_detail_logistics -> {
                LogisticsInfoActivity.start(this, orderId)
            }
            R.id.tv_upload -> {
                // Status 11 means the ID is under review, so a tap does nothing; showOrderDetail
                // also hides the arrow in that state.
                if (orderDetail!!.order_status_id == "11") {
                    return
                }
                val result = orderDetail!!
                // A null or empty reviewer remark is passed to the authentication screen as an
                // empty string.
                val idcardRemark: String = if (TextUtils.isEmpty(result.idcard_remark)) {
                    ""
                } else {
                    result.idcard_remark!!
                }
                AuthenticationActivity.start(this,result.order_status_id,result.shipping_firstname,result.idcard,idcardRemark)
            }
            R.id.ivFreightDetail -> {
                // Shows extraDeliveryFee and freight as they were cached by the last
                // showOrderDetail; before any load they are empty strings.
                val visa = FreightPopView(getHostActivity(), isShowFreightStatement = true)
                visa.setFees(extraDeliveryFee, freight)// 设置数据
                XPopup.Builder(getHostActivity()).asCustom(visa).show()
            }
            R.id.ivTaxDetail -> {
                // Uses the same popup class with the tax pair, freightTax and productTax, and
                // without the freight statement.
                val visa = FreightPopView(getHostActivity())
                visa.setFees(freightTax, productTax)// 设置数据
                XPopup.Builder(getHostActivity()).asCustom(visa).show()
            }
            R.id.ivCouponDetail -> {
                // Only products with discounts are listed, one image each, in the order
                // reducedProducts holds them.
                if (reducedProducts!=null&&reducedProducts !!.isNotEmpty()){
                    val visa = DiscountGoodsPopView(getHostActivity())
                    val data = ArrayList<String>()
                    for (reducedProduct in reducedProducts !!){
                        data.add(reducedProduct.image)
                    }
                    visa.setNewData(data)// 设置数据
                    XPopup.Builder(getHostActivity()).asCustom(visa).show()

                }else{
                    ToastUtils.showToast(getHostActivity(), getString(R.string.have_no_coupons))
                }


            }
            //联系客服
            R.id.rel_service ->{
                // Opens the customer-service chat page in the in-app web view.
                BaseWebViewActivity.start(
                    this,
                    "https://chat10.live800.com/live800/chatClient/chatbox.jsp?companyID=YOUR_COMPANY_ID&configID=YOUR_CONFIG_ID&jid=YOUR_JID&s=1",
                    "联系客服"
                )
            }
            //商品列表
            R.id.tv_order_submit_loadmore -> {
                // Gson writes a null list as the text "null", so a tap before the order loads
                // passes that string on.
                val productList = Gson().toJson(this.productList)
                ProductListActivity.launch(this, productList)
            }


        }
    }

    /**
     * 检查电话权限
     */
    @AfterPermissionGranted(1030)
    fun checkCallPhonePermission() {
        // A first call without the permission only sends the request. When request 1030 is
        // granted, the @AfterPermissionGranted annotation makes EasyPermissions call this method
        // again, and that second pass dials.
        if (EasyPermissions.hasPermissions(getHostActivity()!!, CALL_PHONE)) {
            callCustomerService()
        } else {
            // The rationale string is shown first if the system says a rationale is needed.
            EasyPermissions.requestPermissions(
                this,
                getString(R.string.need_call_phone),
                1030,
                CALL_PHONE
            )
        }
    }

    /**
     * 调用客服电话
     */
    private fun callCustomerService() {
        // ACTION_DIAL opens the dialer with the number filled in; the user still presses call.
        val intent = Intent(Intent.ACTION_DIAL)
        // customerServicePhone is set outside the shown code; an empty value produces a bare
        // "tel:" URI.
        val data = Uri.parse("tel:${customerServicePhone}")
        intent.data = data
        startActivity(intent)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order_detail)
        setToolbarTitle("订单详情")
        setStatusBar(ContextCompat.getColor(this, R.color.white))
        // All the clickable views share this activity as their listener, and onClick tells them
        // apart by view id.
        findViewById<TextView>(R.id.tv_order_submit_loadmore).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.rl_order_detail_logistics).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_order_detail_left).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_order_detail_right).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_order_detail_refund).setOnClickListener(this)
        findViewById<ImageView>(R.id.ivTaxDetail).setOnClickListener(this)
        findViewById<ImageView>(R.id.ivCouponDetail).setOnClickListener(this)
        findViewById<ImageView>(R.id.img_copy_order_sn).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.tv_upload).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.rel_service).setOnClickListener(this)
        findViewById<ImageView>(R.id.ivFreightDetail).setOnClickListener(this)
    }

    override fun createPresenter(): OrderDetailContract {
        // The presenter keeps a reference to this activity so it can call the OrderDetailView
        // methods below.
        return OrderDetailPresenter(this)
    }

    override fun showOrderDetail(orderDetail: OrderDetailResult) {
        this.orderDetail = orderDetail
        // Only the exact value "1" shows the assistance section; null, empty or any other value
        // hides it.
        if (!TextUtils.isEmpty(orderDetail.is_help) && orderDetail.is_help == "1") {
            findViewById<Group>(R.id.group_help).visibility = View.VISIBLE
        } else {
            findViewById<Group>(R.id.group_help).visibility = View.GONE
        }

        // The product list is copied, so later changes to the result's list do not alter what is
        // cached here.
        this.productList = orderDetail.product.toMutableList()
        orderNumber = orderDetail.order_id
        // The !! means a result with no status throws here, before any view is updated.
        this.orderStatusId = orderDetail.order_status_id!!
        this.extraDeliveryFee = orderDetail.extra_delivery_fee
        freight = orderDetail.freight
        //设置运费详情是否展示
        findViewById<ImageView>(R.id.ivFreightDetail).visibility =
            if (safeParseDouble(orderDetail.extra_delivery_fee ?: "0.00") > 0.00) View.VISIBLE else View.INVISIBLE
        // The upload row is reset to hidden on every call, so only statuses 10, 11 and 12 show it
        // again. This matters because onResume calls this method again whenever the user returns.
        findViewById<RelativeLayout>(R.id.tv_upload).visibility = View.GONE
        // Each branch sets the logistics row, the bottom bar and its three buttons for one status.
        // Statuses not listed keep the visibility from the layout or from the previous load.
        when (orderStatusId) {
            "1" -> {
                //待付款
                findViewById<RelativeLayout>(R.id.rl_order_detail_logistics).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.rl_order_detail_bottom).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_order_detail_left).text =
                    resources.getString(R.string.pay_now)
                findViewById<TextView>(R.id.tv_order_detail_right).text =
                    resources.getString(R.string.cancel_order)
                findViewById<TextView>(R.id.tv_order_detail_refund).visibility = View.GONE
            }
            "2" -> {
                // Status 2 shows tracking and a refund-service button with no left or right
                // button.
                findViewById<RelativeLayout>(R.id.rl_order_detail_logistics).visibility = View.VISIBLE
                findViewById<ConstraintLayout>(R.id.rl_order_detail_bottom).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_order_detail_left).visibility = View.GONE
                findViewById<TextView>(R.id.tv_order_detail_right).visibility = View.GONE
                findViewById<TextView>(R.id.tv_order_detail_refund).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_order_detail_refund).text =
                    resources.getString(R.string.refund_service)

            }
            "3" -> {
                //待收货
                findViewById<RelativeLayout>(R.id.rl_order_detail_logistics).visibility = View.VISIBLE
                findViewById<ConstraintLayout>(R.id.rl_order_detail_bottom).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_order_detail_left).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_order_detail_left).text =
                    resources.getString(R.string.confirm_receive)
                findViewById<TextView>(R.id.tv_order_detail_right).visibility = View.GONE
                findViewById<TextView>(R.id.tv_order_detail_refund).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_order_detail_refund).text =
                    resources.getString(R.string.apply_for_refund)

            }
            "5" -> {
                findViewById<RelativeLayout>(R.id.rl_order_detail_logistics).visibility = View.VISIBLE
                findViewById<ConstraintLayout>(R.id.rl_order_detail_bottom).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_order_detail_left).visibility = View.GONE
                findViewById<TextView>(R.id.tv_order_detail_right).visibility = View.GONE
                findViewById<TextView>(R.id.tv_order_detail_refund).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_order_detail_refund).text =
                    resources.getString(R.string.apply_for_refund)
            }
            "6" -> {
                // Status 6 hides both tracking and the bottom bar, so no action button is shown.
                findViewById<RelativeLayout>(R.id.rl_order_detail_logistics).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.rl_order_detail_bottom).visibility = View.GONE
            }
            "4", "9" -> {
                // Statuses 4 and 9 leave the refund button as it is; its visibility and text come
                // from the layout or the previous load.
                findViewById<RelativeLayout>(R.id.rl_order_detail_logistics).visibility = View.VISIBLE
                findViewById<ConstraintLayout>(R.id.rl_order_detail_bottom).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_order_detail_left).visibility = View.GONE
                findViewById<TextView>(R.id.tv_order_detail_right).visibility = View.GONE
            }
            "10" -> {
                //待认证
                findViewById<RelativeLayout>(R.id.tv_upload).visibility = View.VISIBLE
                // The arrow marks the upload row as tappable. Status 10 shows a red notice that
                // customs clearance of cross-border goods needs ID card images.
                findViewById<ImageView>(R.id.img_arrow).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_upload_content).text = "根据海关规定，跨境商品清关需要提供身份证图片"
                findViewById<TextView>(R.id.tv_upload_content).setTextColor(ContextCompat.getColor(this,R.color.red_3))
                findViewById<RelativeLayout>(R.id.rl_order_detail_logistics).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.rl_order_detail_bottom).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_order_detail_left).visibility = View.GONE
                findViewById<TextView>(R.id.tv_order_detail_right).visibility = View.GONE
                findViewById<TextView>(R.id.tv_order_detail_refund).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_order_detail_refund).text =
                    resources.getString(R.string.refund_service)
            }
            "11" -> {
                //审核中
                findViewById<RelativeLayout>(R.id.tv_upload).visibility = View.VISIBLE
                // While the ID is in review the arrow and the refund button are hidden, and the
                // notice turns grey.
                findViewById<ImageView>(R.id.img_arrow).visibility = View.GONE
                findViewById<TextView>(R.id.tv_upload_content).text = "身份证图片正在审核中，请耐心等待。"
                findViewById<TextView>(R.id.tv_upload_content).setTextColor(ContextCompat.getColor(this,R.color.enable_gray))
                findViewById<RelativeLayout>(R.id.rl_order_detail_logistics).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.rl_order_detail_bottom).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_order_detail_left).visibility = View.GONE
                findViewById<TextView>(R.id.tv_order_detail_right).visibility = View.GONE
                findViewById<TextView>(R.id.tv_order_detail_refund).visibility = View.GONE
                findViewById<TextView>(R.id.tv_order_detail_refund).text =
                    resources.getString(R.string.refund_service)
            }
            "12" -> {
                //审核不通过
                findViewById<RelativeLayout>(R.id.tv_upload).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.img_arrow).visibility = View.VISIBLE
                // After a rejection the server's remark replaces the fixed notice text.
                findViewById<TextView>(R.id.tv_upload_content).text = orderDetail.idcard_remark
                findViewById<TextView>(R.id.tv_upload_content).setTextColor(ContextCompat.getColor(this,R.color.red_3))
                findViewById<RelativeLayout>(R.id.rl_order_detail_logistics).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.rl_order_detail_bottom).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_order_detail_left).visibility = View.GONE
                findViewById<TextView>(R.id.tv_order_detail_right).visibility = View.GONE
                findViewById<TextView>(R.id.tv_order_detail_refund).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_order_detail_refund).text =
                    resources.getString(R.string.refund_service)
            }

        }
        findViewById<TextView>(R.id.tv_order_detail_order_id).text =
            getString(R.string.order_id, orderDetail.order_id)
        findViewById<TextView>(R.id.tv_order_detail_flag).text = orderDetail.order_status
        // Names longer than 15 characters are cut: a 20-character name shows its first 15 followed
        // by "...". The phone number comes from showShippingTelephone.
        findViewById<TextView>(R.id.tv_order_detail_user).text =
            "${if (orderDetail.shipping_firstname.length > 15) orderDetail.shipping_firstname.substring(0, 15)+"..." else orderDetail.shipping_firstname} ${orderDetail.showShippingTelephone}"
        findViewById<TextView>(R.id.tv_order_detail_address).text =
            "${orderDetail.shipping_country}${orderDetail.shipping_zone}${orderDetail.shipping_city}${orderDetail.shipping_district} \n${orderDetail.shipping_address_1}"

        // The ID row appears only when the order has a non-empty shipping ID number.
        if (orderDetail.shipping_idcard.isEmpty()){
            findViewById<RelativeLayout>(R.id.rlDetailID).visibility = View.GONE
        }else{
            findViewById<RelativeLayout>(R.id.rlDetailID).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvDetailId).text = orderDetail.shipping_idcard
        }

        // With no products both goods sections are hidden. Otherwise the list gets a new adapter
        // on each load.
        if (orderDetail.product.isNullOrEmpty()) {
            findViewById<RelativeLayout>(R.id.rl_order_detail_goods1).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.ll_order_detail_goods2).visibility = View.GONE
        } else {
            findViewById<RecyclerView>(R.id.rv_goods).layoutManager = LinearLayoutManager(getHostActivity())
            // Nested scrolling is turned off so the list scrolls with the page around it and not
            // on its own.
            findViewById<RecyclerView>(R.id.rv_goods).isNestedScrollingEnabled = false
            val goodsAdapter = ProductListAdapter()
            findViewById<RecyclerView>(R.id.rv_goods).adapter = goodsAdapter
            findViewById<RecyclerView>(R.id.rv_goods).setHasFixedSize(true)
            goodsAdapter.setNewData(this.productList)
            goodsAdapter.onItemClickListener = OrderDetailProductClickListener(this)
            var total = 0
            orderDetail.product.map {
                total += it.quantity.toInt()
            }
            // The item count shown comes from the server's product_count field.
            findViewById<TextView>(R.id.tv_order_detail_total).text =
                getString(R.string.order_product_total, orderDetail.product_count)
        }
        findViewById<TextView>(R.id.tv_order_detail_money).text =
            getString(R.string.money, orderDetail.total)
        // A null freight total is shown as 0.00.
        findViewById<TextView>(R.id.tv_order_detail_freight).text =
            getString(R.string.money, orderDetail.total_freight ?: "0.00")
        findViewById<TextView>(R.id.tv_order_detail_discount).text =
            getString(R.string.discount_desc, orderDetail.reduced_price)
        findViewById<TextView>(R.id.tv_order_detail_actual).text =
            getString(R.string.money, orderDetail.paid_price)

        findViewById<TextView>(R.id.tvTax).text = getString(R.string.money, orderDetail.total_tax)
        // The tax and coupon icons appear only for amounts above zero. INVISIBLE keeps their place
        // in the layout, unlike GONE, which the upload row uses.
        findViewById<ImageView>(R.id.ivTaxDetail).visibility = if (safeParseDouble(orderDetail.total_tax) > 0) View.VISIBLE else View.INVISIBLE
        findViewById<ImageView>(R.id.ivCouponDetail).visibility = if (safeParseDouble(orderDetail.reduced_price) > 0) View.VISIBLE else View.INVISIBLE

        //助力价格
        findViewById<TextView>(R.id.tv_help_price).text =
            getString(R.string.discount_desc, orderDetail.help_price)

        // These three values are cached for the tax and discount popups that onClick opens later.
        freightTax = orderDetail.freight_tax
        productTax = orderDetail.product_tax
        reducedProducts = orderDetail.reduced_products

        findViewById<TextView>(R.id.tv_order_detail_submit_time).text =
            getString(R.string.order_submit_time, orderDetail.date_added)
        findViewById<TextView>(R.id.tv_order_detail_pay_way).text =
            getString(R.string.pay_way, orderDetail.payment)


        // Cash on delivery runs after the status switch and overrides it: the left and right
        // buttons, the payment time and the logistics row are hidden whatever the status.
        if (orderDetail.payment_method == "delivery") {
            //货到付款
            findViewById<TextView>(R.id.tv_order_detail_right).visibility = View.GONE
            findViewById<TextView>(R.id.tv_order_detail_left).visibility = View.GONE
            findViewById<TextView>(R.id.tv_order_detail_pay_time).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.rl_order_detail_logistics).visibility = View.GONE
        }

        // With no payment date the payment time is hidden. With a date only the text is set, and
        // visibility stays as the previous lines left it.
        if (orderDetail.payment_date.isNullOrEmpty()) {
            findViewById<TextView>(R.id.tv_order_detail_pay_time).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tv_order_detail_pay_time).text =
                getString(R.string.pay_time, orderDetail.payment_date)
        }
        // The remark row is shown only when there is a comment, but its text is set in both cases.
        if (orderDetail.comment.isNullOrEmpty()) {
            findViewById<RelativeLayout>(R.id.ll_order_detail_remark).visibility = View.GONE
        } else {
            findViewById<RelativeLayout>(R.id.ll_order_detail_remark).visibility = View.VISIBLE
        }
        findViewById<TextView>(R.id.tv_order_detail_remark_detail).text = orderDetail.comment

        // Any earlier countdown is stopped first. This method runs again on each resume, and two
        // timers would otherwise drive the same button at once.
        countdownDisposable?.dispose()
        if (orderStatusId == "1") {
            // The date is parsed with the device's default time zone. An empty or malformed
            // date_added makes parse throw ParseException.
            val date: Date = SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss", Locale.getDefault()
            ).parse(orderDetail.date_added.orEmpty())

            // 下单后 30 分钟内的剩余时间
            val remainder = date.time + 1800000 - System.currentTimeMillis()
            // remainder = creation time + 1,800,000 ms (30 minutes) - now. For an order placed 10
            // minutes ago it is 1,200,000 ms, so interval is 1200 seconds.
            if (remainder > 0) {
                val interval = remainder/1000
                // intervalRange emits interval + 1 values, 0 through interval, one per second and
                // the first at once. In that example it emits 0 through 1200, and the completion
                // runnable fires about 1200 seconds later. The values are handled on the main
                // thread.
                countdownDisposable = Flowable.intervalRange(0, interval + 1, 0, 1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(CountdownTickConsumer<Long>(this, interval))
                    .doOnComplete(CountdownFinishRunnable(this))
                    .subscribe()
            } else {
                // Once the 30 minutes have passed, the pay button is hidden and its text set to a
                // zero countdown.
                findViewById<TextView>(R.id.tv_order_detail_left).visibility = View.GONE
                findViewById<TextView>(R.id.tv_order_detail_left).text =
                    getString(R.string.order_order_cancel_countdown, "0:00")
            }
        }
    }

    override fun onDestroy() {
        // Stopping the timer here keeps it from calling back into a destroyed activity.
        countdownDisposable?.dispose()
        super.onDestroy()
    }

    override fun showOrderDetailError(error: ErrorInfo) {
        // The popup cannot be closed by tapping outside or by the back button, so it can only end
        // through one of its two buttons, both bound to this activity.
        XPopup.Builder(getHostActivity())
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asConfirm(
                "",
                error.message,
                FinishOnConfirmListener(this),
                FinishOnCancelListener(this)
            )
            .show()
    }

    override fun showCustomerServiceTelephone(customerServiceTelephone: String) {
        // Shows the number in a popup whose call listener is bound to this activity.
        val popView = RefundPopView(getHostActivity()!!)
        popView.setNewData(customerServiceTelephone)
        popView.setOnCallListener(CallPhoneListener(this))
        XPopup.Builder(getHostActivity())
            .asCustom(popView)
            .show()
    }

    override fun showCancelSuccess() {
        // Both success callbacks show a toast and then close this screen, so the user goes back to
        // the screen that opened it.
        ToastUtils.showToast(this, getString(R.string.cancel_order_result))
        finish()
    }

    override fun showReceiveSuccess() {
        ToastUtils.showToast(getHostActivity(), getString(R.string.receive_success))
        finish()
    }

    override fun showError(error: ErrorInfo) {
        ToastUtils.showToast(this, error.message)
    }

    companion object {
        /**
         * The same key is written by start and read by initData.
         */
        private const val ORDER_ID = "orderId"
        @JvmStatic
        fun start(activity: Activity, orderId: String) {
            // The only extra the activity needs is the order id.
            val intent = Intent(activity, OrderDetailActivity::class.java)
            intent.putExtra(ORDER_ID, orderId)
            activity.startActivity(intent)
        }
    }
}
