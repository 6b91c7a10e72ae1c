/*
 * Handles a homepage banner tap by first checking it against a timestamp shared with the other
 * homepage click listeners, then opening a page chosen by the banner's numeric type. Product,
 * brand and special pages take the banner id. The category types open the category page with the
 * category serialized as JSON.
 */
package app.homepage.listeners

import com.google.gson.Gson
import com.quavonex.shopping.module.classify.Classify2Activity
import com.quavonex.shopping.module.homepage.HomepageFragment
import com.quavonex.shopping.module.homepage.brand.BrandDetailActivity
import com.quavonex.shopping.module.homepage.productdetail.ProductDetailActivity
import com.quavonex.shopping.module.homepage.special.SpecialActivity
import com.quavonex.shopping.net.result.Banner
import com.youth.banner.listener.OnBannerListener
import app.share.TimeHolder

/**
 * Navigates to corresponding page depending on the banner type when banner on the homepage
 * is clicked.
 *
 * @param[fragment] homepage.
 * @param[banners] the banners, by position.
 */
class BannerClickListener(
    private val fragment: HomepageFragment,
    private val banners: List<Banner>
) : OnBannerListener {
    override fun OnBannerClick(position: Int) {
        // The shared timestamp is overwritten even when the tap is rejected. So taps at 0, 300 and
        // 700 ms open only one page, because 300 and 700 each fall under 500 ms after the tap
        // before.
        val currentTime = System.currentTimeMillis()
        val click = currentTime - TimeHolder.startTime >= 500

        TimeHolder.startTime = currentTime

        if (click) {
            // Types outside 0 to 4 open nothing, and banners[position] throws if position is past
            // the end of the list.
            when (banners[position].type) {
                0 -> {
                    if (!banners[position].id.isNullOrEmpty()) {
                        ProductDetailActivity.start(fragment.hostContext!!, banners[position].id)
                    }
                }
                1, 2 -> {
                    // A null category means no navigation. The category id fills both id
                    // arguments.
                    banners[position].category?.let {
                        val activity = fragment.getHostActivity()!!
                        Classify2Activity.start(
                            activity,
                            it.category_id,
                            it.category_id,
                            Gson().toJson(it)
                        )
                    }
                }
                3 -> {
                    if (!banners[position].id.isNullOrEmpty()) {
                        BrandDetailActivity.start(fragment.hostContext!!, banners[position].id)
                    }
                }
                4 -> {
                    if (!banners[position].id.isNullOrEmpty()) {
                        SpecialActivity.launch(fragment.hostContext!!, banners[position].id)
                    }
                }
            }
        }
    }

}
