/*
 * Acts on the choice from a photo-source popup for the web view activity. Choice 0 starts the
 * camera writing into a new DCIM file, choice 1 opens an image picker, and any other value cancels
 * the pending web file request. Both launch paths use the activity's request code, so the
 * activity's result handling receives the picture. The cancel path answers whichever stored web
 * callbacks exist with null and clears them, so none is answered twice.
 */
package app.ar.listeners

import android.content.Intent
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import com.quavonex.shopping.module.homepage.productdetail.BaseWebViewActivity
import com.lxj.xpopup.interfaces.OnSelectListener
import java.io.File

class PhotoSourceCallback(val activity: BaseWebViewActivity) : OnSelectListener {
    override fun onSelect(type: Int, value: String?) {
        if (type == 0) {
            //启动照相机
            val intent = Intent("android.media.action.IMAGE_CAPTURE")
            // The name is the current time in milliseconds, e.g. 1700000000000.jpg.
            val fileName = System.currentTimeMillis().toString() + ".jpg"
            val file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), fileName)
            // The authority must match a FileProvider declared as the package name plus
            // ".provider", or getUriForFile throws.
            activity.outputUri = FileProvider.getUriForFile(activity, activity.packageName + ".provider", file)
            intent.putExtra(MediaStore.EXTRA_OUTPUT, activity.outputUri)
            activity.currentPhotoPath = file.absolutePath
            activity.startActivityForResult(intent, activity.requestCode)
        } else if (type == 1) {
            val intentToPickPic = Intent(Intent.ACTION_GET_CONTENT)
            intentToPickPic.addCategory(Intent.CATEGORY_OPENABLE)
            intentToPickPic.type = "image/*"
            activity.startActivityForResult(Intent.createChooser(intentToPickPic, "Image Chooser"), activity.requestCode)
        } else {
            // A page may have set either the older single-URI callback or the newer array
            // callback; each is checked on its own.
            if (null != activity.uploadMessage) {
                activity.uploadMessage!!.onReceiveValue(null)
                activity.uploadMessage = null
            }
            if (activity.filePathCallback != null) {
                activity.filePathCallback!!.onReceiveValue(null)
                activity.filePathCallback = null
            }
        }
    }
}
