package app.evaluate.detail

import com.quavonex.shopping.module.order.evaluate.detail.EvaluateDetailActivity
import com.quavonex.shopping.module.order.evaluate.detail.EvaluateDetailAdapter

/**
 * Holds the activity so DeleteClickListener can reach its photoList.
 */
class AdapterDeleteListener internal constructor(
        val activity: EvaluateDetailActivity
) : EvaluateDetailAdapter.OnDeleteImageListener
