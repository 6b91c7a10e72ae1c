/*
 * Binds rows of the country list for the section adapter: country rows show the wrapped
 * CountryResult's name and country_code, and header rows show the section's header text. The base
 * adapter picks convert or convertHead for each row from the section's header flag.
 */
package com.quavonex.shopping.module.login.select

import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavonex.shopping.R

class CountryAdapter(layoutResId: Int, sectionHeadResId: Int, data: List<CountrySection>) :
    BaseSectionQuickAdapter<CountrySection, BaseViewHolder>(layoutResId, sectionHeadResId, data) {
    override fun convert(holder: BaseViewHolder?, item: CountrySection?) {
        holder?.setText(R.id.tv_country_name, item?.t?.name)
        holder?.setText(R.id.tv_country_code, item?.t?.country_code)
    }

    override fun convertHead(holder: BaseViewHolder?, item: CountrySection?) {
        holder?.setText(R.id.tv_init, item?.header)
    }
}
