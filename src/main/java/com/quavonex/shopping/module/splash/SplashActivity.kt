/*
 * The splash screen logs an "app_open" analytics event, reads the installed version name and code,
 * and asks for storage permission before checking for updates. Once permission is held,
 * requestVersionUpdate sends the version name to the update endpoint with a
 * SplashVersionSubscriber. The companion functions let helper classes start background init (an IP
 * lookup plus a thread running SplashDelayTask) or show the non-dismissable update popup. The
 * activity also registers itself as UpdateDownloader's progress listener and turns on automatic
 * download-and-install on each resume.
 */
package com.quavonex.shopping.module.splash

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import app.mvp.BasePresenter2
import app.base.ErrorInfo
import app.toast.ToastUtils
import app.base.ShopApiClient
import app.splash.SplashDelayTask
import app.splash.SplashIpSubscriber
import app.splash.SplashVersionSubscriber
import app.splash.UpdateCallback
import app.update.UpdateDownloader
import app.shop.core.update.download.DownloadSettings
import com.google.firebase.analytics.FirebaseAnalytics
import com.quavonex.shopping.R
import com.quavonex.shopping.base.AbsMVPActivity
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.enums.PopupType
import kotlin.concurrent.thread
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

class SplashActivity : AbsMVPActivity<BasePresenter2>(),
    UpdateDownloader.Listener, EasyPermissions.PermissionCallbacks {
    /**
     * This flag is set on the first update check and never cleared, so each activity instance
     * sends at most one check.
     */
    private var requesting: Boolean = false
    private val pendingVersionName: String = ""
    private val pendingUpdateNote: String = ""
    private var versionName: String? = null
    /**
     * The value stays 1 only until onCreate replaces it with the installed version code, or with 0
     * if the package lookup fails.
     */
    private var versionCode: Long = 1

    override fun createPresenter() = null

    fun getVersionCode(): Long {
        return versionCode
    }

    private fun requestVersionUpdate() {
        // A single grant can reach here twice, through onPermissionsGranted and through
        // EasyPermissions rerunning checkWritePermission, so this guard drops the second call.
        if (requesting) return
        requesting = true

        val header = "android"
        // versionName was read in onCreate before the permission check, and the !! throws if the
        // package manager gave no name.
        ShopApiClient.getInstance().checkUpdate(header, versionName!!, SplashVersionSubscriber(this))
    }

    fun startBackgroundInit() {
        ShopApiClient.getInstance().getIp(
            SplashIpSubscriber(this)
        )

        // SplashDelayTask runs on a new plain thread, off the main thread, while the IP request is
        // still in flight.
        thread(block = SplashDelayTask(this))
    }

    override fun initData() {

    }

    override fun showError(error: ErrorInfo) {
        ToastUtils.showToast(this, error.message)
    }

    override fun onProgress(progress: Int) {
        Log.d("SplashActivity_TAG", "" + progress)
    }

    /**
     * 1030 must match the request code passed to requestPermissions below, because EasyPermissions
     * reruns this method only for a granted request with that code.
     */
    @AfterPermissionGranted(1030)
    fun checkWritePermission() {
        if (EasyPermissions.hasPermissions(this)) {
            // 有写外存储空间权限
            requestVersionUpdate()
        } else {
            // 没有权限，去申请授权
            EasyPermissions.requestPermissions(
                this,
                getString(R.string.permission_rationale_write_external),
                1030
            )
        }
    }


    private lateinit var firebaseAnalytics: FirebaseAnalytics

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        // 初始化埋点
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        val bundle = Bundle()
        firebaseAnalytics.logEvent("app_open", bundle)

        // UpdateDownloader's listener is set on the class, not per download, so download progress
        // from any caller arrives in onProgress here.
        UpdateDownloader.listener = this

        // 初始化版本号
        versionName = packageManager.getPackageInfo(packageName, 0).versionName
        versionCode = getAppVersionCode(this)

        // 申请存储的权限
        checkWritePermission()

    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // EasyPermissions turns the raw result into calls to onPermissionsGranted or
        // onPermissionsDenied and reruns annotated methods.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // 转发权限请求结果
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }


    override fun onResume() {
        super.onResume()
        val downloader = DownloadSettings.getInstance()
        // These settings are re-applied on every resume, not only on the first start.
        downloader.enabled = true
        downloader.mode = DownloadSettings.Mode.down_auto_Install
    }


    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        // 有写外存储空间权限
        requestVersionUpdate()
    }


    fun showUpdateDialog(versionName0: String, note0: String, url0: String) {
        val updatePopView: UpdatePopView = UpdatePopView(this)
        updatePopView.setUpdateInfo(versionName0, note0, url0)
        // The callback gets the note and URL but not the version name.
        updatePopView.setOnUpdateListener(UpdateCallback(this, note0, url0))
        val popupInfo: PopupInfo = PopupInfo()
        // Outside taps and the Back key are both ignored, so the dialog closes only through its
        // own controls.
        popupInfo.isDismissOnTouchOutside = false
        popupInfo.isDismissOnBackPressed = false
        val popupPosition: PopupType = PopupType.Center
        updatePopView.popupInfo = popupInfo
        updatePopView.show()
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        // 权限拒绝的处理
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            // 校验是否有「永久拒绝」的权限的勾选
            // 提示用户重新手动授权
            val builder = AppSettingsDialog.Builder(this)
            builder.setTitle(getString(R.string.goto_setting))
            builder.setRationale(getString(R.string.permission_rationale_write_external))
            // 打开 applicationInfo 也就是打开当前应用的详情界面
            builder.build().show()
        }
    }


    companion object {
        /** What SplashVersionSubscriber and the privacy popup call to go on with the start. */
        @JvmStatic
        fun runBackgroundInit(activity: SplashActivity) {
            activity.startBackgroundInit()
        }

        @JvmStatic
        fun showUpdateDialogFrom(activity: SplashActivity, versionName: String, note: String, url: String) {
            activity.showUpdateDialog(versionName, note, url)
        }
    }

    /**
     * The method returns 0 if the package is not found. From API 28 (P) it reads the long version
     * code; on older versions it widens the int versionCode to a Long.
     */
    private fun getAppVersionCode(context: Context): Long {
        var appVersionCode: Long = 0
        try {
            val packageInfo =
                context.applicationContext.packageManager.getPackageInfo(context.packageName, 0)
            appVersionCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                packageInfo.longVersionCode
            } else {
                packageInfo.versionCode.toLong()
            }
        } catch (ex: PackageManager.NameNotFoundException) {
        }
        return appVersionCode
    }
}
