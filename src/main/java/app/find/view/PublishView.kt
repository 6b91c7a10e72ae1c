/*
 * Publish screen: showImages gets the picker's list, or null on cancel; showPublish gets the
 * publish result.
 */
package app.find.view

import app.mvp.BaseView
import com.quavonex.shopping.net.result.PublishResult
import com.luck.picture.lib.entity.LocalMedia

interface PublishView: BaseView<PublishBaseView> {
    fun showImages(images: MutableList<LocalMedia?>?)
    fun showPublish(result: PublishResult)
}
