/*
 * Adds photos picked from the gallery to both the adapter and the activity's photo list.
 */
package app.evaluate.detail

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener

class GalleryResultListener internal constructor(private val picker: PhotoPickerListener) :
        OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: MutableList<LocalMedia>) {
        // The insert index is read before photoList grows, so 2 existing photos plus 3 picked
        // insert at index 2; an empty list replaces the adapter data instead.
        if (picker.activity.photoList.size > 0) {
            picker.activity.adapter?.addData(picker.activity.photoList.size, result)
        } else {
            picker.activity.adapter?.setNewData(result)
        }
        for (i in 0 until result.size) {
            picker.activity.photoList.add(result[i])
        }
    }

    override fun onCancel() {}
}
