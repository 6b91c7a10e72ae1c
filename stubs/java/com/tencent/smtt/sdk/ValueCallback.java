// Stand-in for the Tencent X5 browser SDK (com.tencent.smtt.sdk, tbssdk 44xxx): a value callback.
// Plain stand-in: the X5 engine is not rebuilt; pages load through the platform's android.webkit.WebView.
package com.tencent.smtt.sdk;

public interface ValueCallback<T> {
    void onReceiveValue(T value);
}
