/*
 * UpdatePopView listener that carries the SplashActivity, version name and download URL, which
 * UpdatePopClickListener reads back on click.
 */
package app.splash

import com.quavonex.shopping.module.splash.SplashActivity
import com.quavonex.shopping.module.splash.UpdatePopView

class UpdateCallback(
    val activity: SplashActivity,
    val versionName: String,
    val downloadUrl: String
) : UpdatePopView.UpdateListener {
}
