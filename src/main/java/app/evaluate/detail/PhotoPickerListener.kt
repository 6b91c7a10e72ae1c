/*
 * Opens the picture selector for the source the user chose and routes its result to a listener
 * that adds the photos to the review. The source string is not used, and a request type other than
 * 0 or 1 does nothing.
 */
package app.evaluate.detail

import app.image.ImageLoaderEngine
import app.photo.OnSourceSelectedListener
import com.quavonex.shopping.R
import com.quavonex.shopping.module.order.evaluate.detail.EvaluateDetailActivity
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType

class PhotoPickerListener internal constructor(val activity: EvaluateDetailActivity) : OnSourceSelectedListener {
    override fun onSourceSelected(requestType: Int, source: String?) {
        // Type 0 takes one compressed image from the camera, handled by MediaResultListener.
        if (requestType == 0) {
            PictureSelector.create(activity)
                    .openCamera(PictureMimeType.ofImage())
                    .theme(R.style.WhiteStyle)
                    .compress(true)
                    .loadImageEngine(ImageLoaderEngine.instance)
                    .forResult(MediaResultListener(this))
        } else if (requestType == 1) {
            // Type 1 opens the gallery in multiple selection with preview and zoom, capped by the
            // activity's maxSelectNum as it stands at this call, handled by GalleryResultListener.
            PictureSelector.create(activity)
                    .openGallery(PictureMimeType.ofImage())
                    .loadImageEngine(ImageLoaderEngine.instance)
                    .selectionMode(PictureConfig.MULTIPLE)
                    .maxSelectNum(activity.maxSelectNum)
                    .theme(R.style.WhiteStyle)
                    .isZoomAnim(true)
                    .previewImage(true)
                    .compress(true)
                    .forResult(GalleryResultListener(this))
        }
    }

}
