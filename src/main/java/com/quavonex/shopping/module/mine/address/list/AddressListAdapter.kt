package com.quavonex.shopping.module.mine.address.list

import android.widget.ImageView
import android.widget.TextView
import app.address.list.presenter.DeleteAddressClickListener
import app.address.list.presenter.EditAddressClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavonex.shopping.R
import com.quavonex.shopping.net.result.AddressResult

/**
 * One delivery address per row: receiver, phone, region and street, ID number, and the default,
 * edit and delete actions. Addresses the order can't be delivered to are greyed.
 */
class AddressListAdapter : BaseQuickAdapter<AddressResult, BaseViewHolder>(R.layout.item_address_list, null) {

    /** Set by the list screen (AddressListAdapterCallback); the row listeners reach it through this. */
    var addressSelectListener: AddressSelectListener? = null

    /** What the list screen hands the adapter. */
    interface AddressSelectListener

    fun getSelectListener(): AddressSelectListener? = addressSelectListener

    override fun convert(helper: BaseViewHolder, item: AddressResult) {
        helper.setText(R.id.tv_address_name, item.firstname)
        helper.setText(R.id.tv_address_phone, item.showTelephone)
        helper.setText(
            R.id.tv_address_detail,
            "${item.country_name}${item.zone_name}${item.city_name}${item.district_name} ${item.address_1}"
        )
        helper.setText(R.id.tv_address_id_card, item.showIdcard)
        helper.setGone(R.id.tv_address_id_card, !item.showIdcard.isNullOrEmpty())
        helper.setGone(R.id.tv_address_can_not, item.isCanNot)
        helper.itemView.alpha = if (item.isCanNot) 0.5f else 1f
        helper.getView<ImageView>(R.id.iv_address_default).setImageResource(
            if (item.default == 1) R.drawable.ic_radio_checked else R.drawable.ic_radio_uncheck_24dp
        )
        helper.getView<TextView>(R.id.tv_address_default).setOnClickListener(AddressClickListener(0, this, item))
        helper.getView<ImageView>(R.id.iv_address_default).setOnClickListener(AddressClickListener(0, this, item))
        helper.itemView.setOnClickListener(AddressClickListener(1, this, item))
        helper.getView<TextView>(R.id.tv_address_edit).setOnClickListener(
            EditAddressClickListener(this, item, item.zone_name, item.city_name, item.district_name)
        )
        helper.getView<TextView>(R.id.tv_address_delete).setOnClickListener(DeleteAddressClickListener(this, item, helper))
    }
}
