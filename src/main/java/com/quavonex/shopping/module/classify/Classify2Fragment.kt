/*
 * Shows a two-pane category browser: a vertical list of top-level categories on the left, a
 * three-column grid of subcategories on the right, a banner carousel, and search, scan and message
 * buttons. initView sets up the views and adapters, then asks ShopApiClient for categories through
 * a CategorySubscriber that holds this fragment. Clicks go to the Category1 and Category2 click
 * listeners, which also receive the fragment. Those helper classes reach the fragment's state
 * through the public fields and the companion accessors. The scan button is gated by the camera
 * permission through EasyPermissions under request code 1070.
 */
package com.quavonex.shopping.module.classify

import android.Manifest
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.ShopApiClient
import app.classify.ui.Category1ItemClickListener
import app.classify.ui.Category2ItemClickListener
import app.classify.ui.CategorySubscriber
import app.classify.ui.ClassifyBannerClickListener
import app.classify.ui.NoticePopupObserver
import app.homepage.listeners.BannerImageLoader
import app.mvp.BasePresenter2
import app.share.StatusBarUtils
import com.quavonex.shopping.R
import com.quavonex.shopping.base.AbsMVPFragment
import com.quavonex.shopping.module.homepage.productdetail.ScanResultForGoodsActivity
import com.quavonex.shopping.module.message.MessageListActivity
import com.quavonex.shopping.net.result.Category1
import com.quavonex.shopping.net.result.ClassifyBanners
import com.youth.banner.BannerConfig
import kotlinx.android.synthetic.main.fragment_classify2.*
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

