/*
 * Handles taps in the two category lists of a popup over Classify2Activity, with the type code
 * given at construction choosing the behaviour. Type 0 serves the primary list: it records the
 * chosen row on the popup, clears the secondary choice and fills the secondary adapter with that
 * category's children. Type 1 serves the secondary list: it records the row and, when the popup
 * has a primary listener, dismisses the popup, resets sorting and paging and asks the presenter to
 * load products for the chosen ids. The popup and adapter are typed Any and cast on each tap.
 */
package com.quavonex.shopping.module.classify

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.quavonex.shopping.R
import com.quavonex.shopping.SWidget.SortTextView
import com.quavonex.shopping.net.result.Category1
import com.quavonex.shopping.net.result.Category2
import app.classify.ui.ClassifyPresenter
import app.classify.ui.PrimaryClassifyPopupListener

class ClassifyItemClickListener(val type: Int, val popupView: Any, val adapter: Any) : BaseQuickAdapter.OnItemClickListener {
    /**
     * Inside this method, adapter means the tapped list's adapter passed in, while this.adapter is
     * the primary-list adapter given to the constructor, and the two are read side by side. Any
     * type other than 0 or 1 throws NullPointerException.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        when (type) {
            0 -> {
                (popupView as PrimaryClassifyPopupView).choicePosition = position
                (popupView as PrimaryClassifyPopupView).choiceSecondPosition = -1
                (this.adapter as PrimaryClassifyAdapter).setSelectedPosition(
                    (popupView as PrimaryClassifyPopupView).choicePosition)
                (this.adapter as PrimaryClassifyAdapter).notifyDataSetChanged()
                // The tapped row must be a Category1. Its children replace the secondary list,
                // whose selected position is first set to the -1 stored just above.
                var seconde_classifyBean = adapter!!.data[position] as Category1

                 (popupView as PrimaryClassifyPopupView).seconde_classifyAdapter?.setSelectedPosition((popupView as PrimaryClassifyPopupView).choiceSecondPosition)
                 (popupView as PrimaryClassifyPopupView).seconde_classifyAdapter?.setNewData(seconde_classifyBean.children)
            }

            1 -> {
                (popupView as PrimaryClassifyPopupView).choiceSecondPosition = position
                (popupView as PrimaryClassifyPopupView).seconde_classifyAdapter?.setSelectedPosition((popupView as PrimaryClassifyPopupView).choiceSecondPosition)
                (popupView as PrimaryClassifyPopupView).seconde_classifyAdapter?.notifyDataSetChanged()

                val primaryListener = PrimaryClassifyPopupView.getPrimaryListener(popupView as PrimaryClassifyPopupView)
                if (primaryListener != null) {
                    // pid comes from the primary adapter at the position saved by an earlier
                    // type-0 tap, so choicePosition must point at a row of that adapter. cid comes
                    // from the tapped secondary row.
                    val pid = (this.adapter as PrimaryClassifyAdapter).data.get(((popupView as PrimaryClassifyPopupView).choicePosition)).category_id
                    val cid = (adapter!!.data[position] as Category2).category_id
                    // the listener applies the chosen categories to Classify2Activity and reloads its list
                    val selectListener = primaryListener as PrimaryClassifyPopupListener
                    Classify2Activity.getPopupView(selectListener.activity)?.dismiss()
                    // Sort, order and sort type are cleared and the page is set back to 1 before
                    // the load, so the new category is fetched from its first page with empty sort
                    // and order. The sort label view is reset to match.
                    selectListener.activity.setSort("")
                    selectListener.activity.setOrder("")
                    selectListener.activity.setSortType(0)
                    selectListener.activity.setCid(cid)
                    selectListener.activity.setPid(pid)
                    selectListener.activity.setPage(1)
                    (selectListener.activity.findCachedViewById(R.id.sortTv) as SortTextView).reset()
                    val presenter = Classify2Activity.getPresenter(selectListener.activity)
                    if (presenter != null) {
                        (presenter as ClassifyPresenter).loadProducts(
                            selectListener.activity.getPid(),
                            selectListener.activity.getCid(),
                            selectListener.activity.getSort(),
                            selectListener.activity.getOrder(),
                            selectListener.activity.getPage(),
                            selectListener.activity.getSortType(),
                            selectListener.activity.getPageSize())
                    }
                }

                ((PrimaryClassifyPopupView.getViewContext(popupView as PrimaryClassifyPopupView) as Classify2Activity).findCachedViewById(R.id.tv_primary_classify) as TextView).setText((this.adapter as PrimaryClassifyAdapter).data.get(((popupView as PrimaryClassifyPopupView).choicePosition)).name)
                (PrimaryClassifyPopupView.getViewContext(popupView as PrimaryClassifyPopupView) as Classify2Activity).primaryIndex =((popupView as PrimaryClassifyPopupView).choicePosition)
                (PrimaryClassifyPopupView.getViewContext(popupView as PrimaryClassifyPopupView) as Classify2Activity).secondaryIndex =(popupView as PrimaryClassifyPopupView).choiceSecondPosition

            }

            else -> throw NullPointerException()
        }
    }
}
