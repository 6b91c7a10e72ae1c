/*
 * Records an option choice when a tag is tapped. The chosen value id is stored under this
 * listener's label in the popup's typeList, and the tag is shown as selected. The presenter is
 * then asked to refresh quantity data for the whole selection.
 */
package app.homepage.popup

import android.view.View
import android.widget.TextView
import com.quavonex.shopping.R
import com.quavonex.shopping.module.homepage.pop.NewOptionAdapter
import com.quavonex.shopping.net.result.OptionValue
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

/**
 * 规格弹框中标签的点击监听
 */
class OptionTagClickListener(
    private val optionAdapter: NewOptionAdapter?,
    private val tagAdapter: TagAdapter<*>?,
    private val label: String?,
    private val items: ArrayList<*>?
) : TagFlowLayout.OnTagClickListener {
    override fun onTagClick(view: View, position: Int, parent: FlowLayout): Boolean {
        // typeList holds one value id per label, so tapping another tag of the same label
        // overwrites the earlier choice; for example, a label holding 3 becomes 7.
        if (optionAdapter!!.optionPopView != null) {
            if (optionAdapter!!.optionPopView!!.typeList.containsKey(label)) {
                optionAdapter!!.optionPopView!!.typeList.replace(label!!, (items!![position] as OptionValue).option_value_id)
            } else {
                optionAdapter!!.optionPopView!!.typeList[label!!] = (items!![position] as OptionValue).option_value_id
            }
        }
        view.findViewById<TextView>(R.id.tag_text).isSelected = true
        // Stock and price are asked again for the new selection after every tap, so the popup
        // reflects it.
        val pop = optionAdapter!!.optionPopView!!
        pop.presenter?.updateOptionQuantity(pop.typeList, pop.productId!!, pop.activity?.quantity.toString())
        return true
    }
}
