package app.homepage.listeners

import android.content.Context
import android.widget.ImageView
import app.share.ImageLoader
import com.youth.banner.loader.ImageLoader as BannerLoader

/**
 * Loads one banner page: the banners are given image URLs (Banner.setImages), each shown through
 * app.share.ImageLoader with its placeholder. A path that is not text is shown as its string.
 */
class BannerImageLoader : BannerLoader() {
    override fun displayImage(context: Context, path: Any?, imageView: ImageView) {
        ImageLoader.loadImage(context, path?.toString(), imageView)
    }
}
