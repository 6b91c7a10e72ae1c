/*
 * Fills each cell of the applicable-products grid from a ProductsX item: name and price text, the
 * image through ImageLoader, and a tag image plus a covering view shown only for products that
 * cannot be bought.
 */
package com.quavonex.shopping.module.mine.coupon.applicable

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavonex.shopping.R
import com.quavonex.shopping.net.result.ProductsX
import app.share.ImageLoader

class ApplicableAdapter : BaseQuickAdapter<ProductsX, BaseViewHolder>(R.layout.item_applicable, null) {
    override fun convert(helper: BaseViewHolder?, item: ProductsX?) {
        helper?.setText(R.id.tv_title_apply, item?.name)
        helper?.setText(R.id.tv_price_apply, item?.price)

        ImageLoader.loadImage(mContext, item?.image, helper?.getView(R.id.iv_img_apply))
        val tag_img: ImageView? = helper?.getView(R.id.iv_item_tag)
        val view: View? = helper?.getView(R.id.view_empty)
        // Quantity "0" is tested before status "0", so an item that is both gets the sold-out tag;
        // the else branch hides both views because recycled holders keep the last visibility set
        // on them.
        when {
            item?.quantity == "0" -> {
                tag_img?.visibility = View.VISIBLE
                tag_img?.setImageResource(R.mipmap.ic_applicable_sigle_out)
                view?.visibility = View.VISIBLE
            }
            item?.status == "0" -> {
                tag_img?.visibility = View.VISIBLE
                tag_img?.setImageResource(R.mipmap.ic_app_cart_disable)
                view?.visibility = View.VISIBLE
            }
            else -> {
                tag_img?.visibility = View.GONE
                view?.visibility = View.GONE
            }
        }
    }
}
