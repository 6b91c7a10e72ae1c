/*
 * Opens the photo viewer at the tapped position from the detail page's image grid.
 */
package app.find.listener

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavonex.shopping.module.find.FindDetailActivity
import com.quavonex.shopping.module.homepage.evaluate.PhotoViewActivity
import kotlinx.android.synthetic.main.activity_find_detail.*
import java.util.ArrayList

/**
 * photos is the detail's image list; the viewer opens at the tapped image.
 */
class DetailImageClickListener(val activity: FindDetailActivity, val photos : ArrayList<String>) : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
        // activity.pv is passed with !!, which throws a NullPointerException if pv has not been
        // set.
        PhotoViewActivity.open(activity, photos, position, activity.pv!!, "")
    }

}
