/*
 * Each click requests the service telephone from ShopApiClient, and a new AboutTelephoneObserver
 * tied to this listener receives the result.
 */
package app.mine.setting.about

import android.view.View
import app.base.ShopApiClient
import com.quavonex.shopping.module.mine.setting.about.AboutActivity

class CallServiceClickListener(val activity: AboutActivity) : View.OnClickListener {
    override fun onClick(v: View) {

        ShopApiClient.getInstance().getTelephone(AboutTelephoneObserver(this))
    }
}
