/*
 * Routes web page file-chooser requests to the web view activity: both the newer and the older
 * chooser hooks store the page's callback on the activity, then start its write-permission check.
 */
package app.ar.listeners

import android.net.Uri
import com.quavonex.shopping.module.homepage.productdetail.BaseWebViewActivity
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView

class FileChooserChromeClient(val activity: BaseWebViewActivity) : WebChromeClient() {
    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: WebChromeClient.FileChooserParams?
    ): Boolean {
        activity.filePathCallback = filePathCallback
        activity.checkWritePermission()
        // Returning true tells the web view the chooser is handled here, so the stored callback
        // must be answered later.
        return true
    }

    override fun openFileChooser(valueCallback: ValueCallback<Uri>, acceptType: String?, capture: String?) {
        activity.uploadMessage = valueCallback
        activity.checkWritePermission()
    }
}
