package app.evaluate.detail

import com.quavonex.shopping.module.order.evaluate.detail.EvaluateDetailActivity
import com.quavonex.shopping.module.order.evaluate.detail.EvaluateDetailAdapter
import com.luck.picture.lib.entity.LocalMedia

/**
 * Holds the activity so DeleteClickListener can reach its photoList.
 */
class AdapterDeleteListener internal constructor(
        val activity: EvaluateDetailActivity
) : EvaluateDetailAdapter.OnDeleteImageListener {

    /** The images left after a deletion become the ones the review is sent with. */
    override fun onDelete(data: MutableList<LocalMedia>) {
        activity.photoList.clear()
        activity.photoList.addAll(data)
        activity.adapter?.setNewData(activity.photoList)
    }
}
