/*
 * Binds a sectioned cart list with several row types. Section headers go through convertHead, and
 * the four item types are mapped to their layouts in init. convert switches on the row type: valid
 * products, a footer with select-all and totals, an invalid-items header, and invalid products.
 * For invalid products the badge and the actions depend on status. The editMode flag decides
 * whether quantity controls and footer totals are visible, and setEditMode rebinds every row.
 * Checkbox clicks go to CartClickListener, which reaches this adapter's listeners through the
 * companion accessors. Other clicks are registered as child clicks on the base adapter.
 */
package com.quavonex.shopping.module.cart

import android.text.SpannableString
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseSectionMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavonex.shopping.R
import app.prefs.AppPreferences
import app.share.ImageLoader
import java.math.BigDecimal

/**
 * The base class uses layout_item_section for header rows. Items are typed by the CartMutilSection
 * constants.
 */
class CartAdapter(list: List<CartMutilSection>) : BaseSectionMultiItemQuickAdapter<CartMutilSection, BaseViewHolder>(R.layout.layout_item_section, list) {


    interface ShopCheckBoxListener {

    }


    interface SingleClickListener {

    }

    /**
     * Each constant registered here needs a matching branch in convert's when, or rows of that
     * type are left unbound.
     */
    init {
        addItemType(CartMutilSection.itemValid, R.layout.item_cart)
        addItemType(CartMutilSection.itemFooter, R.layout.item_cart_footer)
        addItemType(CartMutilSection.itemInvalidHeader, R.layout.layout_item_invalid_header)
        addItemType(CartMutilSection.itemInvalid, R.layout.item_cart_invalid)
    }

    private var shopCheckBoxListener: ShopCheckBoxListener? = null

    private var singleClickListener: SingleClickListener? = null

    /**
     * Defaults to true, so quantity controls and footer totals are visible until
     * setEditMode(false) is called.
     */
    private var editMode: Boolean = true

