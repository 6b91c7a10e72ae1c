/*
 * Opens the full-screen photo viewer when an image in the image adapter is clicked, passing the
 * adapter's image list, the clicked position, the clicked view and the adapter's description.
 */
package app.ar.listeners

import android.app.Activity
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseViewHolder
import com.quavonex.shopping.module.homepage.evaluate.PhotoViewActivity
import com.quavonex.shopping.module.homepage.productdetail.ImageAdapter
import java.util.ArrayList

class ImagePreviewClickListener(val adapter: ImageAdapter, val holder: BaseViewHolder, val imageView: ImageView) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The adapter's context must be an Activity, or this cast throws.
        val activity = adapter.context as Activity
        val imageList = ImageAdapter.getImageList(adapter) as ArrayList<String>
        // adapterPosition is NO_POSITION (-1) while the item is being removed or not yet laid out.
        val index = holder.adapterPosition
        PhotoViewActivity.open(activity, imageList, index, imageView, adapter.getDescribe())
    }
}
