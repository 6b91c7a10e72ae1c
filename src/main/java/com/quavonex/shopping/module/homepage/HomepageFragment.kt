/*
 * Drives the Home tab. initView wires each section's RecyclerView, adapter and click listener,
 * then reads the log-in flag and requests the home feed and the notice. When the feed arrives,
 * onHomeLoaded marks the fragment loaded and calls renderHome. renderHome fills each section,
 * hides the empty ones and may show one popup: the coupons if there are any, otherwise the
 * newcomer gift. The fields keep the last feed, the best-seller pages, the friend-help goods and
 * the notice, so listener classes can read them back through the getters and the companion's
 * accessors. Scrolling is reported through setScrollOffset and setScrollStep and applied by
 * updateTopBarScroll. onHiddenChanged pauses the top view's scrolling while the tab is hidden and
 * rereads the log-in flag when it shows again.
 */
package com.quavonex.shopping.module.homepage

import android.Manifest
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import app.prefs.AppPreferences
import app.share.LanguageSettings
import app.share.StatusBarUtils
import app.mine.coupon.select.CouponPresenter
import app.homepage.listeners.BannerClickListener
import app.homepage.listeners.BannerImageLoader
import app.homepage.listeners.BrandClickListener
import app.homepage.listeners.CategoryChildClickListener
import app.homepage.listeners.LoggedInProductClickListener
import app.homepage.listeners.PlaceholderSubscriber
import app.homepage.listeners.HomeDataCallback
import app.homepage.listeners.HomepageView
import app.homepage.listeners.HotClickListener
import app.homepage.listeners.LanguageClickListener
import app.homepage.listeners.RecommendProductClickListener
import app.homepage.listeners.StarClickListener
import app.homepage.listeners.RefreshListener
import app.main.popup.ScaleFadeAnimator
import app.base.ShopApiClient
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.enums.PopupType

import app.base.ErrorInfo
import app.homepage.listeners.CategoryProductClickListener
import app.homepage.listeners.HomeNoticeObserver
import app.homepage.listeners.HomeScrollListener
import app.homepage.listeners.HomepageSubscriber
import app.homepage.listeners.HotListClickListener
import app.homepage.listeners.HotPageClickListener
import app.homepage.listeners.ProductsClickListener
import app.homepage.listeners.RetryClickListener
import app.main.popup.SpinFadeAnimator
import app.share.ImageLoader
import app.toast.ToastUtils

import com.quavonex.shopping.R
import com.quavonex.shopping.SWidget.GridDividerItemDecoration
import com.quavonex.shopping.SWidget.SpaceItemDecoration
import com.quavonex.shopping.SWidget.HorizontalSpaceItemDecoration
import com.quavonex.shopping.base.AbsMVPFragment
import com.quavonex.shopping.module.homepage.productdetail.ScanResultForGoodsActivity
import com.quavonex.shopping.module.homepage.special.NewbieWelfareAdapter
import com.quavonex.shopping.module.login.primary.LoginActivity
import com.quavonex.shopping.module.main.NewbiePopView
import com.quavonex.shopping.module.main.SurprisePopView
import com.quavonex.shopping.net.result.BestSelling
import com.quavonex.shopping.net.result.HelpProduct
import com.quavonex.shopping.net.result.HomeResult
import com.quavonex.shopping.net.result.NoticeResult

import kotlinx.android.synthetic.main.fragment_homepage2.*

import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

/**
 * The Home tab: search, scan and notices in the top bar, the slide show, the top categories, the
 * banner lines, new products, the selected products, the newcomer gift, the best sellers page by
 * page, the constellation picks, friend-help goods, the category floors and the recommended
 * products. The feed is
 * index/index/index; a pull on the page loads it again.
 */
