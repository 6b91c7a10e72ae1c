/*
 * Shows one product's detail page and drives its purchase actions from data that a
 * GoodsDetailPresenter returns through the ProductDetailView callbacks. onCreate wires the views
 * and asks for the product. showProductDetail fills the banner, brand, coupons, activities,
 * options, delivery text, reviews and description. It then requests a price for the default option
 * selection, which comes back through showOptionQuantity to set the price and enable or disable
 * the buy buttons. Taps in onClick open popups that read the option list, price, image and
 * friendFlag held in fields, and cart or login events or a successful add-to-cart trigger a
 * reload. The cartAdded flag lets that reload skip rebuilding the content and refresh only the
 * favourite mark and the cart badge.
 */
package com.quavonex.shopping.module.homepage.productdetail

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.quavonex.shopping.R
import com.quavonex.shopping.base.AbsMVPActivity
import com.quavonex.shopping.module.cart.CartActivity
import com.quavonex.shopping.module.homepage.brand.BrandDetailActivity
import com.quavonex.shopping.module.homepage.solvavio.helping.FriendHelpingActivity
import com.quavonex.shopping.module.homepage.solvavio.producthelped.ProductHelpListActivity
import com.quavonex.shopping.module.homepage.pop.AddressPopView
import com.quavonex.shopping.module.homepage.pop.MorePopView
import com.quavonex.shopping.module.homepage.pop.NewCartPopView
import com.quavonex.shopping.module.homepage.pop.NewOptionPopView
import com.quavonex.shopping.module.homepage.pop.NewTopicPopView
import com.quavonex.shopping.module.login.primary.LoginActivity
import com.quavonex.shopping.module.order.submit.OrderSubmitActivity
import com.quavonex.shopping.net.result.OptionQuntityResult
import com.quavonex.shopping.net.result.OptionValue
import com.quavonex.shopping.net.result.ProductBrand
import com.quavonex.shopping.net.result.ProductCouponX
import com.quavonex.shopping.net.result.ProductDetailResult
import com.quavonex.shopping.net.result.ProductEvaluate
import com.quavonex.shopping.net.result.ProductOption
import com.quavonex.shopping.net.result.ProductTopicX
import com.quavonex.shopping.net.result.SettleResult
import com.quavonex.shopping.net.result.StartHelpResp
import com.lxj.xpopup.core.AttachPopupView
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.core.ImageViewerPopupView
import com.lxj.xpopup.core.PositionPopupView
import com.mr.sdk.bean.sdk_3_2.bean.U3DLoadObjBean
import com.mr.sdk.bean.sdk_3_2.bean.U3DModuleBaseBean
import com.youth.banner.BannerConfig
import kotlinx.android.synthetic.main.activity_product_detail.*
import app.toast.ToastUtils
import app.share.StatusBarUtils
import app.share.TimeHolder
import app.event.RefreshKeys
import app.base.ErrorInfo
import app.base.ShopApiClient
import app.homepage.listeners.BannerImageLoader
import app.ar.listeners.AddressSelectListener
import app.ar.listeners.BannerClickListener
import app.ar.listeners.EvaluateClickListener
import app.ar.listeners.FlagObserver
import app.ar.listeners.GoodsDetailPresenter
import app.ar.listeners.ProductDetailFlagObserver
import app.ar.listeners.ProductDetailPresenter
import app.ar.listeners.ProductDetailView
import app.ar.listeners.ScrollAlphaListener
import app.ar.listeners.TabSelectListener
import app.prefs.AppPreferences
import com.flyco.tablayout.listener.CustomTabEntity
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.enums.PopupType

/**
 * Registers the screen under the same router path that companion start builds, so both strings
 * must change together.
 */
@Route(path = "/main/ProductDetailActivity")
class ProductDetailActivity :AbsMVPActivity<GoodsDetailPresenter>(),ProductDetailView,View.OnClickListener {
    /**
     * Replaced on each full load; the brand row is hidden while it is null, and btn_brand reads
     * manufacturer_id from it.
     */
    private var productBrand : ProductBrand ?= null
    /**
     * Holds the last value given to showBuyNowReady; showOptionQuantity passes it back in after
     * resetting the buttons, so the not-buyable bar survives a price update.
     */
    var notSupportDelivery:Boolean = false//是否不支持配送
    private  var evaluateAdapter : EvaluateAdapter?=null
    private  var parameterAdapter : ParameterAdapter?=null
    /**
     * Coupons listed in NewCartPopView; showCartResult edits count on these entries in place and
     * hands the same list back to the popup.
     */
    private  var couponList : List<ProductCouponX> ?= null
    private  var topicList : List<ProductTopicX> ?= null
    private  var optionList : List<ProductOption> ?= null
    /**
     * The most recent option popup; every option button replaces it, and product loads, price
     * results and cart events dismiss or update the popup through this reference.
     */
    private  var optionPopView : NewOptionPopView?=null
    private  var cartPopView : NewCartPopView?=null
    /**
     * The cart-count observer sets this and clears it again within the same event.
     */
    var optionPending : Boolean=false
    private  var productPrice : String ?= null
    private var collectionCount : Int = 0
    private var productImageUrl : String ?= null
    var evaluates : List<ProductEvaluate> ?= null
    /**
     * True from a successful add-to-cart in showResult until the next showProductDetail, which
     * then skips rebuilding the page content and sets it back to false.
     */
    private var cartAdded : Boolean=false
    /**
     * Copied from each product result; the string "true" switches the page to the helping layout,
     * and the value is passed into every option popup.
     */
    private var friendFlag: String?=null

