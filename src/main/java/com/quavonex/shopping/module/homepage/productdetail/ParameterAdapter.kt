/*
 * Binds each ProductParameterList item to one row, with name in tv_parameter_name and text in
 * tv_parameter_value. It starts with null data.
 */
package com.quavonex.shopping.module.homepage.productdetail

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavonex.shopping.R
import com.quavonex.shopping.net.result.ProductParameterList

/**
 * The product's parameters (规格参数): one name / value row each.
 */
class ParameterAdapter : BaseQuickAdapter<ProductParameterList, BaseViewHolder>(R.layout.item_product_parameter, null) {

    /**
     * A null helper binds nothing, and a null item passes null to both TextViews, which show empty
     * text.
     */
    override fun convert(helper: BaseViewHolder?, item: ProductParameterList?) {
        helper?.setText(R.id.tv_parameter_name, item?.name)
        helper?.setText(R.id.tv_parameter_value, item?.text)
    }
}
