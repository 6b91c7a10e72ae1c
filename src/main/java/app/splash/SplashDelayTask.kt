/*
 * Function object that blocks its calling thread for 1500 ms and then posts SplashNavigateTask to
 * the UI thread.
 */
package app.splash

import com.quavonex.shopping.module.splash.SplashActivity

class SplashDelayTask(
    val activity: SplashActivity
) : () -> Unit {
    override fun invoke() {
        // Must be invoked off the main thread, since sleeping there would freeze the UI.
        Thread.sleep(1500)
        activity.runOnUiThread(SplashNavigateTask(this))
    }
}
