/*
 * Stores the tapped row index through MyApp.setSelectedPosition before calling the popup's
 * onItemSelected, so the index is already stored when that call runs.
 */
package app.classify.ui

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener
import com.chad.library.adapter.base.BaseViewHolder
import com.quavonex.shopping.app.MyApp
import com.quavonex.shopping.module.classify.SecondaryClassifyPopupView
import com.quavonex.shopping.net.result.Category2

class SecondaryClassifyItemClickListener(private val popupView: SecondaryClassifyPopupView) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View?, position: Int) {
        MyApp.setSelectedPosition(position)
        // The cast throws ClassCastException if the row holds anything other than a Category2.
        val category2 = adapter.data[position] as Category2
        popupView.onItemSelected()
    }

}
