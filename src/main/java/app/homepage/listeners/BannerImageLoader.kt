package app.homepage.listeners

import android.content.Context
import android.widget.ImageView
import app.share.ImageLoader

/**
 * Loads a banner page's image: the elements handed to Banner.setImages are image addresses.
 */
class BannerImageLoader : com.youth.banner.loader.ImageLoader() {
    override fun displayImage(context: Context, path: Any?, imageView: ImageView) {
        ImageLoader.loadImage(context, path as String?, imageView)
    }
}
