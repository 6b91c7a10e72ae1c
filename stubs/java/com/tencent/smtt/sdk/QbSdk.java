// Stand-in for the Tencent X5 browser SDK (com.tencent.smtt.sdk, tbssdk 44xxx): engine set-up.
// Plain stand-in: the X5 engine is not rebuilt, nothing is downloaded and pages load through the
// platform's android.webkit.WebView. initX5Environment reports, on the main thread, that the core set-up
// has finished and that the X5 view is not in use (false: the system WebView serves instead).
package com.tencent.smtt.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class QbSdk {

    public interface PreInitCallback {
        void onCoreInitFinished();

        void onViewInitFinished(boolean isX5Core);
    }

    public static void initX5Environment(Context context, final PreInitCallback callback) {
        if (callback == null) return;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onCoreInitFinished();
                callback.onViewInitFinished(false);
            }
        });
    }
}
