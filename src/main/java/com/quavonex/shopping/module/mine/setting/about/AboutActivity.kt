package com.quavonex.shopping.module.mine.setting.about

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.mine.setting.about.CallServiceClickListener
import app.mvp.BasePresenter2
import com.quavonex.shopping.R
import com.quavonex.shopping.base.AbsMVPActivity
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

/**
 * 关于我们: the app's version and a customer-service row. Pressing the row fetches the service
 * number (AboutTelephoneObserver), which is stored here, then the call permission is checked and
 * the dialer opens with the number.
 */
class AboutActivity : AbsMVPActivity<BasePresenter2>(), EasyPermissions.PermissionCallbacks {

    private val callPhone = Manifest.permission.CALL_PHONE

    /** The customer-service number to call; empty until it has been fetched or passed in. */
    var telephone = ""

    override fun initData() {
        telephone = intent.getStringExtra("telephone") ?: ""
    }

    override fun createPresenter(): BasePresenter2? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about)
        setToolbarTitle(getString(R.string.about_us))
        setStatusBar(ContextCompat.getColor(this, R.color.white))
        val versionName = packageManager.getPackageInfo(packageName, 0).versionName
        findViewById<TextView>(R.id.tv_about_version).text = getString(R.string.version_name, versionName)
        findViewById<TextView>(R.id.rel_service).setOnClickListener(CallServiceClickListener(this))
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        // Only after "don't ask again" the user is sent to the app's settings.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            AppSettingsDialog.Builder(this).run {
                setTitle(getString(R.string.call_phone_title))
                setRationale(getString(R.string.need_call_phone))
                build().show()
            }
        }
    }

    /**
     * Calls the service number at once when the call permission is granted; otherwise asks for
     * it, and the call follows the grant (request 1033).
     */
    @AfterPermissionGranted(1033)
    fun checkCallPhonePermission() {
        if (EasyPermissions.hasPermissions(hostActivity, callPhone)) {
            callService()
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.need_call_phone), 1033, callPhone)
        }
    }

    // ACTION_DIAL opens the dialer with the number filled in; the user places the call.
    private fun callService() {
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:$telephone")
        startActivity(intent)
    }

    companion object {
        /**
         * Opens the about screen; a known service number may be passed along.
         */
        @JvmStatic
        @JvmOverloads
        fun start(context: Context, tel: String = "") {
            val intent = Intent(context, AboutActivity::class.java)
            intent.putExtra("telephone", tel)
            context.startActivity(intent)
        }
    }
}
