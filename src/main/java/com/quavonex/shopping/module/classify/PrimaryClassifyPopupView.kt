/*
 * A part-shadow popup with two five-column grids: primary categories on top and the children of
 * the selected primary below. setData must be called before the popup is created, because onCreate
 * reads data to fill both adapters. choicePosition and choiceSecondPosition are public, so the
 * caller can read the final choice after the popup closes.
 */
package com.quavonex.shopping.module.classify

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import com.quavonex.shopping.R
import com.quavonex.shopping.net.result.Category1
import com.lxj.xpopup.impl.PartShadowPopupView
import kotlinx.android.synthetic.main.popup_primary_classify.view.*

class PrimaryClassifyPopupView(context: Context, choicePosition: Int,
                               choiceSecondPosition: Int) : PartShadowPopupView(context) {
    // Stays null until setData is called. With null data both grids are set to empty data.
    private var data: List<Category1>? = null

    private val popupContext: Context = context
    // -1 means nothing is selected. The init block overwrites both defaults with the constructor
    // arguments.
    var choicePosition: Int = -1
    var choiceSecondPosition: Int = -1
    private var primaryListener: OnPrimaryItemClickListener? = null

    interface OnPrimaryItemClickListener {

    }

    init {
        this.choicePosition = choicePosition
        this.choiceSecondPosition = choiceSecondPosition
    }

    // Created in onCreate, so it is null before then. The primary click handler reaches it through
    // safe calls.
    var seconde_classifyAdapter: SecondaryClassifyAdapter? = null

    fun setData(t: List<Category1>) {
        data = t
    }

    fun setOnPrimaryItemClickListener(listener: OnPrimaryItemClickListener) {
        primaryListener = listener
    }

    override fun onCreate() {
        rv_primary_classify.layoutManager = GridLayoutManager(popupContext, 5)
        var adapter = PrimaryClassifyAdapter(choicePosition)
        rv_primary_classify.adapter = adapter
        adapter.setNewData(data)
        // Picking a primary item replaces the secondary list with its children.
        // choiceSecondPosition is cleared when a different primary item is picked.
        adapter.setOnItemClickListener { _, _, position ->
            if (position != choicePosition) {
                choiceSecondPosition = -1
                seconde_classifyAdapter?.selectedPosition = -1
            }
            choicePosition = position
            // Setting the adapter's selection and then refreshing every row restyles both the old
            // and the new highlighted chip.
            adapter.selectedPosition = position
            adapter.notifyDataSetChanged()
            // The secondary grid is replaced with the picked primary's children. Re-picking the
            // same primary keeps the secondary selection.
            seconde_classifyAdapter?.setNewData(data?.get(position)?.children)
        }
        rv_second_classify.layoutManager = GridLayoutManager(popupContext, 5)
        seconde_classifyAdapter = SecondaryClassifyAdapter(choiceSecondPosition)
        rv_second_classify.adapter = seconde_classifyAdapter
        // The initial secondary list comes from choicePosition. With non-null data, choicePosition
        // must be a valid index or get throws.
        seconde_classifyAdapter?.setNewData(data?.get(choicePosition)?.children)
        // Picking a secondary item records its position and moves the highlight. It fires no
        // callback.
        seconde_classifyAdapter?.setOnItemClickListener { _, _, position ->
            choiceSecondPosition = position
            seconde_classifyAdapter?.selectedPosition = position
            seconde_classifyAdapter?.notifyDataSetChanged()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_primary_classify
    }

}
