package com.quavonex.shopping.module.order.list

import app.base.ErrorInfo
import app.toast.ToastUtils
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.mvp.BasePresenter2
import app.order.list.listener.ProductDetailListType
import app.order.list.listener.ProductListItemClickListener
import com.quavonex.shopping.base.AbsMVPActivity
import com.quavonex.shopping.net.result.ProductDetail
import com.mr.sdk.R
import com.google.gson.Gson
import kotlinx.android.synthetic.main.activity_goods_list.*

class ProductListActivity : AbsMVPActivity<BasePresenter2>() {

    override fun initData() {
    }

    override fun createPresenter(): BasePresenter2? {
        return null
    }

    override fun showError(error: ErrorInfo) {
        ToastUtils.showToast(hostActivity, error.message)
    }


    companion object {
        /**
         * The string must be JSON for a list of ProductDetail, not CartProduct. The key is the
         * same "product_list" literal that GoodsListActivity uses.
         */
        fun launch(activity: Activity, str: String) {
            val intent = Intent(activity, ProductListActivity::class.java)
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
        // ProductDetailListType gives Gson the generic list type. A missing extra yields null json
        // and a null list.
        val products =
            Gson().fromJson<List<ProductDetail>>(json, ProductDetailListType().type)


        rv_goods_list.layoutManager = LinearLayoutManager(hostActivity)
        // ProductListAdapter binds each ProductDetail into an item_product row.
        val adapter = ProductListAdapter()
        rv_goods_list.adapter = adapter

        adapter.setNewData(products)
        adapter.setOnItemClickListener(ProductListItemClickListener(this))
    }
}
