/*
 * Binds each ProductTopicX to a new_gridview_topic row, filling only tv_lable_name with its
 * topics_name.
 */
package com.quavonex.shopping.module.homepage.pop

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavonex.shopping.R
import com.quavonex.shopping.net.result.ProductTopicX

class NewTopicAdapter : BaseQuickAdapter<ProductTopicX, BaseViewHolder>(R.layout.new_gridview_topic, null) {


    override fun convert(helper: BaseViewHolder?, item: ProductTopicX?) {

        helper?.let {
            it.setText(R.id.tv_lable_name, item?.topics_name)

        }

    }


}
