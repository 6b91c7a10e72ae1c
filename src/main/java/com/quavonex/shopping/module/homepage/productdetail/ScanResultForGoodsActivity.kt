/*
 * Shows a barcode lookup result passed in through start and lets the user scan again with the
 * camera. A rescan checks the camera permission through EasyPermissions and opens CaptureActivity.
 * On a successful read it shows a loading popup and sends the code to queryBarCode with a
 * ScanResultObserver. The scanPending flag ties these steps together: each onResume clears it, and
 * a resume that finds it already false finishes the activity, so only returns that one of the
 * marking steps has flagged keep the screen open. When no result was supplied, onCreate starts the
 * rescan path at once.
 */
package com.quavonex.shopping.module.homepage.productdetail

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.quavonex.shopping.R
import com.quavonex.shopping.base.AbsMVPActivity
import com.quavonex.shopping.module.homepage.ScanRecommendAdapter
import com.quavonex.shopping.net.result.QueryBarCodeResult
import com.uuzuche.lib_zxing.activity.CaptureActivity
import com.uuzuche.lib_zxing.activity.CodeUtils
import app.ar.listeners.ScanResultObserver
import app.base.ShopApiClient
import app.mvp.BasePresenter2
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

@Route(path = "/main/ScanResultForGoodsActivity")
class ScanResultForGoodsActivity : AbsMVPActivity<BasePresenter2>(), View.OnClickListener, EasyPermissions.PermissionCallbacks {

    val cameraPermission = Manifest.permission.CAMERA
    private val CAMERA_AND_LOCATION = 1050
    /**
     * Request code for CaptureActivity, compared again in onActivityResult.
     */
    val requestScan = 1

    /**
     * Lookup result read from the "recommend" extra. When it is null, onCreate starts a scan
     * immediately.
     */
    var queryResult: QueryBarCodeResult? = null

    var recommendAdapter: ScanRecommendAdapter? = null

    /**
     * Set before each step that leaves this screen and returns to it (a granted permission, a
     * successful scan, a rescan tap), so the following onResume does not finish the activity.
     */
    var scanPending = true

    override fun initData() {
        // The extras must be present, because !! throws otherwise. start supplies them under the
        // same "recommend" key.
        queryResult = intent.extras!!.getSerializable("recommend") as QueryBarCodeResult?
    }

    fun startScan() {
        startActivityForResult(Intent(this, CaptureActivity::class.java), requestScan)
    }

    override fun onPermissionsGranted(i: Int, list: List<String>) {
        // checkWritePermission, annotated with this request's code, opens the scanner.
        scanPending = true
    }

    @AfterPermissionGranted(1050)
    fun checkWritePermission() {
        // If the permission is already held, the scanner opens directly. Otherwise the outcome
        // arrives through onRequestPermissionsResult and the EasyPermissions callbacks.
        if (EasyPermissions.hasPermissions(this, cameraPermission)) {
            startScan()
        } else {
            EasyPermissions.requestPermissions(
                    this, "需要请求相机权限", CAMERA_AND_LOCATION,
                    cameraPermission)
        }
    }



    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful read for this screen's own request code triggers a lookup. Other codes
        // and a null data intent are ignored.
        if (requestCode == requestScan && data != null) {
            val bundle = data.extras ?: return
            if (bundle.getInt(CodeUtils.RESULT_TYPE) == CodeUtils.RESULT_SUCCESS) {
                scanPending = true
                showLoadingPopup()
                // !! throws if the scanner reports success without a result string.
                val s = bundle.getString(CodeUtils.RESULT_STRING)!!
                ShopApiClient.instance.queryBarCode(s, ScanResultObserver(this))
            }
        }
    }

    override fun onClick(v: View?) {
        when(v!!.id) {
            // Only the rescan button is handled, and v!! throws if a null view is passed.
            R.id.tv_re_scan -> {
                scanPending = true
                checkWritePermission()
            }
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Activity, result: QueryBarCodeResult?) {
            val bundle = Bundle()
            bundle.putSerializable("recommend", result)
            ARouter.getInstance().build("/main/ScanResultForGoodsActivity")
                .with(bundle).navigation()
        }
    }

    override fun createPresenter(): BasePresenter2? {
        // No presenter is created for this screen.
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_scan_result_for_goods)
        setToolbarTitle("你要找的商品")
        setStatusBar(ContextCompat.getColor(getHostActivity(),R.color.white))
        findViewById<TextView>(R.id.tv_re_scan).setOnClickListener(this)
        // With no lookup result to show, this behaves as if the rescan button had been tapped.
        if(queryResult == null) {
            onClick(findViewById(R.id.tv_re_scan))
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards the system result so EasyPermissions can call onPermissionsGranted or
        // onPermissionsDenied and run the method annotated with the matching request code.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onResume() {
        super.onResume()
        if (scanPending) {
            scanPending = false
        } else {
            finish()
        }
    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String?>) {
        // Only a permanent denial shows the settings dialog. A plain denial does nothing here and
        // leaves scanPending as it was.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            val builder = AppSettingsDialog.Builder(this)
            builder.setTitle(getString(R.string.app_name))
            builder.setRationale("需要请求相机权限")
            builder.build().show()
        }
    }
}