class HomepageFragment : AbsMVPFragment<CouponPresenter>(), HomepageView, NewbiePopView.ReceiveListener,
    EasyPermissions.PermissionCallbacks {

    /**
     * One adapter per section. Each is created in initView and refilled by renderHome.
     */
    private var brandAdapter: BrandAdapter? = null
    private var starBelowAdapter: StarBelowAdapter? = null
    private var recommendProductAdapter: RecommendProductAdapter? = null
    private var hotAdapter: HotAdapter? = null
    private var complexAdapter: ComplexAdapter? = null
    private var newProductAdapter: NewRecommendProductAdapter? = null
    private var constellationAdapter: ConstellationAdapter? = null
    /**
     * Stored and read only through the companion accessors; this class's own methods neither read
     * nor change it.
     */
    private var constellationIndex: Int = 0
    /**
     * Best sellers grouped into pages. renderHome shows the first page and keeps them all here for
     * getBestSellingLists.
     */
    private var bestSellingLists: List<List<BestSelling>>? = null
    private var newbieWelfareAdapter: NewbieWelfareAdapter? = null
    private var starProductAdapter: StarProductAdapter? = null
    private var newbiePopView: NewbiePopView? = null
    /**
     * The last feed rendered; null until the first answer.
     */
    private var homeResult: HomeResult? = null
    private var helpProducts: List<HelpProduct>? = null
    /**
     * The last notice from showNotice. Before one arrives, getLastMessage and getSearchHint give
     * null and canRefresh gives true.
     */
    private var notice: NoticeResult? = null
    // Whether the Home tab is the one shown; the coupon and newcomer popups wait for it.
    private var homeVisible: Boolean = true
    /**
     * Copied from the "logined" preference by loadUserInfo, so it stays stale until that runs
     * again.
     */
    private var loggedIn: Boolean = false
    /**
     * Both scroll values are set by the scroll listener and read by updateTopBarScroll.
     */
    private var scrollOffset: Float = 0f
    private var scrollStep: Float = 0f

    override fun getLayoutId(): Int {
        return R.layout.fragment_homepage2
    }

    override fun createPresenter(): CouponPresenter? {
        // No presenter is created; the data in this fragment comes through ShopApiClient
        // callbacks.
        attachPresenter()
        return null
    }

    fun attachPresenter() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        // Showing the tab again restarts the top view's scrolling and rereads the log-in flag,
        // since the user may have logged in on another tab.
        setHomeVisible(!hidden)
        if (hidden) {
            iv_top.stopAutoScroll()
        } else {
            iv_top.startAutoScroll()
            loadUserInfo()
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        StatusBarUtils.applyStoredColor(hostActivity)
        // Moves the search bar down below the status bar.
        StatusBarUtils.offsetMarginByStatusBar(hostContext, tv_search)
        fab_home.setOnClickListener(HomepageToolbarClickListener(0, this))
        tv_search.setOnClickListener(HomepageToolbarClickListener(1, this))
        iv_scan.setOnClickListener(HomepageToolbarClickListener(2, this))
        tv_message.setOnClickListener(HomepageToolbarClickListener(3, this))
        nsv_home.setOnAnimationScrollListener(HomeScrollListener(this))
        val type = LanguageSettings.getInstance(hostActivity).selectedLanguage
        // Language 0 gets ic_chn and 1 gets ic_eng. Any other value leaves the image from the
        // layout.
        if (type == 0) {
            iv_language.setImageResource(R.drawable.ic_chn)
        } else if (LanguageSettings.getInstance(hostActivity).selectedLanguage == 1) {
            iv_language.setImageResource(R.drawable.ic_eng)
        }
        iv_language.setOnClickListener(LanguageClickListener)
        banner.setIndicatorGravity(6)
        banner.isAutoPlay(true)
        // Slides change every 3000 ms and can also be swiped.
        banner.setDelayTime(3000)
        banner.setViewPagerIsScroll(true)
        banner.setImageLoader(BannerImageLoader())
        rv_brand.layoutManager = GridLayoutManager(hostContext, 5)
        rv_brand.setHasFixedSize(true)
        // Nested scrolling is off on the inner lists, so the outer scroll view moves them all as
        // one page.
        rv_brand.isNestedScrollingEnabled = false
        brandAdapter = BrandAdapter()
        rv_brand.adapter = brandAdapter
        brandAdapter?.setOnItemClickListener(BrandClickListener(this))

        rv_recommended_class.layoutManager = GridLayoutManager(hostContext, 2)
        rv_recommended_class.setHasFixedSize(true)
        rv_recommended_class.isNestedScrollingEnabled = false
        starBelowAdapter = StarBelowAdapter()
        rv_recommended_class.adapter = starBelowAdapter
        val gridSpacingSmall = AppPreferences.dp2px(10f)
        // 10 dp gaps, outer edges included. With 2 columns and spacing s, column c gets left s -
        // c*s/2 and right (c+1)*s/2. For s = 30, column 0 gets 30/15 and column 1 gets 15/30, so
        // every gap is 30.
        rv_recommended_class.addItemDecoration(GridDividerItemDecoration(hostContext!!, gridSpacingSmall, true))
        starBelowAdapter?.setOnItemClickListener(StarClickListener(this))

        rv_new.layoutManager = GridLayoutManager(hostContext, 2)
        rv_new.setHasFixedSize(true)
        rv_new.isNestedScrollingEnabled = false
        newProductAdapter = NewRecommendProductAdapter()
        rv_new.adapter = newProductAdapter
        newProductAdapter?.setOnItemClickListener(RecommendProductClickListener(this))

        rv_category_product.layoutManager = GridLayoutManager(hostContext, 3)
        rv_category_product.isNestedScrollingEnabled = false
        starProductAdapter = StarProductAdapter()
        rv_category_product.adapter = starProductAdapter
        starProductAdapter?.setOnItemClickListener(CategoryProductClickListener(this))

        rv_newbie.layoutManager = LinearLayoutManager(hostContext, LinearLayoutManager.HORIZONTAL, false)
        rv_newbie.isNestedScrollingEnabled = false
        newbieWelfareAdapter = NewbieWelfareAdapter()
        rv_newbie.adapter = newbieWelfareAdapter
        newbieWelfareAdapter?.setOnItemClickListener(ProductsClickListener(this))
        tv_newbie_receive.setOnClickListener(RetryClickListener(this))

        rv_hot.layoutManager = LinearLayoutManager(hostContext, LinearLayoutManager.HORIZONTAL, false)
        rv_hot.setHasFixedSize(true)
        rv_hot.isNestedScrollingEnabled = false
        hotAdapter = HotAdapter()
        rv_hot.adapter = hotAdapter
        hotAdapter?.setOnItemClickListener(HotClickListener(this))
        btn_hots.setOnClickListener(HotListClickListener(this))
        btn_change.setOnClickListener(HotPageClickListener(this))

        rv_constellation.layoutManager = LinearLayoutManager(hostContext, LinearLayoutManager.HORIZONTAL, false)
        rv_constellation.setHasFixedSize(true)
        val decorationSize = AppPreferences.dp2px(5f)
        // 5 dp on each inner side gives 10 dp between neighbours and nothing at the two ends of
        // the row.
        rv_constellation.addItemDecoration(HorizontalSpaceItemDecoration(decorationSize))
        constellationAdapter = ConstellationAdapter()
        rv_constellation.adapter = constellationAdapter
        constellationAdapter?.setOnItemClickListener(LoggedInProductClickListener(this))

        rv_complex.layoutManager = LinearLayoutManager(hostContext)
        rv_complex.setHasFixedSize(true)
        rv_complex.isNestedScrollingEnabled = false
        // The !! throws if the fragment is not attached to an activity when the view is built.
        complexAdapter = ComplexAdapter(hostActivity!!)
        rv_complex.adapter = complexAdapter
        val space = AppPreferences.dp2px(10f)
        rv_complex.addItemDecoration(SpaceItemDecoration(space))
        complexAdapter?.setOnItemChildClickListener(CategoryChildClickListener(this))

        // Each help slot passes two indices, an even one for its image and an odd one for its
        // tile: slot 1 passes 0 and 1, and slot 3 passes 4 and 5. The more link passes 6.
        tv_help_more.setOnClickListener(HomepageHelpClickListener(6, this))
        iv_help_1.setOnClickListener(HomepageHelpClickListener(0, this))
        ll_help_1.setOnClickListener(HomepageHelpClickListener(1, this))
        iv_help_2.setOnClickListener(HomepageHelpClickListener(2, this))
        ll_help_2.setOnClickListener(HomepageHelpClickListener(3, this))
        iv_help_3.setOnClickListener(HomepageHelpClickListener(4, this))
        ll_help_3.setOnClickListener(HomepageHelpClickListener(5, this))

        rv_recommend.layoutManager = GridLayoutManager(hostContext, 2)
        rv_recommend.setHasFixedSize(true)
        rv_recommend.isNestedScrollingEnabled = false
        val gridSpacingSmall2 = AppPreferences.dp2px(10f)
        rv_recommend.addItemDecoration(GridDividerItemDecoration(hostContext!!, gridSpacingSmall2, true))
        recommendProductAdapter = RecommendProductAdapter()
        rv_recommend.adapter = recommendProductAdapter
        recommendProductAdapter?.setOnItemClickListener(RecommendProductClickListener(this))
        // The log-in flag is read first. The feed and notice requests answer later, through the
        // callbacks handed to them.
        loadUserInfo()
        requestHomeData()
        ShopApiClient.getInstance().getNotices(HomeNoticeObserver(this))

        swipeHome.setOnRefreshListener(RefreshListener(this))
    }

    private fun requestHomeData() {
        // Shared by initView and both refresh paths, invokeLoadHomeData and the companion's
        // refresh.
        ShopApiClient.getInstance().getHome(HomeDataCallback(this))
    }

    /**
     * Set true on the first successful feed and never reset in this class; read through isLoaded.
     */
    private var loaded = false
    private fun renderHome(result: HomeResult) {
        homeResult = result
        when (result.constellation.content.constellation_id) {
            "1" -> {
                iv_top.setColors(
                        listOf(*arrayOf<Int>())
                )
            }
            "2" -> {
                iv_top.setColors(
                        listOf(*arrayOf<Int>())
                )
            }
            "3" -> {
                iv_top.setColors(
                        listOf(*arrayOf<Int>())
                )
            }
            "4" -> {
                iv_top.setColors(
                        listOf(*arrayOf<Int>())
                )
            }
            "5" -> {
                iv_top.setColors(
                        listOf(*arrayOf<Int>())
                )
            }
            "6" -> {
                iv_top.setColors(
                        listOf(*arrayOf<Int>())
                )
            }
            "7" -> {
                iv_top.setColors(
                        listOf(*arrayOf<Int>())
                )
            }
            "8" -> {
                iv_top.setColors(
                        listOf(*arrayOf<Int>())
                )
            }
            "9" -> {
                iv_top.setColors(
                        listOf(*arrayOf<Int>())
                )
            }
            "10" -> {
                iv_top.setColors(
                        listOf(*arrayOf<Int>())
                )
            }
            "11" -> {
                iv_top.setColors(
                        listOf(*arrayOf<Int>())
                )
            }
            "12" -> {
                iv_top.setColors(
                        listOf(*arrayOf<Int>())
                )
            }
            else -> {
                iv_top.setColors(
                        listOf(*arrayOf<Int>())
                )
            }
        }
        // The top view scrolls again once its colours are set.
        iv_top.startAutoScroll()

        val banners = result.slide_show
        // Without slides, the banner keeps the images it already had.
        if (banners != null) {
            val imgs = ArrayList<String>()
            for (b in banners) {
                imgs.add(b.image)
            }
            banner.setImages(imgs)
            banner.setOnBannerListener(BannerClickListener(this,
                    banners))
            banner.start()
        }

        brandAdapter?.setNewData(result.multi_marketing)
        // A banner line is shown only when its count is exactly 2. When both lines qualify, the
        // second is appended after the first. Counts 2 and 3 show only the first line, and 3 and 2
        // only the second. If neither count is 2, the list keeps its old data.
        if (result.banner.first_line_num == 2) {
            starBelowAdapter?.setNewData(result.banner.first_line)
        }
        if (result.banner.second_line_num == 2) {
            if (result.banner.first_line_num == 2) {
                starBelowAdapter?.addData(result.banner.second_line)
            } else {
                starBelowAdapter?.setNewData(result.banner.second_line)
            }
        }

        val constellation = result.constellation
        tvConstellationName.text = constellation.content.name
        tv_curr_constellation_rang.text = constellation.content.ranges
        // The status value becomes the star rating.
        rb_home.rating = constellation.content.status.toFloat()

        val descp = constellation.content.descp
        // A null description clears the text instead of keeping the previous one.
        if (descp == null) {
            tv_fortune_explain.text = ""
        } else {
            tv_fortune_explain.text = descp
        }

        if (result.new_products.isNotEmpty()) {
            newProductAdapter?.setNewData(result.new_products)
            title_new.visibility = View.VISIBLE
        } else {
            title_new.visibility = View.GONE
        }

        starProductAdapter?.setNewData(result.category_product)
        // The category product block is hidden when its list is empty.
        ll_category_product.visibility = if (result.category_product.isEmpty()) View.GONE else View.VISIBLE

        val newcomer = result.newcomer
        // needShowModal both shows the gift section here and, further down, lets the gift popup
        // open. totalPrice is formatted into home_newbie_total.
        if (newcomer.needShowModal) {
            tv_newbie_price.text = getString(R.string.home_newbie_total, newcomer.totalPrice)
            newbieWelfareAdapter?.setNewData(newcomer.products)
            ll_newbie.visibility = View.VISIBLE
        } else {
            ll_newbie.visibility = View.GONE
        }

        // Only the first page of best sellers is shown here; the other pages stay in
        // bestSellingLists.
        if (result.best_selling.size > 0) {
            bestSellingLists = result.best_selling
            hotAdapter?.setNewData(bestSellingLists?.get(0))
            hot_layout.visibility = View.VISIBLE
        } else {
            hot_layout.visibility = View.GONE
        }
        complexAdapter?.setNewData(result.category_marketing)
        recommendProductAdapter?.setNewData(result.recommend)
        showHelpProducts(result.friends_help_products)


        val coupons = result.coupons
        // Each render shows at most one popup. Coupons win whenever they are present and the tab
        // is shown, so every refresh that brings coupons shows them again. The newcomer popup
        // opens only when there are no coupons, needShowModal is set and no popup was opened
        // before. Because newbiePopView is kept after showing, a refresh with the gift still
        // pending does not reopen it.
        if (coupons != null && homeVisible) {
            val surprisePopView = SurprisePopView(hostContext!!)
            surprisePopView
                    .setNewData(coupons)
            hostContext
            val params = PopupInfo()
            params.customAnimator = ScaleFadeAnimator()
            // Only the popup's own controls close it, not a tap outside it.
            params.isDismissOnTouchOutside = false
            val popupType = PopupType.Center

            surprisePopView.popupInfo = params
            surprisePopView.show()
            ShopApiClient.getInstance().getAccountInfo(PlaceholderSubscriber())
        } else if (newcomer.needShowModal && homeVisible && newbiePopView == null) {
            showNewbiePop(newcomer)
        }


        // An empty product list hides the whole constellation block.
        if (result.constellation.products.isEmpty()) {
            constrain_layout.visibility = View.GONE
        } else {
            constellationAdapter?.setNewData(result.constellation.products)
            constrain_layout.visibility = View.VISIBLE
        }
    }

    /** The newcomer gift popup, once it was shown. */
    fun getNewbiePopView(): NewbiePopView? = newbiePopView

    private fun showNewbiePop(newcomer: com.quavonex.shopping.net.result.Newcomer) {
        // The !! throws if the fragment has no context.
        val popView = NewbiePopView(hostContext!!)
        popView.setNewData(newcomer)
        popView.setOnReceiveListener(this)
        val params = PopupInfo()
        params.customAnimator = SpinFadeAnimator()
        params.isDismissOnTouchOutside = false
        popView.popupInfo = params
        // Stored before show() so onReceive can close it and later renders do not open a second
        // one.
        newbiePopView = popView
        popView.show()
    }

    /**
     * Claims the newcomer gift (coupon/newcomer/receive); HomepageSubscriber closes the popup and
     * shows the server's answer. Without a log-in the login screen opens instead.
     */
    override fun onReceive() {
        // The flag is read again first, since the user may have logged in after the tab was last
        // shown.
        loadUserInfo()
        if (!loggedIn) {
            newbiePopView?.dismiss()
            LoginActivity.start(hostActivity!!)
            return
        }
        ShopApiClient.getInstance().getUserInfo(HomepageSubscriber(this))
    }

    /** Marks whether the Home tab is the one shown. */
    fun setHomeVisible(visible: Boolean) {
        homeVisible = visible
    }

    /** Reads whether the customer is logged in; the newcomer gift needs it. */
    fun loadUserInfo() {
        // A missing preference reads as logged out.
        loggedIn = AppPreferences.getInstance().preferences.getBoolean("logined", false)
    }

    /** Loads the home feed again (pull to refresh). */
    fun invokeLoadHomeData() {
        requestHomeData()
    }

    override fun onHomeLoaded(result: HomeResult) {
        // The fragment is marked loaded before rendering, and the refresh indicator ends after it.
        // swipeHome is null-checked because the answer can arrive after the view is gone.
        setLoaded(this, true)
        renderHomeFor(this, result)
        swipeHome?.finishRefresh()
    }

    override fun onHomeFailed(error: ErrorInfo) {
        // A failed load keeps whatever feed is on screen and only shows a toast.
        swipeHome?.finishRefresh()
        showError(error)
    }

    override fun showError(error: ErrorInfo) {
        ToastUtils.showToast(hostContext, error.message)
    }

    private fun showHelpProducts(products: List<HelpProduct>?) {
        helpProducts = products
        // Null or no goods hides the whole row.
        if (products.isNullOrEmpty()) {
            ll_help.visibility = View.GONE
            return
        }
        ll_help.visibility = View.VISIBLE
        val images = arrayOf(iv_help_1, iv_help_2, iv_help_3)
        val tiles = arrayOf(ll_help_1, ll_help_2, ll_help_3)
        val names = arrayOf(tv_help_name_1, tv_help_name_2, tv_help_name_3)
        val prices = arrayOf(tv_help_price_1, tv_help_price_2, tv_help_price_3)
        // There are always three slots. A missing product makes its image and tile INVISIBLE
        // rather than GONE, so the other slots keep their places. With two products, slots 1 and 2
        // are filled and slot 3's space stays empty.
        for (i in 0 until 3) {
            val product = products.getOrNull(i)
            val visibility = if (product == null) View.INVISIBLE else View.VISIBLE
            images[i].visibility = visibility
            tiles[i].visibility = visibility
            if (product != null) {
                ImageLoader.loadImage(hostContext, product.image, images[i])
                names[i].text = product.short_name
                prices[i].text = getString(R.string.home_price, product.price)
            }
        }
    }

    /** The notice the server gives (account/version/get_press), shown behind the message icon. */
    fun showNotice(result: NoticeResult?) {
        notice = result
        val label = result?.meta_title
        // A null or empty meta_title falls back to home_message.
        tv_message?.text = if (label.isNullOrEmpty()) getString(R.string.home_message) else label
    }

    /** True when there is no notice text to open, so the message icon shows the message popup. */
    fun canRefresh(): Boolean = notice?.description.isNullOrEmpty()

    /** The title of the last notice. */
    fun getLastMessage(): String? = notice?.title

    /** The text of the last notice, which the notice page shows. */
    fun getSearchHint(): String? = notice?.description

    /** A view of the page by id, kept in viewsById until the view is destroyed. */
    fun findCachedView(id: Int): View? {
        // The cache is created on first use. An id that is not found is not cached, so it is
        // looked up again next time. null is returned while the fragment has no view.
        if (viewsById == null) viewsById = HashMap()
        var found = viewsById!![id] as View?
        if (found == null) {
            found = view?.findViewById(id) ?: return null
            viewsById!![id] = found
        }
        return found
    }

    /** How far the page is scrolled, as NestScrollViewWithAutoSearch reports it. */
    fun setScrollOffset(offset: Float) {
        scrollOffset = offset
    }

    /** How far the last scroll moved; below 0 when it moved up. */
    fun setScrollStep(step: Float) {
        scrollStep = step
    }

    /**
     * Dims the top bar's gradient to half over the bar's height of scrolling, and shows the
     * back-to-top button while the page moves up more than a screen below its top. An offset of 0
     * brings the page back to its top.
     */
    fun updateTopBarScroll() {
        // max(1, …) avoids dividing by zero before the bar is laid out. With a 200 px bar, an
        // offset of 100 gives alpha 1 - 0.5*0.5 = 0.75, and any offset of 200 or more gives 0.5.
        val barHeight = Math.max(1, cl_home_top.height)
        iv_top.alpha = 1f - Math.min(1f, scrollOffset / barHeight) * 0.5f
        val screen = resources.displayMetrics.heightPixels
        // The button shows only while the page is scrolled more than one screen height and moving
        // up; scrolling down hides it.
        fab_home.visibility = if (scrollOffset > screen && scrollStep < 0) View.VISIBLE else View.GONE
        // Only when the view is not already at the top; an offset of 0 with scrollY already 0
        // changes nothing.
        if (scrollOffset == 0f && nsv_home.scrollY != 0) {
            nsv_home.scrollTo(0, 0)
        }
    }

    /** The scan button: the camera permission first, then the scan page (request 1071). */
    @AfterPermissionGranted(1071)
    fun checkWritePermission() {
        // The @AfterPermissionGranted annotation reruns this method once request 1071 is granted,
        // so the scan page opens without another tap.
        if (EasyPermissions.hasPermissions(hostContext!!, Manifest.permission.CAMERA)) {
            ScanResultForGoodsActivity.start(hostActivity!!, null)
        } else {
            EasyPermissions.requestPermissions(
                this,
                getString(R.string.home_camera_rationale),
                1071,
                Manifest.permission.CAMERA
            )
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarded so EasyPermissions can call the callbacks below and the
        // @AfterPermissionGranted method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * Nothing is needed here; the annotated method handles a grant.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        // Only a permanent denial sends the user to the app's settings; a plain denial does
        // nothing.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            AppSettingsDialog.Builder(this)
                .setTitle(getString(R.string.goto_setting))
                .setRationale(getString(R.string.home_camera_rationale))
                .build()
                .show()
        }
    }

    /** The feed shown last, or null before the first answer. */
    fun getHomeResult(): HomeResult? = homeResult

    companion object {
        fun newInstance(): HomepageFragment {
            // The arguments bundle is empty; the fragment gets everything from its own requests.
            val args = Bundle()
            val fragment = HomepageFragment()
            fragment.arguments = args
            return fragment
        }

        /**
         * These companion accessors let helper classes reach the private state and methods of a
         * given fragment.
         */
        fun refresh(fragment: HomepageFragment) {
            fragment.requestHomeData()
        }

        fun getHotAdapter(fragment: HomepageFragment): HotAdapter? {
            return fragment.hotAdapter
        }

        fun getConstellationIndex(fragment: HomepageFragment): Int {
            return fragment.constellationIndex
        }

        fun getBestSellingLists(fragment: HomepageFragment): List<List<BestSelling>>? {
            return fragment.bestSellingLists
        }

        @JvmStatic
        fun getHostActivity(fragment: HomepageFragment): Activity? {
            return fragment.hostActivity
        }

        @JvmStatic
        fun getHostContext(fragment: HomepageFragment): Context? {
            return fragment.hostContext
        }

        /** The friend-help goods of the feed, the three tiles in order. */
        @JvmStatic
        fun getHelpProducts(fragment: HomepageFragment): List<HelpProduct>? {
            return fragment.helpProducts
        }

        fun isLoaded(h: HomepageFragment): Boolean {
            return h.loaded
        }

        fun setConstellationIndex(h: HomepageFragment, index: Int) {
            h.constellationIndex = index
        }

        fun setLoaded(h: HomepageFragment, loaded: Boolean) {
            h.loaded = loaded
        }

        fun renderHomeFor(h: HomepageFragment, item: HomeResult) {
            // Renders without touching loaded or the refresh indicator; onHomeLoaded does both.
            h.renderHome(item)
        }
    }
}
