/*
 * Binds each order in a list to one row. The row shows the order number, status and a partly bold
 * total, then the products, then action buttons. One product gets a full detail block; two or more
 * get only thumbnails, at most four. The action buttons are chosen from order_status_id and, for
 * some statuses, payment_method. Each clickable view gets an OrderActionClickListener built from a
 * numeric code, this adapter, the holder and the item. The adapter keeps one
 * OnItemDoubleTagClickListener, which callers set through the setter and read back through the
 * companion accessor.
 */
package com.quavonex.shopping.module.order.management.list

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.share.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavonex.shopping.net.result.OrderListResult
import com.makeramen.roundedimageview.RoundedImageView
import com.mr.sdk.R

/**
 * The layout item_order_list is inflated for each row, and no initial data list is given. The tab
 * constructor argument is not read in the shown code.
 */
class OrderListAdapter(tab: String) : BaseQuickAdapter<OrderListResult, BaseViewHolder>(R.layout.item_order_list, null) {
    /**
     * The framework calls this each time a holder is bound to an item, and holders are reused
     * between rows. Any view property that only some branches change must therefore be set again
     * on every call. The item is dereferenced with !! further down, so a null item throws rather
     * than producing an empty row.
     */
    override fun convert(helper: BaseViewHolder?, item: OrderListResult?) {
        /**
         * 订单号码和状态
         */
        helper?.setText(R.id.item_order_number, mContext.getString(R.string.number__, item?.order_id))
        helper?.setText(R.id.item_order_state, item?.order_status)

        // totalNum is converted with toString() so that both format arguments are strings.
        val totalString = mContext.getString(R.string.item_total_1, item?.totalNum.toString(), item?.paid_price)
        // Only the number of parts is used to pick a case: exactly two parts gives styled text,
        // anything else gives the plain formatted string.
        val stringSplit = totalString.split("")
        // With two parts: the text after the first part is bold, the first part (plus one char) is shrunk
        if (stringSplit.size == 2) {
            val styledStringBuilder = SpannableString(mContext.getString(R.string.item_total_1, item?.totalNum.toString(), item?.paid_price))
            val boldSpan = StyleSpan(Typeface.BOLD)
            // Suppose the first part is 5 characters and the whole string is 12. Bold then covers
            // indices 5 to 12. With SPAN_EXCLUSIVE_INCLUSIVE, text appended at the end also
            // becomes bold.
            styledStringBuilder.setSpan(boldSpan, stringSplit[0].length, mContext.getString(R.string.item_total_1, item?.totalNum.toString(), item?.paid_price).length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            val subSize = RelativeSizeSpan(0.8f)
            // Continuing that example, the size span covers indices 0 to 6. The character at index
            // 5 is therefore both shrunk to 0.8 and bold.
            styledStringBuilder.setSpan(subSize, 0, stringSplit[0].length + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            helper?.setText(R.id.item_order_total, styledStringBuilder)
        } else {
            helper?.setText(R.id.item_order_total, mContext.getString(R.string.item_total_1, item?.totalNum.toString(), item?.paid_price))
        }

        /**
         * 商品
         */
        val productSize = item?.product?.size
        // A null product list also falls to the else branch below, where the !! on product throws.
        when (productSize) {
            // No visibility or image is touched here, so the product views keep whatever state the
            // holder had before.
            0 -> {
            }
            1 -> {
                helper?.setVisible(R.id.one_left_img_and_msg, true)
                helper?.setVisible(R.id.rly_two_or_three_or_four, false)

                // The image view is looked up as RoundedImageView. The detail block shows only
                // product[0]'s image, name and price.
                ImageLoader.loadImage(mContext, item!!.product[0].image, helper?.getView<RoundedImageView>(R.id.image_one_view))
                helper?.setText(R.id.text_one_view, item.product[0].name)
                helper?.setText(R.id.item_price_text, mContext.getString(R.string.item_price_text_1, item.product[0].price))

                // Option names are joined with the separator only between values of the same
                // product, because the check is b != 0. With one product in this branch, the
                // result is simply that product's option values in order.
                var specText = ""
                for (a in 0 until item.product.size) {
                    for (b in 0 until item.product[a].option_value_name.size) {
                        if (b != 0) specText += ""
                        specText += item.product[a].option_value_name[b]
                    }
                }
                helper?.setText(R.id.item_spec_text, specText)

                // The quantity is prefixed with "x", so a quantity of 3 displays as "x3".
                helper?.setText(R.id.item_number_text, "x${item.product[0].quantity}")
            }
            // This branch and the next two show the thumbnail row and switch each of the four
            // slots on or off, so that a reused holder shows exactly productSize images.
            2 -> {
                helper?.setVisible(R.id.one_left_img_and_msg, false)
                helper?.setVisible(R.id.rly_two_or_three_or_four, true)

                ImageLoader.loadImage(mContext, item!!.product[0].image, helper?.getView<ImageView>(R.id.two_img_left_view))
                ImageLoader.loadImage(mContext, item.product[1].image, helper?.getView<ImageView>(R.id.two_img_center_view))

                helper?.setVisible(R.id.two_img_left_view, true)
                helper?.setVisible(R.id.two_img_center_view, true)
                helper?.setVisible(R.id.two_img_right_view, false)
                helper?.setVisible(R.id.window_icon_view, false)
            }
            3 -> {
                helper?.setVisible(R.id.one_left_img_and_msg, false)
                helper?.setVisible(R.id.rly_two_or_three_or_four, true)

                ImageLoader.loadImage(mContext, item!!.product[0].image, helper?.getView<ImageView>(R.id.two_img_left_view))
                ImageLoader.loadImage(mContext, item.product[1].image, helper?.getView<ImageView>(R.id.two_img_center_view))
                ImageLoader.loadImage(mContext, item.product[2].image, helper?.getView<ImageView>(R.id.two_img_right_view))

                helper?.setVisible(R.id.two_img_left_view, true)
                helper?.setVisible(R.id.two_img_center_view, true)
                helper?.setVisible(R.id.two_img_right_view, true)
                helper?.setVisible(R.id.window_icon_view, false)
            }
            4 -> {
                helper?.setVisible(R.id.one_left_img_and_msg, false)
                helper?.setVisible(R.id.rly_two_or_three_or_four, true)

                ImageLoader.loadImage(mContext, item!!.product[0].image, helper?.getView<ImageView>(R.id.two_img_left_view))
                ImageLoader.loadImage(mContext, item.product[1].image, helper?.getView<ImageView>(R.id.two_img_center_view))
                ImageLoader.loadImage(mContext, item.product[2].image, helper?.getView<ImageView>(R.id.two_img_right_view))
                ImageLoader.loadImage(mContext, item.product[3].image, helper?.getView<ImageView>(R.id.window_icon_view))

                helper?.setVisible(R.id.two_img_left_view, true)
                helper?.setVisible(R.id.two_img_center_view, true)
                helper?.setVisible(R.id.two_img_right_view, true)
                helper?.setVisible(R.id.window_icon_view, true)
            }
            else -> {
                helper?.setVisible(R.id.one_left_img_and_msg, false)
                helper?.setVisible(R.id.rly_two_or_three_or_four, true)

                ImageLoader.loadImage(mContext, item?.product!![0].image, helper?.getView<ImageView>(R.id.two_img_left_view))
                ImageLoader.loadImage(mContext, item!!.product[1].image, helper?.getView<ImageView>(R.id.two_img_center_view))
                ImageLoader.loadImage(mContext, item.product[2].image, helper?.getView<ImageView>(R.id.two_img_right_view))
                ImageLoader.loadImage(mContext, item.product[3].image, helper?.getView<ImageView>(R.id.window_icon_view))

                helper?.setVisible(R.id.two_img_left_view, true)
                helper?.setVisible(R.id.two_img_center_view, true)
                helper?.setVisible(R.id.two_img_right_view, true)
                helper?.setVisible(R.id.window_icon_view, true)
            }
        }

        // Codes 7 and 8 are attached to the two product areas on every bind, whichever of them is
        // visible.
        helper?.setOnClickListener(R.id.rly_two_or_three_or_four, OrderActionClickListener(7, this, helper, item))
        helper?.setOnClickListener(R.id.one_left_img_and_msg, OrderActionClickListener(8, this, helper, item))

        /**
         * 操作
         */
        val imgShop = helper?.getView<ImageView>(R.id.item_img_order_change_shop)
        val tvOrderChange = helper?.getView<TextView>(R.id.item_tv_order_change)
        val tvOrderCheck = helper?.getView<TextView>(R.id.item_tv_order_check)
        val tvOrderDelete = helper?.getView<TextView>(R.id.item_tv_order_delete)
        val tvOrderReorder = helper?.getView<TextView>(R.id.item_tv_order_reorder)
        // The !! means a layout without this view throws here. Reorder starts hidden on every
        // bind, and only the "12" and "10" branches show it.
        tvOrderReorder!!.visibility = View.GONE

        // The check button is reset to the grey style on every bind, and the change button to
        // white text on red. This reset matters because the "5" branch, for non-delivery orders,
        // restyles the change button grey; without it, that style would carry over to other rows
        // using the same holder.
        tvOrderCheck?.setBackgroundResource(R.drawable.item_tv_form_grey)
        tvOrderCheck?.setTextColor(ContextCompat.getColor(mContext, R.color.tab_textcolor_normal))
        // Code 9 goes on the delete view before the status switch, so every status keeps it. The
        // "5" and "3" branches reuse this view to show the refunded label.
        tvOrderDelete?.setOnClickListener(OrderActionClickListener(9, this, helper, item))

        tvOrderChange?.setTextColor(ContextCompat.getColor(mContext, R.color.white))
        tvOrderChange?.setBackgroundResource(R.drawable.item_tv_form_red)
        // Each branch sets visibility for the views it uses and attaches its own codes. Listeners
        // set in earlier binds stay on a view until a later branch replaces them.
        when (item!!.order_status_id) {
            "9", "4" -> {
                tvOrderChange?.visibility = View.GONE
                tvOrderCheck?.visibility = View.GONE
                imgShop?.visibility = View.GONE
                tvOrderDelete?.visibility = View.GONE
                if (item.payment_method == "delivery") {
                    tvOrderCheck?.visibility = View.GONE
                } else {
                    tvOrderCheck?.visibility = View.VISIBLE
                    helper?.setText(R.id.item_tv_order_check, R.string.delete_order)
                }
                helper?.setOnClickListener(R.id.item_tv_order_check, OrderActionClickListener(3, this, helper, item))
            }

            "11" -> {
                imgShop?.visibility = View.GONE
                tvOrderChange?.visibility = View.GONE
                tvOrderCheck?.visibility = View.GONE
                tvOrderDelete?.visibility = View.GONE
                tvOrderReorder.visibility = View.GONE
            }
            "5" -> {
                tvOrderChange?.visibility = View.GONE
                tvOrderCheck?.visibility = View.GONE
                imgShop?.visibility = View.GONE
                tvOrderDelete?.visibility = View.VISIBLE
                tvOrderDelete?.text = mContext.getString(R.string.refunded)
                if (item.payment_method == "delivery") {
                    tvOrderCheck?.visibility = View.VISIBLE
                    tvOrderCheck?.text = ""
                } else {
                    tvOrderChange?.visibility = View.VISIBLE
                    tvOrderCheck?.visibility = View.VISIBLE
                    tvOrderChange?.setTextColor(ContextCompat.getColor(mContext, R.color.tab_textcolor_normal))
                    tvOrderChange?.setBackgroundResource(R.drawable.item_tv_form_grey)
                    helper?.setText(R.id.item_tv_order_change, R.string.delete_order)
                    helper?.setText(R.id.item_tv_order_check, "")
                }
                helper?.setOnClickListener(R.id.item_tv_order_change, OrderActionClickListener(4, this, helper, item))
                imgShop?.setOnClickListener(OrderActionClickListener(0, this, helper, item))
                tvOrderCheck?.setOnClickListener(OrderActionClickListener(1, this, helper, item))
            }
            "12" -> {
                tvOrderReorder.visibility = View.VISIBLE

                tvOrderChange?.visibility = View.GONE
                tvOrderCheck?.visibility = View.GONE
                tvOrderDelete?.visibility = View.VISIBLE
                tvOrderDelete?.text = mContext.getString(R.string.refund_service)
                imgShop?.visibility = View.GONE
                helper?.setOnClickListener(R.id.item_tv_order_reorder, OrderActionClickListener(5, this, helper, item))
            }
            "6" -> {
                tvOrderChange?.visibility = View.GONE
                tvOrderCheck?.visibility = View.VISIBLE
                tvOrderCheck?.text = ""
                imgShop?.visibility = View.GONE
                tvOrderDelete?.visibility = View.GONE

                imgShop?.setOnClickListener(OrderActionClickListener(2, this, helper, item))
                tvOrderCheck?.setOnClickListener(OrderActionClickListener(15, this, helper, item))
            }
            "10" -> {
                tvOrderReorder.visibility = View.VISIBLE

                tvOrderChange?.visibility = View.GONE
                tvOrderCheck?.visibility = View.GONE
                tvOrderDelete?.visibility = View.VISIBLE
                tvOrderDelete?.text = mContext.getString(R.string.refund_service)
                imgShop?.visibility = View.GONE
                helper?.setOnClickListener(R.id.item_tv_order_reorder, OrderActionClickListener(6, this, helper, item))
            }
            "1" -> {
                tvOrderChange?.visibility = View.VISIBLE
                tvOrderCheck?.visibility = View.VISIBLE
                tvOrderDelete?.visibility = View.GONE
                helper?.setText(R.id.item_tv_order_change, R.string.pay)
                helper?.setText(R.id.item_tv_order_check, R.string.cancel)
                imgShop?.visibility = View.GONE
                helper?.setOnClickListener(R.id.item_tv_order_change, OrderActionClickListener(10, this, helper, item))
                helper?.setOnClickListener(R.id.item_tv_order_check, OrderActionClickListener(11, this, helper, item))
            }
            "3" -> {
                imgShop?.visibility = View.GONE
                tvOrderCheck?.visibility = View.VISIBLE
                tvOrderDelete?.visibility = View.VISIBLE
                tvOrderDelete?.text = mContext.getString(R.string.refunded)
                if (item.payment_method == "delivery") {
                    tvOrderChange?.visibility = View.GONE
                    tvOrderCheck?.visibility = View.GONE
                } else {
                    tvOrderChange?.visibility = View.VISIBLE
                    helper?.setText(R.id.item_tv_order_change, R.string.order_confirm_pickup)
                }
                helper?.setText(R.id.item_tv_order_check, R.string.delete_order)
                helper?.setOnClickListener(R.id.item_tv_order_change, OrderActionClickListener(12, this, helper, item))
                helper?.setOnClickListener(R.id.item_tv_order_check, OrderActionClickListener(13, this, helper, item))
            }
            "2" -> {
                tvOrderChange?.visibility = View.GONE
                tvOrderCheck?.visibility = View.GONE
                imgShop?.visibility = View.GONE
                tvOrderDelete?.visibility = View.VISIBLE
                tvOrderDelete?.text = mContext.getString(R.string.order_issue_shipping)
                if (item.payment_method == "delivery") {
                    tvOrderCheck?.visibility = View.GONE
                } else {
                    tvOrderCheck?.visibility = View.VISIBLE
                    helper?.setText(R.id.item_tv_order_check, R.string.delete_order)
                }
                helper?.setOnClickListener(R.id.item_tv_order_check, OrderActionClickListener(14, this, helper, item))
            }
            else -> {
                // 其他状态隐藏所有
                imgShop?.visibility = View.GONE
                tvOrderChange?.visibility = View.GONE
                tvOrderCheck?.visibility = View.GONE
                tvOrderDelete?.visibility = View.GONE
                tvOrderReorder.visibility = View.GONE
            }
        }
    }

    /**
     * Replaces any earlier listener. Only one listener is held at a time.
     */
    fun setOnItemDoubleTagClickListener(onItemDoubleTagClickListener: OnItemDoubleTagClickListener) {
        this.onItemDoubleTagClickListener = onItemDoubleTagClickListener
    }

    /**
     * Stays null until the setter is called.
     */
    private var onItemDoubleTagClickListener: OnItemDoubleTagClickListener? = null

    /**
     * Receives clicks on an order item's product area and action buttons, as an action name
     * (OrderActionClickListener): "detail", "pay", "cancel", "confirm_receipt", "logistics",
     * "refund", "upload" or "order_delete".
     */
    interface OnItemDoubleTagClickListener {
        /**
         * Takes the row position, an action flag, the order's status id and the order id.
         */
        fun onOrderAction(position: Int, flag: String, orderStateId: String, orderId: String)
    }

    companion object {
        @JvmStatic
        fun getOnItemDoubleTagClickListener(adapter: OrderListAdapter) = adapter.onItemDoubleTagClickListener
    }

}