class Classify2Fragment : AbsMVPFragment<BasePresenter2>(),
    EasyPermissions.PermissionCallbacks {
    override fun getLayoutId(): Int {
        return R.layout.fragment_classify2
    }

    override fun createPresenter(): BasePresenter2? {
        return null
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {

        // The banner autoplays every 3000 ms with a centered indicator. Its images are supplied
        // later, by showBanners.
        banner_classify.apply {
            setIndicatorGravity(BannerConfig.CENTER)
            isAutoPlay(true)
            setDelayTime(3000)
            setViewPagerIsScroll(true)
            setImageLoader(BannerImageLoader())
        }
        // This applies the stored status-bar color, then adds a top margin to the search bar equal
        // to the status-bar height so the bar is not drawn under it.
        StatusBarUtils.applyStoredColor(mActivity)
        StatusBarUtils.offsetMarginByStatusBar(mContext, ll_classify_search)
        ll_classify_search.setOnClickListener {
            // Opens the search page with both leading arguments null and type "categories_id".
            // mActivity!! throws if the fragment is not attached to an activity.
            ClassifySearchResultActivity.start(mActivity!!, null, null, type = "categories_id")
        }
        img_scan.setOnClickListener {
            // Scanning always goes through the camera-permission check first. The check opens the
            // scan page directly only when the permission is already held.
            checkWritePermission()
        }
        img_message.setOnClickListener {
            MessageListActivity.start(mActivity!!)
        }
        rv_left.layoutManager = LinearLayoutManager(mContext)
        rv_left.setHasFixedSize(true)
        // leftAdapter is created and attached before the category request is sent, so it already
        // exists when the subscriber's callback can run.
        leftAdapter = RvLeftAdapter()
        rv_left.adapter = leftAdapter
        ShopApiClient.instance.getCategory(CategorySubscriber(this))

        leftAdapter?.setOnItemClickListener(Category1ItemClickListener(this))

        // The subcategory grid uses three columns.
        rv_right.layoutManager = GridLayoutManager(mContext, 3)
        rv_right.setHasFixedSize(true)
        rightAdapter = RvRightAdapter()
        rv_right.adapter = rightAdapter
        rightAdapter?.setOnItemClickListener(Category2ItemClickListener(this))
    }

    private val cameraPermission = Manifest.permission.CAMERA
    private fun openScanPage() {
        ScanResultForGoodsActivity.start(mActivity!!, null)
    }

    /**
     * EasyPermissions calls this annotated method again once request 1070 is fully granted, so the
     * scan page opens without a second tap. The code here must match the one passed to
     * requestPermissions below.
     */
    @AfterPermissionGranted(1070)
    fun checkWritePermission() {
        // mContext!! throws if the fragment has no host context.
        if (EasyPermissions.hasPermissions(mContext!!, cameraPermission)) {
            // Already have permission, do the thing
            openScanPage()
        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(
                this,
                "需要请求相机权限",
                1070,
                cameraPermission
            )
        }
    }

    /**
     * A plain denial does nothing, so the user can tap scan again and be asked again. Only a
     * permanent denial ("don't ask again") opens the app-settings dialog, because the system will
     * no longer show its own prompt.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            AppSettingsDialog.Builder(this)
                .setTitle(getString(R.string.title_settings_dialog))
                .setRationale("需要请求相机权限")
                .build()
                .show()
        }

    }
    /**
     * Left empty because a grant re-invokes checkWritePermission through its annotation, and that
     * method opens the scan page.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
    }

    /**
     * These getters read the host on each access, so they return null after the fragment detaches.
     */
    private val mActivity get() = hostActivity
    private val mContext get() = hostContext
    /**
     * These fields are public so the external subscriber and listener classes can read and replace
     * them. showBanners requires category to be non-null whenever it is given a non-empty list.
     */
    var leftAdapter: RvLeftAdapter? = null
    var rightAdapter: RvRightAdapter? = null
    var category: Category1? = null
    /**
     * Requests notices and passes the result to a NoticePopupObserver bound to this fragment.
     */
    fun loadCategories() {
        ShopApiClient.instance.getNotices(NoticePopupObserver(this))
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarding the result to EasyPermissions is what triggers onPermissionsGranted,
        // onPermissionsDenied and the @AfterPermissionGranted method. Without this call, nothing
        // happens after the system dialog closes.
        EasyPermissions.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults,
            this
        )
    }

    override fun onResume() {
        super.onResume()
        // A hidden fragment still receives onResume, so the status-bar icons change only while
        // this fragment is actually shown.
        if (isVisible)
            StatusBarUtils.setDarkStatusIcons(mActivity, true)
    }

    companion object {
        @JvmStatic
        fun newInstance(): Classify2Fragment {
            // The argument bundle is empty, so the fragment takes no arguments.
            val args = Bundle()
            val fragment = Classify2Fragment()
            fragment.arguments = args
            return fragment
        }

        @JvmStatic
        fun getCategory(fragment: Classify2Fragment): Category1? = fragment.category

        @JvmStatic
        fun setCategory(fragment: Classify2Fragment, category: Category1?) {
            fragment.category = category
        }

        @JvmStatic
        fun getLeftAdapter(fragment: Classify2Fragment): RvLeftAdapter? = fragment.leftAdapter

        @JvmStatic
        fun getRightAdapter(fragment: Classify2Fragment): RvRightAdapter? = fragment.rightAdapter

        @JvmStatic
        fun getHostContext(fragment: Classify2Fragment): Context? = fragment.hostContext

        @JvmStatic
        fun getHostActivity(fragment: Classify2Fragment): Activity? = fragment.hostActivity

    }

    /**
     * Holds the banner image URLs. It is cleared and refilled on each showBanners call.
     */
    private val banners = mutableListOf<String>()
    /**
     * The size of list only decides whether the banner card is shown. The image URLs themselves
     * come from category!!.banners. For example, a list of 2 makes the card visible, copies every
     * image of the current category's banners and restarts the carousel. An empty list hides the
     * card.
     */
    fun showBanners(list: List<ClassifyBanners>) {
        banners.clear()
        if (list.size > 0) {
            cv_banner.visibility = View.VISIBLE
            category!!.banners.forEach {
                banners.add(it.image)
            }
            banner_classify?.setImages(banners)
            banner_classify?.setOnBannerListener(ClassifyBannerClickListener(this))
            banner_classify?.start()
        } else {
            cv_banner.visibility = View.GONE
        }


    }

    /**
     * Fragments toggled with show/hide get no onResume, so the dark status-bar icons are
     * re-applied here when the fragment becomes visible again.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden)
            StatusBarUtils.setDarkStatusIcons(mActivity, true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
