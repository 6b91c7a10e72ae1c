/*
 * Opens the evaluation screen from a list item click on the product detail screen, passing the
 * activity's evaluates as JSON. Clicks that come within 500 ms of the previous one, as recorded in
 * the shared TimeHolder.startTime, are dropped.
 */
package app.ar.listeners

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import app.share.TimeHolder
import com.google.gson.Gson
import com.quavonex.shopping.module.homepage.evaluate.EvaluateActivity
import com.quavonex.shopping.module.homepage.productdetail.ProductDetailActivity

class EvaluateClickListener(val activity: ProductDetailActivity) : BaseQuickAdapter.OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, position: Int) {
        val curTime = System.currentTimeMillis()
        val timeD = curTime - TimeHolder.startTime
        var canClick = true
        if (timeD < 500) {
            canClick = false
        }
        // The timestamp is stored even for a dropped click, so a burst of taps 400 ms apart keeps
        // being blocked until a 500 ms gap occurs.
        TimeHolder.startTime = curTime
        if (canClick) {
            EvaluateActivity.start(activity.getHostActivity(), Gson().toJson(activity.evaluates))
        }
    }

}
