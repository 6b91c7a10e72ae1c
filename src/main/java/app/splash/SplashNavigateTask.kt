/*
 * Runs on the UI thread after SplashDelayTask's delay: it starts MainActivity and finishes the
 * splash activity, so Back does not return to it.
 */
package app.splash

import com.quavonex.shopping.module.main.MainActivity

class SplashNavigateTask(private val delegate: SplashDelayTask) : Runnable {
    override fun run() {
        MainActivity.start(delegate.activity)
        delegate.activity.finish()
    }
}
