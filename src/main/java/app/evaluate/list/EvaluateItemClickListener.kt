/*
 * Opens the review detail screen for the tapped row: the row at the holder's layout position is
 * read from the fragment's adapter, serialized to JSON with Gson, and passed with the adapter's
 * tab as the status. Nothing happens without an item-tag listener.
 */
package app.evaluate.list

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.Gson
import com.quavonex.shopping.module.order.evaluate.detail.EvaluateDetailActivity
import com.quavonex.shopping.module.order.evaluate.list.EvaluateListAdapter
import com.quavonex.shopping.net.result.EvaluateListResult

class EvaluateItemClickListener(private val adapter: EvaluateListAdapter, private val holder: BaseViewHolder) : View.OnClickListener {
    override fun onClick(view: View) {
        val clickListener = adapter.onItemTagClickListener
        if (clickListener != null) {
            val position = holder.layoutPosition
            val status = adapter.tab
            // The tag listener is taken to be an EvaluateListItemListener, the only route here to
            // the fragment and its host activity.
            val listener = clickListener as EvaluateListItemListener
            val item = listener.fragment.adapter!!.data[position] as EvaluateListResult
            val activity = listener.fragment.hostActivity
            EvaluateDetailActivity.start(activity!!, status, Gson().toJson(item))
        }
    }

}
