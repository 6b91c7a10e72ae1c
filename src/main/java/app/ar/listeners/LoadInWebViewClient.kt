/*
 * Web view client that loads every followed link inside the same web view.
 */
package app.ar.listeners

import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

class LoadInWebViewClient : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
        view.loadUrl(url)
        // Returning true skips the default handling, since the load was already started here.
        return true
    }
}
