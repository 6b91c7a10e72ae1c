/*
 * Bottom sheet that lists coupons in a vertical RecyclerView, at most 85% of the screen tall.
 * onCreate builds the adapter and fills it with the coupons given at construction. The close row
 * and the coupon child clicks go to listeners that receive this popup.
 */
package com.quavonex.shopping.module.homepage.pop

import android.content.Context
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavonex.shopping.R
import com.quavonex.shopping.net.result.ProductCouponX
import com.lxj.xpopup.core.BottomPopupView
import app.homepage.popup.CartCloseListener
import app.homepage.popup.CouponChildClickListener
import app.ar.listeners.ProductDetailPresenter
import app.util.ScreenUtils

class NewCartPopView(
    context: Context,
    var productCoupons: List<ProductCouponX>?,
    var presenter: ProductDetailPresenter?
) : BottomPopupView(context) {

    var newCartAdapter: NewCartAdapter? = null
    fun updateCoupons(coupons: List<ProductCouponX>?) {
        productCoupons = coupons
        // Before onCreate the adapter is still null, so this only stores the list, and onCreate
        // then loads it; after onCreate it also refreshes the rows.
        newCartAdapter?.setNewData(productCoupons)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.item_new_cart_pop
    }

    override fun getMaxHeight(): Int {
        // On a screen 2000 px tall the sheet can grow to 1700 px at most.
        return (ScreenUtils.getScreenHeight(
            context
        ) * 0.85f).toInt()
    }

    override fun onCreate() {
        val rlCartClose = findViewById<RelativeLayout>(R.id.rl_cart_close)
        rlCartClose.setOnClickListener(CartCloseListener(this))

        val cartRecycle = findViewById<RecyclerView>(R.id.cart_recycle)
        cartRecycle.layoutManager = LinearLayoutManager(context)

        newCartAdapter = NewCartAdapter()
        cartRecycle.adapter = newCartAdapter
        newCartAdapter?.setNewData(productCoupons)
        // Rows vary in height with their description, so the list size is not declared fixed.
        cartRecycle.setHasFixedSize(false)
        newCartAdapter?.onItemChildClickListener = CouponChildClickListener(this)

    }

}