    companion object {
        /**
         * Puts the id under "product_id", the key initData reads, and navigates by the route path;
         * the context argument is not used for the navigation.
         */
        fun start(context: Context,productId : String?){
            val bundle: Bundle = Bundle()
            bundle.putString("product_id", productId)
            ARouter.getInstance().build("/main/ProductDetailActivity").with(bundle).navigation()
        }
    }
    /**
     * Set by initData from the launch intent; the favourite handler converts it with toInt, so a
     * non-numeric id throws NumberFormatException there.
     */
    var productId : String =""
    /**
     * 1.次数
     */
    var quantity : Int = 1
    /**
     * 2.型号、颜色、款式
     */
    private var selectedOptionText: String = ""

    private var model3dUrl:String =""

    /**
     * Maps option_id to the chosen option_value_id. LinkedHashMap keeps the keys in
     * first-insertion order, which is the order of productOptions on the first load. The map goes
     * to the presenter for pricing and to the option popup.
     */
    var selectedOptionMap: MutableMap<String, String> = LinkedHashMap()

    /**
     * Filled with three entries by initTabs and handed to tab_layout.
     */
    private  var tabEntities: ArrayList<CustomTabEntity>? = ArrayList()

    /**
     * The city of the result's address, or "18" when the result carries none.
     */
    var cityId : String = ""

