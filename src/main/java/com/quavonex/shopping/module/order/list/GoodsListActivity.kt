/*
 * Shows a read-only list of cart products that the caller passes in as a JSON string. launch
 * stores the string under the "product_list" extra, and onCreate reads it back and parses it with
 * Gson into a list of CartProduct. It then fills rv_goods_list through OrderSubmitGoodsAdapter and
 * sends item taps to GoodsListItemClickListener. No presenter is created, so all the data comes
 * from the intent.
 */
package com.quavonex.shopping.module.order.list

import app.base.ErrorInfo
import app.toast.ToastUtils
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.mvp.BasePresenter2
import app.order.list.listener.CartProductListType
import app.order.list.listener.GoodsListItemClickListener
import com.quavonex.shopping.base.AbsMVPActivity
import com.quavonex.shopping.module.order.submit.OrderSubmitGoodsAdapter
import com.quavonex.shopping.net.result.CartProduct
import com.mr.sdk.R
import com.google.gson.Gson
import kotlinx.android.synthetic.main.activity_goods_list.*

class GoodsListActivity : AbsMVPActivity<BasePresenter2>() {

    override fun initData() {
    }

    // Returning null means no presenter backs this screen, so nothing is loaded beyond the intent
    // extra.
    override fun createPresenter(): BasePresenter2? {
        return null
    }

    override fun showError(error: ErrorInfo) {
        ToastUtils.showToast(hostActivity, error.message)
    }


    companion object {
        /**
         * The string must be JSON for a list of CartProduct. It travels under the "product_list"
         * key, which onCreate reads with the same literal, so both must change together.
         */
        fun launch(activity: Activity, str: String) {
            val intent = Intent(activity, GoodsListActivity::class.java)
            intent.putExtra("product_list", str)
            activity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_goods_list)

        setToolbarTitle(getString(R.string.goods_list))
        setStatusBar(ContextCompat.getColor(this, R.color.white))

        val json = intent.getStringExtra("product_list")
        // CartProductListType supplies the full generic list type for Gson. If the extra is
        // missing, the json is null and Gson returns null, so the adapter gets no data.
        val products =
            Gson().fromJson<List<CartProduct>>(json, CartProductListType().type)


        rv_goods_list.layoutManager = LinearLayoutManager(hostActivity)
        val adapter = OrderSubmitGoodsAdapter()
        rv_goods_list.adapter = adapter

        adapter.setNewData(products)
        adapter.setOnItemClickListener(GoodsListItemClickListener(this))
    }
}
