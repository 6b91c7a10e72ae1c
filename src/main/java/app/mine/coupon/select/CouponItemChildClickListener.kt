/*
 * Opens the applicable-goods screen for a coupon when its use button is tapped, passing the tapped
 * row's coupon id.
 */
package app.mine.coupon.select

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavonex.shopping.R
import com.quavonex.shopping.module.mine.coupon.CouponSelectFragment
import com.quavonex.shopping.module.mine.coupon.applicable.ApplicableGoodActivity
import com.quavonex.shopping.net.result.CouponDetailInfo

class CouponItemChildClickListener(val fragment: CouponSelectFragment) : BaseQuickAdapter.OnItemChildClickListener{
    override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
        when (view.id) {
            R.id.coupon_btn_use -> {
                // Matches the localized coupon_unused title, so taps in any other tab are ignored.
                when (fragment.tabName) {
                    fragment.getString(R.string.coupon_unused) -> {
                        // The cast assumes rows hold CouponDetailInfo, and any other type throws.
                        val couponDetailInfo = adapter.getItem(position) as CouponDetailInfo
                        // getHostActivity()!! throws if the fragment has no host activity when the
                        // tap arrives.
                        ApplicableGoodActivity.start(fragment.getHostActivity()!!, couponDetailInfo.coupon_id)
                    }
                }
            }
        }
    }
}
