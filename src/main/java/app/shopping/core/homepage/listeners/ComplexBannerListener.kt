package app.shopping.core.homepage.listeners

import com.quavonex.shopping.module.homepage.ComplexAdapter
import com.quavonex.shopping.module.homepage.brand.BrandDetailActivity
import com.quavonex.shopping.module.homepage.productdetail.ProductDetailActivity
import com.quavonex.shopping.module.homepage.special.SpecialActivity
import com.quavonex.shopping.net.result.ImageContent
import com.youth.banner.listener.OnBannerListener
import app.share.TimeHolder

/**
 * Handles a click on a category floor's banner: type 0 opens the product, 3 the brand, 4 the
 * topic page, each by the image's id. Other types (the floor's own category) do nothing here; the
 * floor's title opens the category.
 *
 * @param[adapter] the floors' adapter, for its context.
 * @param[images] the banner's images, by position.
 */
class ComplexBannerListener(
    private val adapter: ComplexAdapter,
    private val images: List<ImageContent>
) : OnBannerListener {
    override fun OnBannerClick(position: Int) {
        val currentTime = System.currentTimeMillis()
        val click = currentTime - TimeHolder.startTime >= 500
        TimeHolder.startTime = currentTime
        if (!click) return
        val image = images.getOrNull(position) ?: return
        if (image.id.isNullOrEmpty()) return
        val context = ComplexAdapter.contextOf(adapter)
        when (image.type) {
            0 -> ProductDetailActivity.start(context, image.id)
            3 -> BrandDetailActivity.start(context, image.id)
            4 -> SpecialActivity.launch(context, image.id)
        }
    }
}
