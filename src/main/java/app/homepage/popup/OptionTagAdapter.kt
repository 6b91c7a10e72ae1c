/*
 * Builds option tags for a TagFlowLayout, inflating tv_tag as a TextView for each skuData string
 * and showing that string.
 */
package app.homepage.popup

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.quavonex.shopping.R
import com.quavonex.shopping.module.homepage.pop.NewOptionAdapter
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

class OptionTagAdapter(
    private val optionAdapter: NewOptionAdapter?,
    datas: List<String>, skuData: List<String>
) :
    TagAdapter<String>(skuData) {
    override fun getView(parent: FlowLayout, position: Int, s: String): View {
        // The context comes from the popup held by optionAdapter, which must be non-null.
        val tv = LinearLayout.inflate(
            optionAdapter!!.optionPopView?.context,
            R.layout.tv_tag,
            null
        ) as TextView
        tv.text = s
        return tv
    }
}
