/*
 * Adds the camera shot to the review, in the adapter and the activity's photo list alike.
 */
package app.evaluate.detail

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener

class MediaResultListener internal constructor(private val picker: PhotoPickerListener) :
        OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: MutableList<LocalMedia>) {
        // With photos present, the new one goes in at index photoList.size, after them; an empty
        // list resets the adapter with setNewData instead.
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
