package com.quavonex.shopping.module.order.submit

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.order.submit.CouponItemClickListener
import app.order.submit.CouponTypeToken
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.Gson
import com.lxj.xpopup.core.BottomPopupView
import com.quavonex.shopping.R
import com.quavonex.shopping.net.result.Coupon
import com.quavonex.shopping.net.result.CouponDetailInfo

/**
 * The checkout's coupons in two tabs, usable and not usable, from the settle result's coupon JSON.
 * Tapping a usable coupon selects it or clears it (CouponItemClickListener); confirming hands the
 * choice to the submit screen (CouponClickListener), which re-prices the order with it.
 */
class CouponPopupView(context: Context, private val couponJson: String, couponDetail: CouponDetailInfo?) :
    BottomPopupView(context) {

    var coupons: Coupon? = null

    /** The coupon the user picked; starts as the one chosen before. */
    var selectCoupon: CouponDetailInfo? = couponDetail

    var coupons_use_adapter: CouponListAdapter? = null

    var onClickListener: CouponSelectListener? = null

    /** What the submit screen hands the popup (app.order.submit.CouponListener). */
    interface CouponSelectListener

    fun setOnClickCouponListener(listener: CouponSelectListener) {
        onClickListener = listener
    }

    /** A view of the popup's content by id. */
    fun findViewCached(id: Int): View? = findViewById(id)

    override fun getImplLayoutId(): Int {
        return R.layout.popup_order_coupon
    }

    override fun onCreate() {
        coupons = Gson().fromJson(couponJson, CouponTypeToken().type)
        val usable = coupons?.usable ?: emptyList()
        for (coupon in usable) {
            coupon.selected = coupon.coupon_id == selectCoupon?.coupon_id
        }
        coupons_use_adapter = CouponListAdapter(true).apply {
            setNewData(usable)
            onItemClickListener = CouponItemClickListener(this@CouponPopupView)
        }
        findViewById<RecyclerView>(R.id.rv_coupon_use).run {
            layoutManager = LinearLayoutManager(context)
            adapter = coupons_use_adapter
        }
        findViewById<RecyclerView>(R.id.rv_coupon_no_use).run {
            layoutManager = LinearLayoutManager(context)
            adapter = CouponListAdapter(false).apply { setNewData(coupons?.useless ?: emptyList()) }
        }
        findViewById<TextView>(R.id.tv_use).setOnClickListener(CouponClickListener(0, this))
        findViewById<TextView>(R.id.tv_no_use).setOnClickListener(CouponClickListener(1, this))
        findViewById<ImageView>(R.id.iv_coupon_close).setOnClickListener(CouponClickListener(2, this))
        findViewById<Button>(R.id.btn_coupon).setOnClickListener(CouponClickListener(3, this))
        // Opens on the usable tab.
        CouponClickListener(0, this).onClick(null)
    }

    /**
     * One coupon: amount, name, threshold and dates; usable ones show whether they are selected,
     * unusable ones why they can't be used.
     */
    class CouponListAdapter(private val usable: Boolean) :
        BaseQuickAdapter<CouponDetailInfo, BaseViewHolder>(R.layout.item_order_coupon, null) {
        override fun convert(helper: BaseViewHolder, item: CouponDetailInfo) {
            helper.setText(R.id.tv_coupon_discount, item.discount)
            helper.setText(R.id.tv_coupon_name, item.name)
            helper.setText(R.id.tv_coupon_total, item.totalMessage)
            helper.setText(R.id.tv_coupon_time, item.timeMessage)
            helper.setText(R.id.tv_coupon_error, item.errorMessage)
            helper.setGone(R.id.tv_coupon_error, !usable)
            helper.setGone(R.id.iv_coupon_check, usable)
            helper.setImageResource(
                R.id.iv_coupon_check,
                if (item.selected) R.drawable.ic_radio_checked else R.drawable.ic_radio_uncheck_24dp
            )
        }
    }
}
