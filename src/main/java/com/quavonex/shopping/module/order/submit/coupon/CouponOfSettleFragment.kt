/*
 * Shows one coupon list, usable or unusable, depending on the tab label in its arguments. initView
 * reads the arguments and converts the coupon and cart-id strings. It fills the adapter and shows
 * the confirm button only for a non-empty usable list. Refresh, item taps and confirm are handled
 * by listener classes that wrap this fragment. applyDiscount asks CouponRepository for discounted
 * goods through CouponCallback, and finishWithCoupon returns the outcome to the host activity with
 * result code 1035 and then finishes it.
 */
package com.quavonex.shopping.module.order.submit.coupon

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import b.f.b.p
import app.shop.core.presenter.CouponPresenter
import app.shop.core.module.order.submit.coupon.CartIdsTypeToken
import app.shop.core.module.order.submit.coupon.CouponCallback
import app.shop.core.module.order.submit.coupon.CouponConfirmClickListener
import app.shop.core.module.order.submit.coupon.CouponItemClickListener
import app.shop.core.module.order.submit.coupon.CouponRefreshListener
import app.shop.core.module.order.submit.coupon.CouponTypeToken
import app.shop.core.repository.CouponRepository
import com.quavonex.shopping.R
import com.quavonex.shopping.base.AbsMVPFragment
import com.quavonex.shopping.net.result.Coupon
import com.quavonex.shopping.net.result.CouponDetailInfo
import com.quavonex.shopping.net.result.DiscountGoodResult
import kotlinx.android.synthetic.main.fragment_coupon_of_settle.*

class CouponOfSettleFragment:AbsMVPFragment<CouponPresenter>() {
    var tabName:String? = null
    var coupons:String? = null
    // Holds the converted form of the "cart_ids" argument, which applyDiscount requires to be
    // non-null.
    var cartIds:ArrayList<String>? = null
    var adapter:CouponOfSettleAdapter? = null
    // Supplies coupon_id when finishing; if it is null, the "order_coupon_id" extra is null.
    var couponDetail:CouponDetailInfo?=null
    companion object {
        @JvmStatic
        fun newInstance(tabName: String,coupons :String?,cartIds:String): CouponOfSettleFragment {
            val args = Bundle().apply {
                putString("tab", tabName)
                putString("coupons",coupons)
                putString("cart_ids",cartIds)
            }
            val fragment = CouponOfSettleFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun createPresenter(): CouponPresenter? {
return null
    }
    override fun getLayoutId(): Int {
        return R.layout.fragment_coupon_of_settle
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // A missing label becomes an empty string, which falls into the unusable branches below.
        tabName = arguments?.getString("tab")?:""
        coupons = arguments?.getString("coupons")
        cartIds = p().a(arguments?.getString("cart_ids"),CartIdsTypeToken().b_4)
        val couponStr = p().a<Coupon>(coupons,CouponTypeToken().b_4)
        // The confirm button shows only on the usable tab when it has at least one coupon; the
        // unusable tab always hides it.
        if (tabName == getString(R.string.coupon_usable)){
            btn_coupon.visibility=  if(couponStr.usable.isNotEmpty() && couponStr.usable.size > 0)View.VISIBLE else View.GONE}else{
            btn_coupon.visibility = View.GONE
        }
        couponSwipe.setOnRefreshListener(CouponRefreshListener(this))
        rv_coupon_select.layoutManager=LinearLayoutManager(getHostActivity())
        // tabName is non-null here because of the empty-string fallback above.
        adapter = CouponOfSettleAdapter(tabName!!)
        rv_coupon_select.adapter=adapter
        if (tabName == getString(R.string.coupon_usable)){
            adapter?.setNewData(couponStr.usable)}else{
            adapter?.setNewData(couponStr.useless)
        }
        adapter?.setOnItemClickListener (CouponItemClickListener(this))
        btn_coupon.setOnClickListener(CouponConfirmClickListener(this))
    }
    // Throws if cartIds is null; the response is delivered to CouponCallback wrapping this
    // fragment.
    fun applyDiscount(coupons: String?,cartIds:ArrayList<String>?){
        val repository = CouponRepository.Companion.getInstance()
        repository.getDiscountGoods(coupons,cartIds!!,CouponCallback(this))
    }

    // Hands the discounted goods and the chosen coupon back to the calling activity
    fun finishWithCoupon(discountGoodResult:DiscountGoodResult?){
            val intent = Intent()
            intent.putExtra("order_coupon", p().a(discountGoodResult))
            intent.putExtra("order_coupon_id", couponDetail?.coupon_id)
            // The caller must check for 1035 rather than RESULT_OK; with no host activity, nothing
            // is returned or finished.
            getHostActivity()?.setResult(1035, intent)
            getHostActivity()?.finish()


    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
