/*
 * Receives the camera result and passes one image path, together with the front/back flag, to the
 * presenter's view for display.
 */
package app.auth.idcard.presenter

import android.text.TextUtils
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener

class CameraResultCallback(private val picker: PhotoPickListener) : OnResultCallbackListener<LocalMedia> {

    override fun onResult(list: List<LocalMedia>?) {
        // Only the first item is read. When its path is null or empty, androidQToPath is shown;
        // otherwise compressPath is shown.
        picker.presenter.view.showImage(
            if (TextUtils.isEmpty(list?.get(0)?.path)) list?.get(0)
                ?.androidQToPath.toString() else list?.get(0)?.compressPath.toString(),
            picker.isFront
        )
    }

    override fun onCancel() {}
}
