/*
 * Shows the coupon list for one tab. newInstance stores the tab name in the arguments, and
 * initView reads it back, starts a load, and wires up the swipe refresh, the list and the
 * child-click listener. CouponSelectPresenterImpl reports back through showCoupons or
 * showListError. Both of these end the refresh and switch the state view between content, empty
 * and error.
 */
package com.quavonex.shopping.module.mine.coupon

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.quavonex.shopping.R
import com.quavonex.shopping.base.AbsMVPFragment
import com.quavonex.shopping.net.result.CouponDetailInfo
import app.base.ErrorInfo
import app.mine.coupon.select.CouponPresenter
import app.mine.coupon.select.CouponRefreshListener
import app.mine.coupon.select.CouponItemChildClickListener
import app.mine.coupon.select.CouponSelectPresenterImpl
import app.mine.coupon.select.CouponSelectView
import kotlinx.android.synthetic.main.fragment_coupon_select.*

class CouponSelectFragment : AbsMVPFragment<CouponPresenter>(), CouponSelectView{
    private var adapter: CouponSelectAdapter? = null
    companion object {
        fun newInstance(tabName: String): CouponSelectFragment {
            val args = Bundle()
            args.putString("tab", tabName)
            val fragment =
                CouponSelectFragment()
            fragment.arguments = args
            return fragment
        }
    }
    var tabName: String? = null

    fun loadCouponList() {
        // The tab name picks the status argument: 0 for unused, 1 for used, 2 for expired. A name
        // matching none of the three strings loads nothing.
        if (tabName == getString(R.string.coupon_unused)) {
            val presenter = presenter
            (presenter as CouponSelectPresenterImpl?)?.loadCoupons(0,1,999)
        } else if (tabName == getString(R.string.coupon_used)) {
            val presenter = presenter
            (presenter as CouponSelectPresenterImpl?)?.loadCoupons(1,1,999)
        } else if (tabName == getString(R.string.coupon_expired)) {
            val presenter = presenter
            (presenter as CouponSelectPresenterImpl?)?.loadCoupons(2,1,999)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_coupon_select
    }

    override fun createPresenter(): CouponPresenter {
        return CouponSelectPresenterImpl(this)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        btn_coupon.visibility = View.GONE
        val bundle = arguments
        tabName = bundle?.getString("tab")
        loadCouponList()
        couponSwipe.setOnRefreshListener(CouponRefreshListener(this))
        rv_coupon_select.layoutManager = LinearLayoutManager(hostActivity)
        // The !! throws if the arguments lack "tab", so the fragment must be created through
        // newInstance.
        adapter = CouponSelectAdapter(tabName!!)
        rv_coupon_select.adapter = adapter
        adapter?.setOnItemChildClickListener(CouponItemChildClickListener(this))
    }
    override fun showCoupons(couponDetailInfos: List<CouponDetailInfo>) {
        couponSwipe.finishRefresh()
        // An empty result switches to the empty view and leaves the adapter's data untouched.
        if (couponDetailInfos.isEmpty()){
            msv_coupon_select.showEmpty()
        }else{
            msv_coupon_select.showContent()
            adapter?.setNewData(couponDetailInfos)
        }
    }

    override fun showListError(error: ErrorInfo) {
        // The refresh is finished on both success and error, so the pull indicator stops either
        // way.
        couponSwipe.finishRefresh()
        msv_coupon_select.showError()
    }
    override fun showListLoading() {
    }

    override fun hideListLoading() {
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }


}
