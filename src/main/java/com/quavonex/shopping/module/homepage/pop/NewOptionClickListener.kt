/*
 * Turns clicks in a NewOptionPopView into actions for the product options popup: showing the
 * option image full screen, closing the popup, changing the quantity, adding to the cart, or
 * starting checkout or a help request. The quantity and city are read from the popup's activity,
 * while the chosen options come from typeList and the product from productId. Server work goes
 * through GoodsDetailPresenter.updateOptionQuantity or through ShopApiClient calls whose observers
 * wrap that presenter, so a null presenter makes those branches do nothing. Before the cart and
 * checkout calls, login is checked through the "logined" preference.
 */
package com.quavonex.shopping.module.homepage.pop

import android.app.Activity
import android.view.View
import com.quavonex.shopping.R
import com.quavonex.shopping.module.homepage.evaluate.PhotoViewActivity
import com.quavonex.shopping.module.login.primary.LoginActivity
import app.prefs.AppPreferences
import app.toast.ToastUtils
import app.ar.listeners.GoodsDetailPresenter
import app.ar.listeners.ProductDetailObserver
import app.ar.listeners.SettleObserver
import app.ar.listeners.StartHelpObserver
import app.base.ShopApiClient

/**
 * Actions of a NewOptionPopView, chosen by action from 0 to 5. Any other value throws
 * NullPointerException.
 */
class NewOptionClickListener(val action: Int, val owner: Any) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                val pop = owner as NewOptionPopView
                val context = pop.activity as Activity
                // The viewer gets a one-item list holding only the popup's image, opened at index
                // 0, together with the popup's iv view.
                val images = arrayListOf(pop.image!!)
                val iv: View = pop.findViewById(R.id.iv)
                PhotoViewActivity.open(context, images, 0, iv, "")
            }
            1 -> (owner as NewOptionPopView).dismiss()
            2 -> {
                val pop = owner as NewOptionPopView
                // When friendFlag is the string "true", the quantity is locked and only a toast is
                // shown. The increment button makes the same check.
                if (pop.friendFlag == "true") {
                    ToastUtils.showToast(pop.activity, "助力商品只能选择一件")
                } else {
                    val quantity = pop.activity!!.quantity
                    // The requested quantity never drops below 1. From 3 it asks for "2", but from
                    // 1 or lower it asks for "1" again rather than 0.
                    if (quantity > 1) {
                        val mp = pop.presenter
                        if (mp != null) {
                            val typeList = pop.typeList
                            val productId = pop.productId!!
                            // The decrement is computed from the activity's current quantity and
                            // passed to the presenter as text.
                            val newQuantity = (pop.activity!!.quantity - 1).toString()
                            (mp as GoodsDetailPresenter).updateOptionQuantity(typeList, productId, newQuantity)
                        }
                    } else {
                        val mp = pop.presenter
                        if (mp != null) {
                            val typeList = pop.typeList
                            val productId = pop.productId!!
                            (mp as GoodsDetailPresenter).updateOptionQuantity(typeList, productId, "1")
                        }
                    }
                }
            }
            3 -> {
                val pop = owner as NewOptionPopView
                if (pop.friendFlag == "true") {
                    ToastUtils.showToast(pop.activity, "助力商品只能选择一件")
                } else {
                    val mp = pop.presenter
                    if (mp != null) {
                        val typeList = pop.typeList
                        val productId = pop.productId!!
                        // No upper limit is checked here. For example, a quantity of 4 sends "5".
                        val newQuantity = (pop.activity!!.quantity + 1).toString()
                        (mp as GoodsDetailPresenter).updateOptionQuantity(typeList, productId, newQuantity)
                    }
                }
            }
            4 -> {
                val pop = owner as NewOptionPopView
                // Login is required only when friendFlag is not "true". With friendFlag "true",
                // this button just closes the popup, whether or not the user is logged in.
                if (!AppPreferences.getInstance().preferences.getBoolean("logined", false) && pop.friendFlag != "true") {
                    LoginActivity.start(pop.activity!!)
                } else if (pop.friendFlag == "true") {
                    pop.dismiss()
                } else {
                    val mp = pop.presenter
                    if (mp != null) {
                        val typeList = pop.typeList
                        val productId = pop.productId!!
                        // The quantity is sent as text and the cityId comes from the same
                        // activity. ProductDetailObserver, built around the presenter, is handed
                        // to addToCart as its observer.
                        val quantity = pop.activity?.quantity.toString()
                        val cityId = pop.activity!!.cityId
                        val presenter = mp as GoodsDetailPresenter
                        ShopApiClient.getInstance().addToCart(typeList, productId, quantity, cityId, ProductDetailObserver(presenter))
                    }
                }
            }
            5 -> {
                val pop = owner as NewOptionPopView
                // Unlike action 4, this button asks for login whatever the value of friendFlag.
                if (!AppPreferences.getInstance().preferences.getBoolean("logined", false)) {
                    LoginActivity.start(pop.activity!!)
                } else if (pop.popType == 2) {
                    val mp = pop.presenter
                    if (mp != null) {
                        val productId = pop.productId
                        val typeList = pop.typeList
                        ShopApiClient.getInstance().startHelp(productId, typeList, StartHelpObserver(mp as GoodsDetailPresenter))
                    }
                } else {
                    val options = ArrayList<String>()
                    // Each option entry becomes "key_value". For example, key 12 with value 40
                    // gives "12_40".
                    for ((key, value) in pop.typeList) {
                        options += "${key}_${value}"
                    }
                    // With no options chosen, the checkout call is skipped and nothing is shown.
                    if (options.isNotEmpty()) {
                        val mp = pop.presenter
                        if (mp != null) {
                            val productId = pop.productId!!
                            val quantity = pop.activity!!.quantity
                            // Checkout is sent with an empty coupon list and a fixed type of 2.
                            val coupons = ArrayList<String>()
                            val type = 2
                            ShopApiClient.getInstance().settleCart(coupons, type, productId, quantity, options, SettleObserver(mp as GoodsDetailPresenter))
                        }
                    }
                }
            }
            else -> throw NullPointerException()
        }
    }
}
