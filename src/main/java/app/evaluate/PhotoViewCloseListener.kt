/*
 * Closes the photo viewer by finishing its activity when the attached view is clicked.
 */
package app.evaluate

import android.view.View
import com.quavonex.shopping.module.homepage.evaluate.PhotoViewActivity

class PhotoViewCloseListener(val activity: PhotoViewActivity) :View.OnClickListener{
    override fun onClick(v: View?) {
        activity.finish()
    }
}
