/*
 * Binds each product option to a name row plus a flow layout of tag chips, one per option value.
 * Chips whose value id matches the popup's stored choice for that option id are preselected. Tag
 * clicks go to a listener given this adapter, the tag adapter, the option id and its values.
 * setPopViewAndActivity must run before any row binds, because convert dereferences the popup with
 * !! and inflates chips from the activity.
 */
package com.quavonex.shopping.module.homepage.pop

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavonex.shopping.R
import com.quavonex.shopping.module.homepage.productdetail.ProductDetailActivity
import com.quavonex.shopping.net.result.ProductOption
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout
import app.homepage.popup.OptionTagClickListener

class NewOptionAdapter(id: Int) : BaseQuickAdapter<ProductOption, BaseViewHolder>(id, null) {

    var optionPopView: NewOptionPopView? = null
        private set
    var activity: ProductDetailActivity? = null
        private set
    override fun convert(helper: BaseViewHolder?, item: ProductOption?) {
        helper?.setText(R.id.tv_coupon_name, item?.name)

        val flowLayout = helper?.getView<TagFlowLayout>(R.id.flow_layout)

        val tagItemList = item?.option_value
        val option_id = item?.option_id

        val listString = ArrayList<String?>()
        listString.clear()
        // A null option_value list throws here.
        for (i in tagItemList!!.indices) {
            listString.add(tagItemList[i].name)
        }
        val tagAdapter = object : TagAdapter<String?>(listString) {

            override fun getView(
                parent: FlowLayout?,
                position: Int,
                value: String?
            ): View {
                val tv = LayoutInflater.from(activity)
                    .inflate(R.layout.item_option_key, parent, false) as TextView
                tv.text = value
                return tv
            }

        }
        // typeList maps option id to chosen value id; with an entry 3 to 12, the row for option 3
        // preselects the chip whose value id is 12.
        if (optionPopView!!.typeList.keys.isNotEmpty()) {
            for (key in optionPopView!!.typeList.keys) {
                if (option_id == key) {
                    for (i in 0 until tagItemList.size) {
                        if (tagItemList[i].option_value_id == optionPopView!!.typeList[key]) {
                            tagAdapter.setSelectedList(i)
                        }
                    }
                }
            }
        }
        // The selection is set before the adapter is attached, so the layout sees it when it
        // builds the chips.
        flowLayout?.adapter = tagAdapter

        flowLayout?.setOnTagClickListener(OptionTagClickListener(this, tagAdapter, option_id, tagItemList))

    }

    /**
     * Both fields have private setters, so this is the only way to set them from outside.
     */
    fun setPopViewAndActivity(newOptionPopView: NewOptionPopView, activity: ProductDetailActivity?) {
        this.optionPopView = newOptionPopView
        this.activity = activity
    }

}
