/*
 * Banner tap handler that ignores every click and its position.
 */
package app.ar.listeners

import com.youth.banner.listener.OnBannerListener

class BannerClickListener : OnBannerListener {
    override fun OnBannerClick(position: Int) {
    }
}