    /**
     * Set from productInfo on each full load and handed to the More popup; both are empty strings
     * until the first result arrives.
     */
    var productName : String =""
    var productImage : String =""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_product_detail)

        StatusBarUtils.setTranslucentStatusBar(this)
        // The window is made translucent first, then the title bar's margin is pushed down by the
        // status bar height so the title does not sit under the status bar.
        StatusBarUtils.offsetMarginByStatusBar(this,rl_title_normal)
        if (tab_layout!=null){
            tab_layout.visibility=View.INVISIBLE
        }

        // The request uses productId, so initData must have filled it before this line runs; the
        // answer arrives later through showProductDetail or showError.
        presenter?.loadProductDetail(productId)

        initTabs()

        btn_back.setOnClickListener(this)
        iv_3d.setOnClickListener(this)

        btn_more.setOnClickListener(this)
        btn_brand.setOnClickListener(this)
        btn_coupon.setOnClickListener(this)
        btn_activity.setOnClickListener(this)
        ll_select.setOnClickListener(this)
        btn_add.setOnClickListener(this)
        btn_buy.setOnClickListener(this)
        introduce.setOnClickListener(this)
        introduce2.setOnClickListener(this)
        parameter.setOnClickListener(this)
        parameter2.setOnClickListener(this)

        btn_concern.setOnClickListener(this)
        btn_shopping_cart.setOnClickListener(this)
        btn_help_good.setOnClickListener(this)

        btn_invited.setOnClickListener(this)

        tv_choiceAddress.setOnClickListener(this)
        btn_customer_service.setOnClickListener(this)
        btn_customer_service_help.setOnClickListener(this)
        // Scroll positions of the detail scroll view go to ScrollAlphaListener, which is built
        // with this activity.
        scrollView_detail.setScrollChangeListener(ScrollAlphaListener(this))

        // No indicator dots are drawn, because tv_banner_indicator shows a "current/total" text
        // instead; the banner flips pages by itself every 3000 ms.
        banner?.setBannerStyle(BannerConfig.NOT_INDICATOR)
        banner?.isAutoPlay(true)
        banner?.setDelayTime(3000)
        banner?.setViewPagerIsScroll(true)
        banner?.setImageLoader(BannerImageLoader())

        // Nested scrolling is turned off so both lists scroll as part of scrollView_detail instead
        // of scrolling on their own.
        rv_evaluate.layoutManager = GridLayoutManager(hostActivity, 1)
        rv_evaluate.isNestedScrollingEnabled = false
        evaluateAdapter = EvaluateAdapter()
        rv_evaluate.adapter = evaluateAdapter
        evaluateAdapter?.onItemClickListener = EvaluateClickListener(this)

        rv_parameter.layoutManager = GridLayoutManager(hostActivity, 1)
        rv_parameter.isNestedScrollingEnabled = false
        parameterAdapter = ParameterAdapter()
        parameterAdapter?.bindToRecyclerView(rv_parameter)
        rv_parameter.adapter = parameterAdapter
        parameterAdapter?.setEmptyView(R.layout.layout_empty)

        // The introduction tab is the default. Its two copies, one in the page and one in
        // choice_layout2, are selected together, the web description is shown and the parameter
        // list is hidden, the same state the introduce branch of onClick sets.
        introduce.isSelected = true
        introduce2.isSelected = true
        parameter.isSelected = false
        parameter2.isSelected = false
        web_product.visibility=View.VISIBLE
        rv_parameter.visibility=View.GONE
        /**
         * 修复RecyclerView的内容，为了更高效的显示，如果确定列表内容的改变不会改变 RecyclerView的宽高，可以这是它为true。
         * 这会告知RecyclerView它水饭不需要每次改变都重新运行onMeasure()计算视图大小，只需要调用onLayout()方法即可。
         *
         */
        rv_parameter.setHasFixedSize(true)


        //订阅liveDataBus
        LiveEventBus.get(RefreshKeys.cartNumKey, Boolean::class.java).observe(this, Observer<Boolean> {
            // Only a true cart-count event acts. Any open option popup is dismissed and dropped
            // before the product reloads, so no popup stays over the refreshed data. The !! throws
            // if a null value is posted.
            if (it!!){
                optionPending=true
                if (optionPending){
                    optionPending=false

                    if (optionPopView!=null){
                        optionPopView!!.dismiss()
                        optionPopView=null
                    }
                }
                presenter?.loadProductDetail(productId)
            }
        })

        // A true login-state event reloads the product, so the favourite mark and the cart badge
        // reflect the new login.
        LiveEventBus.get(RefreshKeys.loginStateKey, Boolean::class.java).observe(this, Observer<Boolean> {
            if (it!!){
                presenter?.loadProductDetail(productId)
            }
        })
    }

    /**
     * Adds three tabs that use the same icon for the selected and unselected states, then routes
     * tab selection to TabSelectListener. It reads tab_layout, so it must run after
     * setContentView.
     */
    fun initTabs() {
        tabEntities?.add(TabEntity(hostActivity.getString(R.string.activity_product_detail_text4),R.mipmap.tab_select, R.mipmap.tab_select))
        tabEntities?.add(TabEntity(hostActivity.getString(R.string.activity_product_detail_text5),R.mipmap.tab_select, R.mipmap.tab_select))
        tabEntities?.add(TabEntity(hostActivity.getString(R.string.activity_product_detail_text6),R.mipmap.tab_select, R.mipmap.tab_select))
        tab_layout.setTabData(tabEntities)
        tab_layout.setOnTabSelectListener(TabSelectListener(this))
    }

    /**
     * Dispatches on the clicked view's id. The introduce and parameter pairs share a branch per
     * pair, as do both customer-service buttons; ids not listed do nothing.
     */
    override fun onClick(v: View?) {
        when(v?.id){
            R.id.btn_back -> finish()
            R.id.btn_more -> {
                // The More popup is anchored to btn_more, has no shadow and closes on an outside
                // touch or the back key. It receives the name, id and image saved by the last full
                // load.
                val morePopView: BasePopupView =
                    MorePopView(this,productName,productId,productImage)
                val popupInfo = PopupInfo()
                popupInfo.atView = btn_more
                popupInfo.hasShadowBg = false
                popupInfo.isDismissOnTouchOutside = true
                popupInfo.isDismissOnBackPressed = true
                val popupType = when (morePopView) {
                    is CenterPopupView -> PopupType.Center
                    is BottomPopupView -> PopupType.Bottom
                    else -> PopupType.AttachView
                }
                morePopView.popupInfo = popupInfo
                morePopView.show()
            }
            R.id.iv_3d -> {
                // Debounce shared through TimeHolder.startTime: every tap stores its time, even a
                // tap that is ignored. Taps at 0, 1000 and 2000 ms run only the first, since each
                // gap of 1000 ms is below the 1500 ms window, and the brand and help buttons reset
                // the same timestamp.
                val currentTime = System.currentTimeMillis()
                val pingTag = currentTime - TimeHolder.startTime >= 1500
                TimeHolder.startTime = currentTime
                if (pingTag){
                    // model3dUrl stays empty until a product result carries a model. The loader
                    // bean is passed to U3DDActivity as its toString text together with the
                    // runBack and agm_type extras.
                    if (model3dUrl.isNotEmpty()){
                        val model3d: U3DModuleBaseBean = U3DLoadObjBean(model3dUrl, "")
                        startActivity(Intent(this, U3DDActivity::class.java).putExtra("runBack", true)
                            .putExtra("agm_type", 1).putExtra("3_3_1_data", model3d.toString()))
                    }else{
                        ToastUtils.showToast(hostActivity,getString(R.string.get_3d_url_failed))
                    }
                }
            }
            R.id.introduce,R.id.introduce2 -> {

                    introduce.isSelected = true
                    introduce2.isSelected = true
                    parameter.isSelected = false
                    parameter2.isSelected = false
                    web_product.visibility=View.VISIBLE
                    rv_parameter.visibility=View.GONE
                    // The height left under the title and the option bar, for example 2000 - 200 -
                    // 120 = 1680 px. When choice_layout2 is visible and the web view is shorter
                    // than that, the web view is stretched to 1680; otherwise it goes back to wrap
                    // content.
                    val layoutHeight :Int= layout.height -rl_title_normal.bottom  -choice_layout.height
                    if (choice_layout2.visibility== View.VISIBLE&&web_product.height<layoutHeight){
                        setViewHeight(web_product,layoutHeight)
                    }else
                        setViewHeight(web_product,0)
            }
            R.id.parameter,R.id.parameter2 -> {
                    parameter.isSelected = true
                    parameter2.isSelected = true
                    introduce.isSelected = false
                    introduce2.isSelected = false
                    rv_parameter.visibility=View.VISIBLE
                    web_product.visibility=View.GONE
                // Uses the scroll view's height rather than layout's height. When the condition
                // fails, this branch leaves the list's height as it is and does not reset it to
                // wrap content.
                var height2 = scrollView_detail.height-rl_title_normal.bottom-choice_layout.height
                if (choice_layout2.visibility== View.VISIBLE&&rv_parameter.height<height2){
                    setViewHeight(rv_parameter,height2)
                }
            }
            // Both customer-service buttons, on the normal and the helping bar, open the same
            // fixed chat page in BaseWebViewActivity with a title.
            R.id.btn_customer_service,R.id.btn_customer_service_help -> {//联系客服
                BaseWebViewActivity.start(
                    this,
                    "https://chat10.live800.com/live800/chatClient/chatbox.jsp?companyID=YOUR_COMPANY_ID&configID=YOUR_CONFIG_ID&jid=YOUR_JID&s=1",
                    "联系客服"
                )
            }

            R.id.btn_shopping_cart -> {//购物车
                CartActivity.start(hostActivity)
            }
            R.id.btn_concern->{//收藏or取消收藏
                // Without the "logined" preference, the login screen opens and the tap goes no
                // further.
                if (!AppPreferences.getInstance().prefs.getBoolean(
                        "logined",
                        false
                    )
                ) {
                    LoginActivity.start(this)
                    return
                }
                // Branches on the current selected state of cb_concern and passes that same state
                // into the observer built on the presenter; the visible mark changes only when the
                // presenter calls showCartAdded or showFavoriteState.
                if (cb_concern.isSelected){
                    val detailPresenter = presenter
                    if (detailPresenter != null) {
                        ShopApiClient.instance.addAttention(productId.toInt(), FlagObserver(detailPresenter as GoodsDetailPresenter, cb_concern.isSelected))
                    }
                }else{
                    val detailPresenter = presenter
                    if (detailPresenter != null) {
                        ShopApiClient.instance.cancelAttention(productId.toInt(), ProductDetailFlagObserver(detailPresenter as GoodsDetailPresenter, cb_concern.isSelected))
                    }
                }
            }
            R.id.btn_help_good->{
                val currentTime = System.currentTimeMillis()
                // Same shared debounce as the 3D button, with a 500 ms window.
                val pingTag = currentTime - TimeHolder.startTime >= 500
                TimeHolder.startTime = currentTime
                if (pingTag){
                    ProductHelpListActivity.start(this)
                }
            }
            R.id.btn_invited ->{//立即邀请
                // The invite, buy, add and select buttons each build a fresh NewOptionPopView from
                // the current options, presenter, id, price, image and friendFlag. They differ
                // only in the trailing number: 3 for invite and select, 1 for buy, and none for
                // add. A null or empty option list shows a toast instead.
                if (optionList?.isNotEmpty() == true) {
                    optionPopView = NewOptionPopView(
                        this,
                        optionList,
                        presenter,
                        productId,
                        productPrice,
                        productImageUrl,
                        friendFlag,
                        3
                    )
                    // Keyboard move-up is turned off for the popup; the popup stays reachable
                    // through optionPopView so later price results can update it.
                    val popupInfo = PopupInfo()
                    popupInfo.isMoveUpToKeyboard = false
                    val popupView: BasePopupView = optionPopView!!
                    val popupType = when (popupView) {
                        is CenterPopupView -> PopupType.Center
                        is BottomPopupView -> PopupType.Bottom
                        is AttachPopupView -> PopupType.AttachView
                        is ImageViewerPopupView -> PopupType.ImageViewer
                        is PositionPopupView -> PopupType.Position
                        else -> null
                    }
                    popupView.popupInfo = popupInfo
                    popupView.show()
                } else {
                    ToastUtils.showToast(hostActivity, getString(R.string.none_indicate_product_title))
                }
            }
            R.id.btn_buy ->{//立即购买
                if (optionList?.isNotEmpty() == true) {
                    optionPopView = NewOptionPopView(
                        this,
                        optionList,
                        presenter,
                        productId,
                        productPrice,
                        productImageUrl,
                        friendFlag,
                        1
                    )
                    val popupInfo = PopupInfo()
                    popupInfo.isMoveUpToKeyboard = false
                    val popupView: BasePopupView = optionPopView!!
                    val popupType = when (popupView) {
                        is CenterPopupView -> PopupType.Center
                        is BottomPopupView -> PopupType.Bottom
                        is AttachPopupView -> PopupType.AttachView
                        is ImageViewerPopupView -> PopupType.ImageViewer
                        is PositionPopupView -> PopupType.Position
                        else -> null
                    }
                    popupView.popupInfo = popupInfo
                    popupView.show()
                } else {
                    ToastUtils.showToast(hostActivity, getString(R.string.none_indicate_product_title))
                }
            }
            R.id.btn_add -> {//加入购物车
                if (optionList?.isNotEmpty() == true) {
                    optionPopView = NewOptionPopView(
                        this,
                        optionList,
                        presenter,
                        productId,
                        productPrice,
                        productImageUrl,
                        friendFlag
                    )
                    val popupInfo = PopupInfo()
                    popupInfo.isMoveUpToKeyboard = false
                    val popupView: BasePopupView = optionPopView!!
                    val popupType = when (popupView) {
                        is CenterPopupView -> PopupType.Center
                        is BottomPopupView -> PopupType.Bottom
                        is AttachPopupView -> PopupType.AttachView
                        is ImageViewerPopupView -> PopupType.ImageViewer
                        is PositionPopupView -> PopupType.Position
                        else -> null
                    }
                    popupView.popupInfo = popupInfo
                    popupView.show()
                } else {
                    ToastUtils.showToast(hostActivity, getString(R.string.none_indicate_product_title))
                }
            }
            R.id.ll_select -> {//选择规格
                if (optionList?.isNotEmpty() == true) {
                    optionPopView = NewOptionPopView(
                        this,
                        optionList,
                        presenter,
                        productId,
                        productPrice,
                        productImageUrl,
                        friendFlag,
                        3
                    )
                    val popupInfo = PopupInfo()
                    popupInfo.isMoveUpToKeyboard = false
                    val popupView: BasePopupView = optionPopView!!
                    val popupType = when (popupView) {
                        is CenterPopupView -> PopupType.Center
                        is BottomPopupView -> PopupType.Bottom
                        is AttachPopupView -> PopupType.AttachView
                        is ImageViewerPopupView -> PopupType.ImageViewer
                        is PositionPopupView -> PopupType.Position
                        else -> null
                    }
                    popupView.popupInfo = popupInfo
                    popupView.show()
                } else {
                    ToastUtils.showToast(hostActivity, getString(R.string.none_indicate_product_title))
                }
            }
            R.id.tv_choiceAddress -> {//选择地址
                // Dragging is turned off for the address sheet. The choice listener is attached
                // right after show and hands the picked address to AddressSelectListener with this
                // activity.
                var addressPopView =
                    AddressPopView(this)
                val popupInfo = PopupInfo()
                popupInfo.isMoveUpToKeyboard = false
                popupInfo.enableDrag = false
                val popupView: BasePopupView = addressPopView
                val popupType = if (popupView is CenterPopupView) PopupType.Center else PopupType.Bottom
                popupView.popupInfo = popupInfo
                popupView.show()

                addressPopView.setOnChoiceListener(AddressSelectListener(this))
            }
            R.id.btn_brand -> {//跳转品牌详情
                val currentTime = System.currentTimeMillis()
                // Same shared debounce, 500 ms. The brand page opens only when a brand exists and
                // its manufacturer_id is not empty; the !! throws if the brand exists but its id
                // is null.
                val pingTag = currentTime - TimeHolder.startTime >= 500
                TimeHolder.startTime = currentTime
                if (pingTag) {
                    if (productBrand!=null&&productBrand?.manufacturer_id!!.isNotEmpty()) {
                        BrandDetailActivity.start(
                            hostActivity!!,
                            productBrand?.manufacturer_id!!
                        )
                    }
                }
            }
            R.id.btn_activity->{//参与活动
                // Opens the activity sheet with topicList when the list has entries; otherwise it
                // shows the same toast as an empty option list.
                if (topicList!=null && topicList?.size!! >0) {
                    val popupInfo = PopupInfo()
                    popupInfo.isMoveUpToKeyboard = false
                    val topicPopView: BasePopupView = NewTopicPopView(hostActivity,topicList)
                    val popupType = if (topicPopView is CenterPopupView) PopupType.Center else PopupType.Bottom
                    topicPopView.popupInfo = popupInfo
                    topicPopView.show()
                } else
                    ToastUtils.showToast(hostActivity,getString(R.string.none_indicate_product_title))
            }
            R.id.btn_coupon -> {
                if (couponList!=null && couponList?.size!! >0){

                    // The coupon popup is kept in cartPopView so that showCartResult and later
                    // product loads can push updated coupons into it.
                    cartPopView = NewCartPopView(hostActivity,couponList,presenter)
                    val popupInfo = PopupInfo()
                    popupInfo.isMoveUpToKeyboard = false
                    val popupView: BasePopupView = cartPopView!!
                    val popupType = when (popupView) {
                        is CenterPopupView -> PopupType.Center
                        is BottomPopupView -> PopupType.Bottom
                        is AttachPopupView -> PopupType.AttachView
                        is ImageViewerPopupView -> PopupType.ImageViewer
                        is PositionPopupView -> PopupType.Position
                        else -> null
                    }
                    popupView.popupInfo = popupInfo
                    popupView.show()
                }else
                    ToastUtils.showToast(hostActivity,getString(R.string.none_indicate_product_title))
            }
        }
    }

    override fun createPresenter(): GoodsDetailPresenter {
        // The presenter gets this activity as its view, so every show callback below arrives on
        // this instance.
        return GoodsDetailPresenter(this)
    }

    override fun showError(error: ErrorInfo) {
        // Error code "404" swaps the page for a placeholder image and hides the bottom bar; any
        // other error brings the content and bar back. Every error also shows its message as a
        // toast.
        if ("404" == error.code){
            iv_404.visibility=View.VISIBLE
            scrollView_detail.visibility=View.GONE
            iv_404.setImageResource(R.mipmap.no_store_icon)
            rl_bot_detail.visibility=View.GONE
        }else{
            iv_404.visibility=View.GONE
            scrollView_detail.visibility=View.VISIBLE
            rl_bot_detail.visibility=View.VISIBLE
        }
        ToastUtils.showToast(hostActivity,error.message)
    }

    /**
     * Makes iv_top_back span the full width and reach down to the title bar's bottom, for example
     * 200 px tall when rl_title_normal ends at y = 200.
     */
    fun updateTopBackHeight() {
        val lp = iv_top_back.layoutParams
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.height = rl_title_normal.bottom
        iv_top_back.layoutParams = lp
    }

    /**
     * After a successful add-to-cart, cartAdded makes the following reload refresh only the
     * favourite mark and the cart badge, and the option popup is closed.
     */
    override fun showResult(result: Any) {
        ToastUtils.showToast(this, "添加购物车成功")
        cartAdded = true
        presenter?.loadProductDetail(productId)
        optionPopView?.dismiss()
    }

    override fun showCartResult(result: Any) {
        // Marks the coupon whose coupon_id equals result.toString() as taken: with result "12",
        // the entry with id "12" gets count 1. Then the popup is refreshed. The !! throws if
        // couponList is null.
        val range = couponList?.indices!!
        for (index in range) {
            if (couponList!![index].coupon_id == result.toString()) {
                couponList!![index].count = 1
            }
        }

        cartPopView?.updateCoupons(couponList)
    }

    override fun showFavoriteState(isFavorited: Boolean) {
        // Clears the favourite mark, repaints tv_concern in the unselected colour and shows the
        // cancel-collection toast.
        cb_concern.isSelected=false
        tv_concern.setTextColor(ContextCompat.getColor(this,if(cb_concern.isSelected) R.color.main_text_red_color_1 else R.color.main_text_color_2))
        ToastUtils.showToast(hostActivity, getString(R.string.cancel_collection_success))
    }

    override fun showOptionQuantity(result: OptionQuntityResult) {
        // The result is accepted when the price text still equals the text_resource string, when
        // num is 1, or when stock covers the count. With num = 2 and quantity = 5 it is accepted;
        // with num = 3 and quantity = 2 the buttons, price and option text keep their old state.
        if (tv_price_new.text==getString(R.string.text_resource) || result.num==1 || result.quantity>=result.num && result.quantity>0){
            quantity = result.num
            // Buying is enabled when the count fits a positive stock. For example num 2 with stock
            // 5 turns add, buy and invite red or active, while stock 0 disables all three and
            // shows the out-of-stock text.
            if (quantity<=result.quantity && result.quantity>0){
                btn_not_buy.text="该地区不支持购买"
                btn_buy.visibility=View.VISIBLE
                btn_add.isEnabled=true
                btn_add.isSelected=true
                btn_add.setBackgroundResource(R.drawable.shape_lang_red)
                btn_add.text = getString(R.string.activity_product_detail_text12)
                btn_buy.isEnabled=true
                btn_buy.isSelected=true
                btn_buy.setBackgroundResource(R.drawable.shape_lang_bg_color_3)
                btn_buy.text = getString(R.string.activity_product_detail_text13)
                //邀请好友
                btn_invited.isEnabled=true
                btn_invited.isSelected=true
                btn_invited.setBackgroundResource(R.drawable.shape_lang_bg_color_3)
                btn_invited.text = getString(R.string.activity_product_detail_text14)
            }else{
                btn_not_buy.text = getString(R.string.activity_product_detail_text9)
                // btn_buy is hidden only when both buttons are showing, so a single disabled add
                // button remains in the bar.
                if (btn_add.visibility==View.VISIBLE && btn_buy.visibility==View.VISIBLE){
                    btn_buy.visibility=View.GONE
                }
                btn_add.isEnabled=false
                btn_add.isSelected=false
                btn_add.setBackgroundResource(R.drawable.shape_lang_bg_color_2)
                btn_add.text = getString(R.string.activity_product_detail_text9)
                //立即购买
                btn_buy.isEnabled=false
                btn_buy.isSelected=false
                btn_buy.setBackgroundResource(R.drawable.shape_lang_bg_color_2)
                btn_buy.text = getString(R.string.activity_product_detail_text9)
                //立即邀请
                btn_invited.isEnabled=false
                btn_invited.isSelected=false
                btn_invited.setBackgroundResource(R.drawable.shape_lang_bg_color_2)
                btn_invited.text = getString(R.string.activity_product_detail_text9)
            }

            // The crossed-out price is shown only when it parses above zero after commas are
            // removed: "1,299.00" becomes 1299.0 and is shown, while "0" or an empty value hides
            // it.
            tv_market_price.text=if (TextUtils.isEmpty(result.crossed_price)) "" else "¥${result.crossed_price}"
            tv_market_price.visibility=if (!TextUtils.isEmpty(result.crossed_price) && result.crossed_price.replace(",","").toDouble()>0) View.VISIBLE else View.GONE
            tv_market_price.paint.flags= Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG

            tv_price_new.text=result.price
            if (optionPopView != null) {
                optionPopView?.updateForResult(result)
            }
            optionPopView?.updateForResult(result)

            //规格
            selectedOptionText = ""
            for (value in selectedOptionMap.values) {
                for (i in 0 until optionList!!.size) {
                    val optionValue: List<Any?> = optionList!![i].option_value
                    for (j in optionValue.indices) {
                        if ((optionValue[j] as OptionValue).option_value_id == value) {
                            val seprator = if (i == 0) "" else ", "
                            selectedOptionText += (seprator + (optionValue[j] as OptionValue).name)
                        }
                    }
                }
            }

            tv_selected_name.text=getString(
                R.string.activity_product_detail_indicator,
                selectedOptionText,
                quantity.toString()
            )
        }
        // Reapplies the stored delivery state after the buttons above were reset.
        showBuyNowReady(notSupportDelivery)
    }



    @SuppressLint("SetTextI18n", "SetJavaScriptEnabled")
    override fun showProductDetail(result: ProductDetailResult){
        productImage=result.productInfo.image
        // Any open option popup is closed on each new result; the reference stays non-null, so
        // addTypeList below still reaches it.
        if (optionPopView!=null && !optionPopView?.isDismiss()!!){
            optionPopView!!.dismiss()
        }
        friendFlag=result.friendFlag
        // friendFlag "true" shows the helping bottom bar and price styling with the delivery
        // label; any other value shows the normal bar and styling.
        if (TextUtils.equals(result.friendFlag, "true")){//进助力详情
            rl_bot_help.visibility=View.VISIBLE
            rl_bot_detail.visibility=View.GONE
            iv_detail_constellation_flag.visibility=View.VISIBLE
            tv_detail_constellation_flag.text=""
            cl_price.setBackgroundResource(R.drawable.price_bg_help)
            tv_market_price.setTextColor(ContextCompat.getColor(this,R.color.main_text_color_white))
            tv4.text="配送"

            gp_normal.visibility=View.GONE
            tv_delivery_name_2.visibility=View.VISIBLE
        }else{
            rl_bot_help.visibility=View.GONE
            rl_bot_detail.visibility = View.VISIBLE
            iv_detail_constellation_flag.visibility= View.GONE
            tv_detail_constellation_flag.text=""
            cl_price.setBackgroundResource(com.mr.sdk.R.color.white)
            tv_market_price.setTextColor(ContextCompat.getColor(this,R.color.main_text_color_8))
            tv4.text="配送至"

            gp_normal.visibility=View.VISIBLE
            tv_delivery_name_2.visibility=View.GONE
        }

        // A result without a model keeps the previous model3dUrl.
        if (result.model3dUrl!=null){
            model3dUrl=result.model3dUrl.androidModelUrl
        }

        if (!cartAdded) {
            var productImages = result.productImage
            if (productImages != null) {
                banner?.setImages(productImages)
                banner?.setOnBannerListener(BannerClickListener())
                banner?.start()
                if (productImages.size <= 1) {
                    tv_banner_indicator.visibility = View.GONE
                } else {
                    tv_banner_indicator.visibility = View.VISIBLE
                    tv_banner_indicator.text = "1/" + productImages.size
                }
                // The indicator counts from 1: position 0 of 4 images shows "1/4", and a single
                // image hides the indicator.
                banner.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
                    override fun onPageSelected(position: Int) {
                        tv_banner_indicator.text = (position + 1).toString() + "/" + productImages.size
                    }

                    override fun onPageScrollStateChanged(state: Int) {}
                })
            }
            // On a normal page, a positive productConstellation only sets the flag text; the flag
            // image stays hidden in both cases.
            if (!TextUtils.equals(result.friendFlag, "true")){
                if (result.productConstellation>0){
                    iv_detail_constellation_flag.visibility= View.GONE
                    tv_detail_constellation_flag.text = getString(R.string.activity_product_detail_text1)
                }else{
                    iv_detail_constellation_flag.visibility= View.GONE
                    tv_detail_constellation_flag.text=""
                }
            }

            if (result.productInfo!=null){
                productPrice = result.productInfo.price
                tv_product_introduce.text=result.productInfo.name
                productName =result.productInfo.name
                productImageUrl=result.productInfo.image
            }

            //3.品牌
            productBrand = result.productBrand
            if (productBrand!=null){
                tv_brand_name.text=if (productBrand!=null) productBrand?.name else null
                btn_brand.visibility=View.VISIBLE
            }else{
                btn_brand.visibility=View.GONE
            }

            //4.优惠券
            couponList=result.productCoupons
            val productCoupon = result.productCoupon
            // Only the first two coupons get a label, built from total and discount with ".00"
            // removed. A total of "100.00" with a discount of "10.00" gives 满100-10, and a total
            // of zero gives 10元无门槛. The coupon button shows whenever the list is non-null.
            if (productCoupon!=null){
                if (productCoupon.size>=1 && productCoupon[0].name!=null){
                    if (productCoupon[0].total.toDouble()>0){
                        tv_coupon_name1.text="满"+productCoupon[0].total.replace(".00","")+"-"+productCoupon[0].discount.replace(".00","")
                    }else{
                        tv_coupon_name1.text=productCoupon[0].discount.replace(".00","")+"元无门槛"
                    }
                    tv_coupon_name1.visibility=View.VISIBLE
                    cl_coupon_01.visibility=View.VISIBLE
                }
                if (productCoupon.size >= 2 && productCoupon[1].name!=null) {
                    if (productCoupon[1].total.toDouble()>0){
                        tv_coupon_name2.text="满"+productCoupon[1].total.replace(".00","")+"-"+productCoupon[1].discount.replace(".00","")
                    }else{
                        tv_coupon_name2.text=productCoupon[1].discount.replace(".00","")+"元无门槛"
                    }
                    tv_coupon_name2.visibility=View.VISIBLE
                    cl_coupon_02.visibility=View.VISIBLE
                }
                btn_coupon.visibility=View.VISIBLE
            }else{
                btn_coupon.visibility=View.GONE
            }
            //5.参与活动
            topicList=result.productTopics
            val productTopic = result.productTopic
            // The activity row shows the single productTopic's name, while the popup opened by
            // btn_activity lists topicList.
            if (productTopic!=null){
                tv_activity_name.text=productTopic.topics_name
                btn_activity.visibility=View.VISIBLE
            }else{
                btn_activity.visibility=View.GONE
            }

            //6.规格
            optionList = result.productOptions
            selectedOptionText = ""
            // The first value of each option becomes the default. With options colour [Red, Blue]
            // and size [M, L], the map gets colour→Red and size→M, and the text becomes "Red, M".
            // The !! throws if productOptions is null.
            for (i in optionList!!.indices) {
                val optionValue = optionList!![i].option_value
                for (j in optionValue.indices) {
                    if (j == 0) {
                        selectedOptionMap[optionList!![i].option_id] = (optionValue[j] as OptionValue).option_value_id
                        selectedOptionText += (if (i == 0) "" else ", ") + (optionValue[j] as OptionValue).name
                    }
                }
            }
            // The popup gets the default map, the coupon popup gets the new coupons, and the price
            // request for the defaults is sent; its answer comes back through showOptionQuantity.
            optionPopView?.addTypeList(selectedOptionMap)

            //17.领券中心
            cartPopView?.updateCoupons(couponList)

            //获取价格
            presenter?.updateOptionQuantity(selectedOptionMap,productId,quantity.toString())

            // Shows the default option text with the current quantity before the price answer
            // arrives.
            tv_selected_name.text=getString(
                R.string.activity_product_detail_indicator,
                selectedOptionText,
                quantity.toString()
            )

            //8.配送至xxx
            val sb :StringBuilder = StringBuilder()
            // Builds an HTML fragment that colours the depository name between grey lead and trail
            // text, and gives it to both delivery labels.
            sb.append("<font color=\"#666666\">该商品由</font>")
            sb.append("<font color=\"#E63047\">")
            sb.append(result.productDepository)
            sb.append("</font>")
            sb.append("<font color=\"#666666\">")
            sb.append("发货")
            sb.append("</font>")
            val html = sb.toString()
            tv_delivery_name.text=Html.fromHtml(html)
            tv_delivery_name_2.text=Html.fromHtml(html)
            // Without an address name the label falls back to a fixed city name, and without a
            // city id cityId falls back to "18". The city check runs only for a real city id, so a
            // fallback never reaches checkAddressCity.
            tv_choiceAddress.text=if (result.address==null || result.address.address_info==null || TextUtils.isEmpty(result.address.address_info.name)) "北京市" else result.address.address_info.name
            cityId=if (result.address==null || result.address.address_info==null || TextUtils.isEmpty(result.address.address_info.city_id)) "18" else result.address.address_info.city_id

            if (result.address!=null && result.address.address_info!=null && !TextUtils.isEmpty(result.address.address_info.city_id)){
                presenter!!.checkAddressCity(result.address.address_info.city_id)
            }

            //11.评价
            if (result.ProductEvaluate!=null){
                // The review list gets a header and a footer that open reviews through
                // ProductDetailEvaluateClickListener with indexes 0 and 1. The list shows
                // ProductEvaluate, while the evaluates field keeps ProductEvaluates.
                rv_evaluate.visibility=View.VISIBLE
                val headerView: View = LinearLayout.inflate(hostActivity, R.layout.layout_product_footer_evaluate, null)
                val footerView: View = LinearLayout.inflate(hostActivity, R.layout.layout_ac_footer_about_us, null)

                evaluateAdapter?.setHeaderView(headerView)
                evaluateAdapter?.setFooterView(footerView)
                headerView.setOnClickListener(ProductDetailEvaluateClickListener(0,this))
                footerView.setOnClickListener(ProductDetailEvaluateClickListener(1,this))

                evaluateAdapter?.setNewData(result.ProductEvaluate)
            }else{
                rv_evaluate.visibility=View.GONE
            }
            evaluates=result.ProductEvaluates
            //15.图文详情
            loadDescription(result.productDescription)

            //16.产品参数
            parameterAdapter?.setNewData(result.ProductParameter)
        }//end if(!cartAdded)

        // Runs on every result: any positive ProductCollection marks the product as favourite and
        // colours its label red.
        collectionCount=result.ProductCollection
        cb_concern.isSelected=collectionCount>0
        tv_concern.setTextColor(ContextCompat.getColor(this,if(cb_concern.isSelected) R.color.main_text_red_color_1 else R.color.main_text_color_2))

        // The badge shows when ProductCartCount is non-empty, and reads "0" while the user is not
        // logged in.
        number.visibility=if(result.ProductCartCount!=null && !result.ProductCartCount.isEmpty()) View.VISIBLE else View.GONE
        number.text= if (AppPreferences.getInstance().prefs.getBoolean("logined",false)) result.ProductCartCount.toString() else "0"

        cartAdded=false
    }

    /**
     * Marks the product as favourite, colours the label red and shows the collected toast.
     */
    override fun showCartAdded(isCartAdded: Boolean) {
        cb_concern.isSelected=true
        tv_concern.setTextColor(ContextCompat.getColor(this,if(cb_concern.isSelected) R.color.main_text_red_color_1 else R.color.main_text_color_2))

        ToastUtils.showToast(hostActivity, getString(R.string.activity_product_detail_text10))
    }

    override fun showBuyNowReady(notSupported: Boolean) {
        // True shows the no-delivery text in red and the not-buyable bar over the buttons; false
        // shows the deliverable text in green and hides the bar.
        notSupportDelivery = notSupported
        if (notSupportDelivery){//如果配送不支持
            tv_distribution_state.text="暂不支持配送"
            tv_distribution_state.setTextColor(ContextCompat.getColor(this,R.color.main_text_red_color_1))
            btn_not_buy.visibility=View.VISIBLE
        }else{
            tv_distribution_state.text="可配送"
            tv_distribution_state.setTextColor(Color.parseColor("#389C1F"))
            btn_not_buy.visibility=View.GONE
        }
    }

    override fun showStartHelp(resp: StartHelpResp) {
        // Opens the helping screen for the friends_help_id that the presenter returned.
        FriendHelpingActivity.start(this , resp.friends_help_id)
    }

    override fun showSettle(result: SettleResult) {
        // Opens order submission with the settle result and mode 2.
        OrderSubmitActivity.launchWithSettleResult(this, result,2)
    }

    fun loadDescription(content: String) {
        // Turns on JavaScript before loading, so scripts in the description run inside
        // web_product.
        web_product.settings.javaScriptEnabled = true //设置是否支持js
        // The entities are decoded in this order, so "&amp;" is handled last. For example,
        // "&amp;lt;" becomes "&lt;" and not "<". The "&copy;" entity is dropped instead of
        // decoded.
        var s = content.replace("&lt;", "<")
        s = s.replace("&gt;", ">")
        s = s.replace("&amp;", "&")
        s = s.replace("&quot;", "\"")
        s = s.replace("&copy;", "")
        web_product.loadData(s, "text/html;charset=utf-8", "UTF-8")
    }


    override fun initData() {
        // Reads the id under the same "product_id" key that companion start writes.
        productId = intent.getStringExtra("product_id")
    }

    fun setViewHeight(view : View,top_title:Int){
        // A top_title of 0 means wrap content and any other value is a height in pixels; the width
        // is always forced to match the parent.
        var lp = view.layoutParams
        lp.width=LinearLayout.LayoutParams.MATCH_PARENT
        when(top_title){
            0 -> {
                lp.height=LinearLayout.LayoutParams.WRAP_CONTENT
            }
            else -> {
                lp.height=top_title
            }
        }
        view.layoutParams=lp
    }
}
