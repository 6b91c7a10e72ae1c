// Stand-in for the Tencent X5 browser SDK (com.tencent.smtt.sdk, tbssdk 44xxx): the browser-UI client.
// Plain stand-in: the X5 engine is not rebuilt. X5's WebView.setWebChromeClient hands the platform
// WebView a client that forwards the file chooser requests to this one.
package com.tencent.smtt.sdk;

import android.net.Uri;

public class WebChromeClient {

    /** The page's file input settings (accept types, capture, ...) as the platform gives them. */
    public static class FileChooserParams {
        final android.webkit.WebChromeClient.FileChooserParams platformParams;

        FileChooserParams(android.webkit.WebChromeClient.FileChooserParams platformParams) {
            this.platformParams = platformParams;
        }
    }

    /**
     * A page asks for files. Return true when filePathCallback will be answered (with null to
     * cancel); false cancels the request.
     */
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                     FileChooserParams fileChooserParams) {
        return false;
    }

    /** The older single-file request. No chooser is shown unless overridden, so it is cancelled. */
    public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture) {
        if (uploadFile != null) uploadFile.onReceiveValue(null);
    }
}
