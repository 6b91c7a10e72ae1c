/*
 * Applies the price breakdown returned after a coupon choice to the order submit page. On the
 * result, it closes the coupon popup and stores the coupon id and the fees on the activity. It
 * then writes the goods total, freight, tax, discount, amount to pay and help price into their
 * views. The tax, discount and freight icons appear only for positive amounts. Loading shows on
 * subscribe and is hidden on completion or failure; on failure a toast also shows the error.
 */
package app.order.submit

import android.text.SpannableString
import android.text.TextUtils
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.base.ErrorInfo
import app.base.ErrorObserver
import app.toast.ToastUtils
import com.quavonex.shopping.R
import com.quavonex.shopping.module.order.submit.OrderSubmitActivity
import com.quavonex.shopping.net.result.DiscountGoodResult
import com.google.gson.Gson
import io.reactivex.disposables.Disposable

class SettleCouponObserver(
    private val activity: OrderSubmitActivity,
    private val remark: String?,
    private val couponText: String?
) : ErrorObserver<DiscountGoodResult>() {

    override fun onSubscribe(d: Disposable) {
        activity.showLoading()
    }

    override fun onComplete() {
        activity.hideLoading()
    }

    override fun onNext(t: DiscountGoodResult) {
        activity.couponPopup?.dismiss()
        if (Gson().toJson(t) != null) {
            val json = Gson().toJson(t)
            // The remark constructor argument carries the coupon id. A null value means no coupon,
            // so the id becomes empty and the discount label is cleared.
            val couponId = remark ?: ""
            // The result is round-tripped through Gson into a new object, and every field below is
            // read from that object.
            val result =
                Gson().fromJson(
                    json,
                    DiscountGoodResult::class.java
                )
            activity.couponId = couponId
            activity.freight = result.couponPrice.freight
            // A null extra delivery fee is stored as an empty string.
            activity.extraDeliveryFee = result.couponPrice.extra_delivery_fee ?: ""
            activity.findViewById<TextView>(R.id.tv_order_coupon_discount).text =
                if (!TextUtils.isEmpty(couponId)) couponText else ""
            activity.findViewById<TextView>(R.id.tv_order_submit_goods_money).text =
                "¥" + result.couponPrice.total
            activity.findViewById<TextView>(R.id.tv_order_submit_freight).text =
                activity.getString(2131755610, result.couponPrice.total_freight)
            activity.findViewById<TextView>(R.id.tv_order_submit_tax).text =
                activity.getString(2131755610, result.couponPrice.allTotalTax)
            activity.findViewById<TextView>(R.id.tv_order_submit_discount).text =
                activity.getString(2131755348, result.couponPrice.discount)
            val amount = SpannableString(
                activity.getString(
                    2131755685,
                    result.couponPrice.pay
                )
            )
            // Shrink the currency sign in front of the amount
            amount.setSpan(
                RelativeSizeSpan(0.7f),
                0,
                1,
                0
            )
            activity.findViewById<TextView>(R.id.tv_pay_amount).text = amount
            activity.findViewById<TextView>(R.id.tv_help_price).text =
                activity.getString(2131755348, result.couponPrice.help_price)

            // A value that parses to zero or below hides the icon with INVISIBLE, so its layout
            // space is kept; for example, a discount of 0.00 hides the icon and 5.00 shows it.
            activity.findViewById<ImageView>(R.id.iv_order_settle_tax).visibility =
                if (activity.safeParseDouble(result.couponPrice.allTotalTax) <= 0.0) View.INVISIBLE else View.VISIBLE
            activity.findViewById<ImageView>(R.id.iv_order_settle_discount).visibility =
                if (activity.safeParseDouble(result.couponPrice.discount) <= 0.0) View.INVISIBLE else View.VISIBLE
            // A null total_freight is treated as 0, which hides the icon.
            activity.findViewById<ImageView>(R.id.iv_order_freight).visibility =
                if (activity.safeParseDouble(result.couponPrice.total_freight ?: "0") <= 0.0) View.INVISIBLE else View.VISIBLE
        }
    }

    override fun onFailed(error: ErrorInfo) {
        activity.hideLoading()
        ToastUtils.showToast(activity, error.message)
    }
}
