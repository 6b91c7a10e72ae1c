/*
 * Turns the bottom sheet's choice into a picture selector launch. Index 0 opens the camera, index
 * 1 opens a single-image gallery, and any other index does nothing. Both paths ask for compressed
 * output. Each hands its result to a callback that holds this listener, so the presenter and
 * isFront travel with the request.
 */
package app.auth.idcard.presenter

import android.app.Activity
import android.content.Context
import app.image.ImageLoaderEngine
import com.quavonex.shopping.R
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.lxj.xpopup.interfaces.OnSelectListener

/**
 * presenter and isFront are public because the result callbacks read them to reach the view and
 * choose the side.
 */
class PhotoPickListener(
    val presenter: IdCardPresenterImpl,
    private val context: Context,
    val isFront: Boolean
) : OnSelectListener {
    override fun onSelect(position: Int, text: String?) {
        when (position) {
            0 -> {
                // Precondition: context must be an Activity. Any other Context fails this cast
                // with ClassCastException.
                PictureSelector.create(context as Activity)
                    .openCamera(PictureMimeType.ofImage())
                    .theme(R.style.picture_white_style)
                    .compress(true)
                    .minimumCompressSize(1024)
                    .compressQuality(512)
                    .synOrAsy(true)
                    .loadImageEngine(ImageLoaderEngine.getInstance())
                    .forResult(CameraResultCallback(this))
            }
            1 -> {
                // Unlike the camera path, the gallery also sets single selection, preview and a
                // zoom animation.
                PictureSelector.create(context as Activity)
                    .openGallery(PictureMimeType.ofImage())
                    .loadImageEngine(ImageLoaderEngine.getInstance())
                    .selectionMode(PictureConfig.SINGLE)
                    .theme(R.style.picture_white_style)
                    .isZoomAnim(true)
                    .previewImage(true)
                    .compress(true)
                    .minimumCompressSize(1024)
                    .compressQuality(512)
                    .synOrAsy(true)
                    .forResult(GalleryResultCallback(this))
            }
        }
    }

}
