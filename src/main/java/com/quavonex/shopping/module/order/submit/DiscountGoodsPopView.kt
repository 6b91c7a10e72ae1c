/*
 * Fills one grid of goods images in one of two ways. If setNewData is called before onCreate, it
 * stores the list and fills the adapter, so onCreate makes no request. Otherwise onCreate calls
 * getDiscountGoods with the fields that setGoodsInfo stored, and DiscountGoodsObserver fills the
 * same adapter. Either setter must run before onCreate, which reads these fields only once.
 */
package com.quavonex.shopping.module.order.submit

import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.ShopApiClient
import app.order.submit.DiscountGoodsDismissListener
import app.order.submit.DiscountGoodsObserver
import com.lxj.xpopup.core.BottomPopupView
import com.quavonex.shopping.R

/**
 * Lists the goods the chosen coupon applies to. The submit screen gives the checkout's fields and
 * the popup asks the server (chooseCoupon, DiscountGoodsObserver); the order detail hands the images
 * over directly with setNewData.
 */
class DiscountGoodsPopView(val mContext: Context) : BottomPopupView(mContext) {

    /**
     * Created together with the popup, so setNewData can fill it before onCreate attaches it to
     * the list.
     */
    private val adapter = DiscountGoodsAdapter()
    /**
     * Non-null only after setNewData; while it stays null, onCreate asks the server.
     */
    private var images: List<String>? = null

    /**
     * These request fields keep their defaults ("" and 0) and are sent as such if setGoodsInfo was
     * never called.
     */
    private var couponId = ""
    private var cartIds: ArrayList<String>? = null
    private var orderType = 0
    private var productId = ""
    private var quantity = 0
    private var goodsCode = ""
    private var addressId = ""

    fun setGoodsInfo(
        couponId: String, cartIds: ArrayList<String>?, orderType: Int, productId: String, quantity: Int,
        goodsCode: String, addressId: String
    ) {
        this.couponId = couponId
        this.cartIds = cartIds
        this.orderType = orderType
        this.productId = productId
        this.quantity = quantity
        this.goodsCode = goodsCode
        this.addressId = addressId
    }

    /** The images to show, without asking the server. */
    fun setNewData(images: List<String>) {
        this.images = images
        adapter.setNewData(images)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_order_discount_goods
    }

    override fun onCreate() {
        val recyclerView = findViewById<RecyclerView>(R.id.rv_discount_goods)
        // Four images per row.
        recyclerView.layoutManager = GridLayoutManager(mContext, 4)
        recyclerView.adapter = adapter
        findViewById<TextView>(R.id.tv_discount_goods_close).setOnClickListener(DiscountGoodsDismissListener(this))
        // An empty list from setNewData still counts as set, so no request is made in that case.
        if (images == null) {
            // A null cartIds is sent as an empty list.
            ShopApiClient.getInstance().getDiscountGoods(
                couponId, cartIds ?: ArrayList(), orderType, productId, quantity, goodsCode, addressId,
                DiscountGoodsObserver(this, adapter)
            )
        }
    }
}
