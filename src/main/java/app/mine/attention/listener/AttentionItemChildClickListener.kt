/*
 * Handles taps on child views of attention rows, branching on the fragment's type: type 1 rows are
 * products and any other type is brands. The cancel button sends a follow request through the
 * shared API client with an observer tied to the fragment's presenter, so the view's loading and
 * result callbacks follow it. Tapping the row opens the product or brand detail screen. Product
 * openings are throttled by a timestamp kept in TimeHolder.
 */
package app.mine.attention.listener

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavonex.shopping.R
import com.quavonex.shopping.module.homepage.brand.BrandDetailActivity
import com.quavonex.shopping.module.homepage.productdetail.ProductDetailActivity
import com.quavonex.shopping.module.mine.attention.entity.MultipleItem
import com.quavonex.shopping.module.mine.attention.fragment.MyAttentionFragment

import app.base.ShopApiClient
import app.mine.attention.AttentionCancelBrandObserver
import app.mine.attention.AttentionCancelProductObserver
import app.mine.attention.AttentionPresenterImpl
import app.share.TimeHolder

class AttentionItemChildClickListener(val fragment: MyAttentionFragment) : BaseQuickAdapter.OnItemChildClickListener{
    override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
        // The cast assumes every adapter item is a MultipleItem, and any other type throws
        // ClassCastException.
        var item: MultipleItem = adapter.getItem(position) as MultipleItem
        when(view.id){
            R.id.tv_cancel_attention -> {
                when (fragment.getType()) {
                    1 -> {
                        // If the fragment has no presenter yet, the tap is silently ignored.
                        fragment.presenter?.let {
                            it as AttentionPresenterImpl
                            // The product id is converted to Int before it is sent.
                            ShopApiClient.getInstance().addAttention(item.attention.product_id.toInt(), AttentionCancelProductObserver(it))
                        }
                    }
                    else -> {
                        fragment.presenter?.let {
                            it as AttentionPresenterImpl
                            // Brands go through addCollection with the manufacturer id and a fixed
                            // second argument of 0.
                            ShopApiClient.getInstance().addCollection(item.brand.manufacturer_id, 0, AttentionCancelBrandObserver(it))
                        }
                    }
                }
            }
            R.id.ll_my_attention -> {
                when(fragment.getType()){
                    1 -> {
                        // Products whose status equals the string "0" are never opened.
                        if (item.attention.status != 0.toString()) {
                            // 500 毫秒内的重复点击不跳转
                            val currentTimeMillis = System.currentTimeMillis()
                            // Example: taps at 1000 ms and 1300 ms give 300 < 500, so only the
                            // first opens. A tap at 1600 ms is also blocked, because the timestamp
                            // moved to 1300 even though that tap did not open anything.
                            val canOpen = currentTimeMillis - TimeHolder.startTime >= 500
                            // The timestamp is updated on every tap, blocked or not, so the window
                            // is measured from the last tap and not from the last opening.
                            TimeHolder.startTime = currentTimeMillis
                            when (canOpen) {
                                true -> {
                                    // context!! throws if the fragment is detached when the tap
                                    // arrives.
                                    ProductDetailActivity.start(fragment.context!!, item.attention.product_id)
                                }
                                false -> {}
                            }
                        }
                    }
                    else -> {
                        // Brand openings have no status check or throttle.
                        BrandDetailActivity.start(fragment.context!!, item.brand.manufacturer_id)
                    }
                }
            }
        }
    }
}
