/*
 * Receives the gallery result and passes one image path, together with the front/back flag, to the
 * presenter's view for display.
 */
package app.auth.idcard.presenter

import android.text.TextUtils
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener

class GalleryResultCallback(private val picker: PhotoPickListener) : OnResultCallbackListener<LocalMedia> {
    override fun onResult(list: List<LocalMedia>?) {
        // The compressed path of the first item is preferred. androidQToPath is used only when
        // compressPath is null or empty.
        picker.presenter.view.showImage(
            if (TextUtils.isEmpty(list?.get(0)?.compressPath)) list?.get(0)
                ?.androidQToPath.toString() else list?.get(0)?.compressPath.toString(),
            picker.isFront
        )
    }

    override fun onCancel() {}
}
