/*
 * On a click in UpdatePopView, casts the popup's listener to UpdateCallback and builds
 * UpdateParams from the app name string and the callback's download URL. It then starts the
 * download through the single shared UpdateDownloader instance. Nothing happens when the popup has
 * no listener.
 */
package app.splash

import android.view.View
import app.update.UpdateDownloader
import app.update.model.UpdateParams
import com.quavonex.shopping.module.splash.UpdatePopView
import com.mr.sdk.R

class UpdatePopClickListener(
    private val popView: UpdatePopView
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (popView.listener != null) {
            // The cast throws ClassCastException if any other UpdateListener implementation was
            // set on the popup.
            val listener = popView.listener as UpdateCallback
            val params = UpdateParams()
            params.appName = listener.activity.getString(R.string.app_name)
            val versionName = listener.versionName
            params.downloadUrl = listener.downloadUrl
            // Lazily create the shared downloader
            if (UpdateDownloader.instance == null) {
                UpdateDownloader.instance = UpdateDownloader()
            }
            UpdateDownloader.instance!!.download(listener.activity, params)
        }
    }
}
