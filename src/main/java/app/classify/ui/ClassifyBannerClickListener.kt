/*
 * Acts on a banner tap in the classify fragment according to the type of the banner at that
 * position in the current category. It sits behind the same shared 500 ms click gate as the item
 * listener.
 */
package app.classify.ui

import app.share.TimeHolder
import com.quavonex.shopping.module.classify.Classify2Fragment
import com.quavonex.shopping.module.homepage.brand.BrandDetailActivity
import com.quavonex.shopping.module.homepage.special.SpecialActivity
import com.youth.banner.listener.OnBannerListener

class ClassifyBannerClickListener(private val fragment: Classify2Fragment) : OnBannerListener {
    override fun OnBannerClick(position: Int) {
        // ignore clicks that come less than 500 ms after the previous one
        val currentTimeMillis = System.currentTimeMillis()
        val isClickAllowed = currentTimeMillis - TimeHolder.lastClickTime >= 500
        TimeHolder.lastClickTime = currentTimeMillis
        if (!isClickAllowed) return
        // Type 3 opens BrandDetailActivity and type 4 opens SpecialActivity, each only when the
        // banner has a non-empty id; other types do nothing. This expects a category to have been
        // chosen already, since it indexes that category's banners.
        when (fragment.category!!.banners[position].type) {
            3 -> {
                if (!fragment.category!!.banners[position].id.isNullOrEmpty()) {
                    BrandDetailActivity.start(fragment.hostContext!!,
                        fragment.category!!.banners[position].id)
                }
            }
            4 -> { //特卖
                if (!fragment.category!!.banners[position].id.isNullOrEmpty()) {
                    SpecialActivity.launch(fragment.hostContext!!,
                        fragment.category!!.banners[position].id)
                }
            }
        }
    }
}
