/*
 * Centered popup listing home coupons, with a tip text above a vertical list whose rows
 * SurpriseAdapter binds. The coupons are only read in onCreate, which fills the tip, makes the
 * close icon dismiss and hands coupons?.list to a new adapter.
 */
package com.quavonex.shopping.module.main

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavonex.shopping.R
import com.quavonex.shopping.net.result.HomeCoupons
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

class SurprisePopView(private val hostContext: Context) : CenterPopupView(hostContext) {
    private var coupons: HomeCoupons?= null

    override fun getImplLayoutId(): Int {
        return R.layout.view_home_surprise_pop
    }

    override fun getMaxWidth(): Int {
        return XPopupUtils.getWindowWidth(hostContext)
    }

    override fun onCreate() {
        val tvExplain: TextView = findViewById(R.id.tv_explain)
        // Title and message go on two lines. If coupons is still null, append writes the text
        // "null" for each part.
        tvExplain.text = StringBuilder().append(coupons?.couponTipTitle).append("\n").append(coupons?.couponTipMessage).toString()

        val imgClose: ImageView = findViewById(R.id.iv_close_surprise)
        imgClose.setOnClickListener { dismiss() }

        val rvRecycleView: RecyclerView = findViewById(R.id.rv_coupon)
        // Both findViewById calls for rv_coupon return the same view, so the layout manager and
        // the adapter end up on one list.
        rvRecycleView.layoutManager = LinearLayoutManager(hostContext)
        val surpriseAdapter = SurpriseAdapter()
        val rvCoupon: RecyclerView = findViewById(R.id.rv_coupon)
        rvCoupon.adapter = surpriseAdapter
        surpriseAdapter.setNewData(coupons?.list)
    }

    /**
     * This is only stored. onCreate() reads it, so it must be set before that runs.
     */
    fun setNewData(data: HomeCoupons) {
        coupons = data
    }
}
