/*
 * Reacts to blocked ARouter navigation by opening the login screen. The found, arrival and lost
 * events do nothing.
 */
package app.router

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.quavonex.shopping.app.MyApp
import com.quavonex.shopping.module.login.primary.LoginActivity

class LoginNavigationCallback : NavigationCallback {
    override fun onFound(postcard: Postcard?) {

    }

    override fun onInterrupt(postcard: Postcard?) {

        // Starts LoginActivity from MyApp's top activity; the !! throws if there is no top
        // activity.
        LoginActivity.start((MyApp.getApp() as MyApp).getTopActivity() !!)

    }

    override fun onArrival(postcard: Postcard?) {

    }

    override fun onLost(postcard: Postcard?) {

    }
}
