package com.quavonex.shopping.module.homepage.productdetail

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.content.ContextCompat
import app.ar.listeners.FileChooserChromeClient
import app.ar.listeners.LoadInWebViewClient
import app.ar.listeners.PhotoSourceCallback
import com.lxj.xpopup.XPopup
import com.quavonex.shopping.R
import com.quavonex.shopping.base.AbsBaseActivity
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebView
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions
import java.io.File

/**
 * A web page in the app's X5 WebView with the page title in the toolbar: the customer-service
 * chat (product detail, order detail). Links open in the same view; a page's file input asks for
 * the camera and storage, then offers camera or gallery (PhotoSourceCallback) and answers the page
 * with the picture taken or picked, or with nothing when cancelled.
 */
class BaseWebViewActivity : AbsBaseActivity(), EasyPermissions.PermissionCallbacks {

    /** Where the camera writes the photo (a FileProvider uri). */
    var outputUri: Uri? = null
    var currentPhotoPath: String? = null
    /** The request of the camera / gallery screens. */
    val requestCode = 1101
    /** A page's pending file request: the single-file kind or the list kind. */
    var uploadMessage: ValueCallback<Uri>? = null
    var filePathCallback: ValueCallback<Array<Uri>>? = null

    private lateinit var webView: WebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base_web_view)
        setToolbarTitle(intent.getStringExtra(EXTRA_TITLE) ?: "")
        setStatusBar(ContextCompat.getColor(this, R.color.white))

        webView = findViewById(R.id.web_view)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.setWebViewClient(LoadInWebViewClient())
        webView.setWebChromeClient(FileChooserChromeClient(this))
        webView.loadUrl(intent.getStringExtra(EXTRA_URL) ?: "")
    }

    /**
     * Asked by the file chooser: with the camera and storage granted the source popup opens at
     * once, otherwise after the grant (request 1102).
     */
    @AfterPermissionGranted(PERMISSION_REQUEST)
    fun checkWritePermission() {
        if (EasyPermissions.hasPermissions(this, *PERMISSIONS)) {
            XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .asBottomList(getString(R.string.catalogue_choose_picture), arrayOf(
                    getString(R.string.catalogue_take_photo),
                    getString(R.string.catalogue_pick_photo),
                    getString(R.string.catalogue_cancel)), PhotoSourceCallback(this))
                .show()
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.catalogue_photo_permission),
                PERMISSION_REQUEST, *PERMISSIONS)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
    }

    /** Without the permissions the page's request is answered with nothing. */
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        PhotoSourceCallback(this).onSelect(-1, null)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != this.requestCode) return
        var result: Uri? = null
        if (resultCode == Activity.RESULT_OK) {
            // The gallery hands back the picked uri; the camera wrote into outputUri.
            result = data?.data
            val photo = currentPhotoPath
            if (result == null && photo != null && File(photo).exists()) result = outputUri
        }
        filePathCallback?.onReceiveValue(if (result == null) null else arrayOf(result))
        filePathCallback = null
        uploadMessage?.onReceiveValue(result)
        uploadMessage = null
        currentPhotoPath = null
    }

    override fun onBackPressed() {
        if (webView.canGoBack()) webView.goBack() else super.onBackPressed()
    }

    override fun onDestroy() {
        webView.destroy()
        super.onDestroy()
    }

    companion object {
        private const val EXTRA_URL = "url"
        private const val EXTRA_TITLE = "title"
        private const val PERMISSION_REQUEST = 1102
        private val PERMISSIONS = arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)

        @JvmStatic
        fun start(context: Context, url: String, title: String) {
            val intent = Intent(context, BaseWebViewActivity::class.java)
            intent.putExtra(EXTRA_URL, url)
            intent.putExtra(EXTRA_TITLE, title)
            context.startActivity(intent)
        }
    }
}
