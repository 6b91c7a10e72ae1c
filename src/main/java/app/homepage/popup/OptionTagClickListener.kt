package app.homepage.popup

import android.view.View
import android.widget.TextView
import com.quavonex.shopping.R
import com.quavonex.shopping.module.homepage.pop.NewOptionAdapter
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagFlowLayout

/**
 * 规格弹框中标签的点击监听
 */
class OptionTagClickListener(
    private val optionAdapter: NewOptionAdapter?,
    private val tagAdapter: OptionTagAdapter?,
    private val label: String?,
    private val items: ArrayList<*>?
) : TagFlowLayout.OnTagClickListener {
    override fun onTagClick(view: View, position: Int, parent: FlowLayout): Boolean {
        if (optionAdapter!!.optionPopView != null) {
            // The tapped value is stored under label, replacing any earlier choice, so each label
            // keeps a single selection.
            if (optionAdapter!!.optionPopView!!.linkedHashMap!!.containsKey(label)) {
                optionAdapter!!.optionPopView!!.linkedHashMap!!.replace(label, items!![position].toString())
            } else {
                optionAdapter!!.optionPopView!!.linkedHashMap!![label] = items!![position].toString()
            }
        }
        view.findViewById<TextView>(R.id.tag_text).isSelected = true
        // setDatas is rerun with productSkuX after every tap, so the popup reflects the new
        // selection.
        optionAdapter!!.optionPopView!!.setDatas(optionAdapter!!.productSkuX)
        return true
    }
}
