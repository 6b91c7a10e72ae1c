package app.homepage.listeners

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavonex.shopping.module.homepage.HomepageFragment
import com.quavonex.shopping.module.homepage.productdetail.ProductDetailActivity
import com.quavonex.shopping.module.login.primary.LoginActivity
import com.quavonex.shopping.net.result.ProductsX
import app.share.TimeHolder
import app.prefs.AppPreferences

/**
 * Navigates to a product page when a product in homepage is clicked, unless user is yet
 * to log in, in which case it will navigate to a login page instead.
 *
 * @param[fragment] homepage.
 */
class LoggedInProductClickListener(private val fragment: HomepageFragment) :
    BaseQuickAdapter.OnItemClickListener {

    override fun onItemClick(
        adapter: BaseQuickAdapter<Any, BaseViewHolder>,
        view: View?,
        position: Int
    ) {
        // The login check runs before the debounce. Redirects to login are therefore never
        // debounced and never update the shared timestamp.
        val shared = AppPreferences.getInstance().preferences
        val logined = shared.getBoolean("logined", false)
        if (!logined) {
            LoginActivity.start(fragment.getHostActivity()!!)
            return
        }

        // The cast runs before the debounce, so a non-ProductsX item throws even when the click
        // would be ignored.
        val product = adapter.data[position] as ProductsX
        val currentTime = System.currentTimeMillis()
        val click = currentTime - TimeHolder.startTime >= 500

        // The timestamp is updated on every click, so rapid repeated taps stay blocked.
        TimeHolder.startTime = currentTime
        if (click) ProductDetailActivity.start(fragment.hostContext!!, product.product_id)
    }
}
