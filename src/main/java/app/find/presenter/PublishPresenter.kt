/*
 * Opens the image picker for the publish screen with the current selection preselected.
 * ImageSelectCallback receives the outcome and passes it to the view's showImages.
 */
package app.find.presenter

import android.app.Activity
import android.content.Context
import app.find.view.PublishBaseView
import app.find.view.PublishView
import app.image.ImageLoaderEngine
import app.mvp.BasePresenter
import com.quavonex.shopping.R
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia

class PublishPresenter: BasePresenter<PublishView, Any>, PublishBaseView {
    constructor(view: PublishView) :super(view)
    /**
     * selectedList is changed in place, so the caller's own list also loses its null and id -1
     * entries.
     */
    fun openGallery(context: Context, selectedList:MutableList<LocalMedia?>){
        // Null entries and entries with id -1 are removed before opening the selector so they are
        // not preselected.
        val iterator = selectedList.iterator()
        while (iterator.hasNext()) {
            val select = iterator.next()
            if(select == null || select.id == -1L){
                iterator.remove()
            }
        }
        // context must be an Activity, or the cast fails; the picker allows up to 9 images,
        // multiple selection and compression, with no camera button.
        PictureSelector.create(context as Activity?)
            .openGallery(PictureMimeType.ofImage())
            .theme(R.style.picture_default_style) // 主题样式设置
            .selectionMode(PictureConfig.MULTIPLE) // 多选 or 单选
            .selectionMedia(selectedList)
            .isCamera(false) // 是否显示拍照按钮
            .compress(true) // 是否压缩
            .maxSelectNum(9)
            .isPreviewEggs(true)
            .isPreviewImage(true)
            .synOrAsy(true)
            .loadImageEngine(ImageLoaderEngine.getInstance())
            .forResult(ImageSelectCallback(this))
    }
}