    override fun convert(helper: BaseViewHolder, item: CartMutilSection?) {
        when (helper?.itemViewType) {
            CartMutilSection.itemValid -> {
                val tvReduce = helper.getView<TextView>(R.id.tv_reduce)
                val tvCount = helper.getView<TextView>(R.id.tv_count)
                val tvAdd = helper.getView<TextView>(R.id.tv_add)
                val textViewQty = helper.getView<TextView>(R.id.textViewQty)
                val ll_select_num = helper.getView<LinearLayout>(R.id.ll_select_num)
                // In edit mode the quantity stepper is shown. The shortage text textViewQty
                // appears only when isQuantityEnough is false.
                if (editMode) {
                    tvReduce.visibility = View.VISIBLE
                    tvCount.visibility = View.VISIBLE
                    tvAdd.visibility = View.VISIBLE
                    ll_select_num.visibility = View.VISIBLE
                    if (item?.t?.isQuantityEnough!!) {
                        textViewQty.visibility = View.GONE
                    } else {
                        textViewQty.visibility = View.VISIBLE
                    }

                } else {
                    ll_select_num.visibility = View.GONE
                    tvReduce.visibility = View.GONE
                    tvCount.visibility = View.GONE
                    tvAdd.visibility = View.GONE
                    textViewQty.visibility = View.GONE
                }

                ImageLoader.loadWithMemoryCache(mContext, item?.t?.image, helper?.getView(R.id.iv_product))

                helper?.setText(R.id.tv_desc, item?.t?.name)

                var productOptionStr = ""
                // Options are joined as name:value with nothing between pairs, so Color/Red and
                // Size/M give "Color:RedSize:M".
                for (index in 0 until item?.t?.option!!.size) {

                    if (index != 0) {
                        productOptionStr = "$productOptionStr"
                    }
                    productOptionStr = productOptionStr + item?.t?.option!![index].name + ":" + item?.t?.option!![index].value
                }
                helper.setText(R.id.tv_color_size, productOptionStr)
                helper.setText(R.id.tv_price, mContext.getString(R.string.str_product_all_price,item?.t?.price))
                // The tax shown is quantity times the per-unit productTax, both passed as strings,
                // so quantity 2 and productTax 1.5 give 3.
                helper.setText(R.id.tv_product_tax,mContext.getString(R.string.str_cart_tax,AppPreferences.multiply(item?.t?.quantity,item?.t?.productTax)))
                // BigDecimal.compareTo ignores scale, so a product of "0" or "0.00" hides the tax
                // line. The product must be a numeric string, or the BigDecimal constructor
                // throws.
                helper.setVisible(R.id.tv_product_tax,
                        BigDecimal("0").compareTo(BigDecimal(AppPreferences.multiply(item?.t?.quantity,item?.t?.productTax))) != 0)
                tvCount.text = item?.t?.quantity
                val checkBox = helper.getView<CheckBox>(R.id.checkBox)
                checkBox.isChecked = item?.t!!.selected
                // Code 0 marks a single item's checkbox. The footer's select-all uses code 1.
                checkBox.setOnClickListener(CartClickListener(0, this, item, checkBox, helper))
                helper.addOnClickListener(R.id.rl_add_shop_cart)
                helper.addOnClickListener(R.id.rl_reduce_shop_cart)
                helper.addOnClickListener(R.id.tv_reduce)
                helper.addOnClickListener(R.id.tv_add)
            }
            CartMutilSection.itemFooter -> {
                val cbAll = helper.getView<CheckBox>(R.id.cb_footer_all)
                val tvGoodsNum = helper.getView<TextView>(R.id.tv_footer_goods_num)
                val tvTotalPrice = helper.getView<TextView>(R.id.tv_footer_total_price)
                val tvTax = helper.getView<TextView>(R.id.tv_footer_tax)
                if (editMode) {
                    tvGoodsNum.visibility = View.VISIBLE
                    tvTotalPrice.visibility = View.VISIBLE
                    tvTax.visibility = View.VISIBLE
                } else {
                    tvGoodsNum.visibility = View.GONE
                    tvTotalPrice.visibility = View.GONE
                    tvTax.visibility = View.GONE
                }

                cbAll.isChecked = item?.t!!.selectedFooter
                cbAll.setOnClickListener(CartClickListener(1, this, item, cbAll, helper))

                // The total is priceCurrent plus taxCurrent, so "10" and "2" show "¥12". Only when
                // the sum is exactly the string "0" is the number dropped, leaving "¥" alone.
                tvTotalPrice.text = SpannableString( "¥" + if (AppPreferences.add(item?.t?.priceCurrent, item?.t?.taxCurrent ) == "0") "" else AppPreferences.add(item?.t?.priceCurrent, item?.t?.taxCurrent ) )
                // A taxCurrent of exactly "0" is shown as an empty value inside the tax string.
                tvTax.text = mContext.getString(R.string.str_cart_tax, if (item?.t?.taxCurrent == "0") "" else item?.t?.taxCurrent)
                tvGoodsNum.text = mContext.getString(R.string.str_cart_total, item?.t?.totalGoodsNum.toString())
                helper.addOnClickListener(R.id.tv_footer_goods_num)
            }
            CartMutilSection.itemInvalidHeader -> {
                val tvHeader = helper.getView<TextView>(R.id.tv_feeder)
                tvHeader.text = ""
            }
            CartMutilSection.itemInvalid -> {

                ImageLoader.loadWithMemoryCache(mContext, item?.t?.image, helper?.getView(R.id.iv_invalid_product))

                val iv_special = helper.getView<ImageView>(R.id.iv_special)
                val tvAdd = helper.getView<TextView>(R.id.rl_reduce_shop_cart)
                // Status "0" shows the disabled badge, clears the price and hides the add control.
                // Any other status shows the special-price badge and the price, and it makes the
                // image and row clickable.
                when (item?.t?.status) {
                    "0" -> {
                        iv_special.setImageResource(R.mipmap.ic_disabled)
                        helper.setText(R.id.tv_invalid_price, "")
                        tvAdd.visibility = View.GONE
                        helper.setText(R.id.tv_qty_price,"")
                    }
                    else -> {
                        iv_special.setImageResource(R.mipmap.ic_special_price)
                        helper.setText(R.id.tv_invalid_price, mContext.getString(R.string.str_product_all_price,item?.t?.price))
                        tvAdd.visibility = View.VISIBLE
                        helper.addOnClickListener(R.id.iv_invalid_product)
                        helper.addOnClickListener(R.id.rl_product)
                        helper.setText(R.id.tv_qty_price,"")
                    }
                }
                helper.setText(R.id.tv_product_name, item?.t?.name)
                var productOptionStr = ""
                // Here option names and values are joined with no colon, so Color/Red gives
                // "ColorRed". The tv_entity text below uses name:value instead.
                for (index in 0 until item?.t?.option!!.size) {
                    productOptionStr = productOptionStr + item?.t?.option!![index].name + item?.t?.option!![index].value
                }
                helper.setText(R.id.tv_product_option, productOptionStr)

                helper.addOnClickListener(R.id.rl_add_shop_cart)
                helper.addOnClickListener(R.id.rl_reduce_shop_cart)
                var prqd = ""
                for (index in 0 until item?.t?.option!!.size) {
                    if (index != 0) {
                        prqd += ""
                    }
                    prqd += item?.t?.option!![index].name + ":" + item?.t?.option!![index].value
                }
                helper.setText(R.id.tv_entity, prqd)

            }
        }

        // These are registered for every row type bound by convert, after that type's own
        // registrations.
        helper?.addOnClickListener(R.id.iv_product)
        helper?.addOnClickListener(R.id.rl_cart_item)
    }

    override fun convertHead(helper: BaseViewHolder?, item: CartMutilSection?) {
        // Header rows show only the section's header text.
        helper?.setText(R.id.tv_header, item?.header)
    }

    fun setOnShopCheckBoxListener(shopCheckBoxListener: ShopCheckBoxListener) {
        this.shopCheckBoxListener = shopCheckBoxListener
    }

    /**
     * Visibility is decided inside convert, so every visible row must be rebound for the new mode
     * to take effect.
     */
    fun setEditMode(editMode: Boolean) {
        this.editMode = editMode
        notifyDataSetChanged()
    }

    fun setOnSingleClickListener(singleClick: SingleClickListener) {
        singleClickListener = singleClick
    }

    // The listeners as CartClickListener reads them.
    companion object {
        @JvmStatic
        fun getShopCheckBoxListener(adapter: CartAdapter) = adapter.shopCheckBoxListener

        @JvmStatic
        fun getSingleClickListener(adapter: CartAdapter) = adapter.singleClickListener
    }
}
