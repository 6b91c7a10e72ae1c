/*
 * Deletes one photo cell when its delete control is tapped: the adapter row goes first, then the
 * same index is dropped from the activity's photo list, reached through the adapter's delete
 * listener.
 */
package app.evaluate.detail

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.quavonex.shopping.module.order.evaluate.detail.EvaluateDetailAdapter

/**
 * 点击事件监听类
 */
class DeleteClickListener internal constructor(private val adapter: EvaluateDetailAdapter, private val holder: BaseViewHolder) : View.OnClickListener {
    override fun onClick(view: View) {
        adapter.remove(holder.layoutPosition)
        val onDeleteImageListener = adapter.onDeleteImageListener
        if (onDeleteImageListener != null) {
            val position = holder.position
            val listener = onDeleteImageListener as AdapterDeleteListener
            // The size check skips the list removal when the index is past its end.
            if (listener.activity.photoList.size > position) {
                listener.activity.photoList.removeAt(position)
            }
        }
    }

}
