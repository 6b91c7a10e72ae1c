// Stand-in for the Tencent X5 browser SDK (com.tencent.smtt.sdk, tbssdk 44xxx): the page client.
// Plain stand-in: the X5 engine is not rebuilt. X5's WebView.setWebViewClient hands the platform
// WebView a client that forwards to this one.
package com.tencent.smtt.sdk;

public class WebViewClient {

    /** Return true when the app handles the navigation to url itself; false lets the WebView load it. */
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }
}
