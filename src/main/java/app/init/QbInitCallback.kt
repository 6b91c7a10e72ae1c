/*
 * Logs whether QbSdk view initialization succeeded and ignores the core-init callback.
 */
package app.init

import android.util.Log
import com.tencent.smtt.sdk.QbSdk

class QbInitCallback : QbSdk.PreInitCallback {
    override fun onViewInitFinished(success: Boolean) {
        Log.e("beatHeart", " onViewInitFinished is $success")
    }

    override fun onCoreInitFinished() {

    }
}
