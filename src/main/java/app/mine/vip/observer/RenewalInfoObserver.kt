/*
 * Loads membership details into RenewalVipActivity. The status view shows loading on subscribe,
 * and on failure it shows an error along with a toast. On success it shows content once the
 * avatar, account, expiry, price, level and card icon are filled in. The result, the first plan's
 * customer_group_id and the plan list are also stored on the activity, so later renewal steps
 * start from the first plan.
 */
package app.mine.vip.observer

import android.widget.ImageView
import android.widget.TextView
import app.base.ErrorInfo
import app.base.ErrorObserver
import app.share.ImageLoader
import app.toast.ToastUtils
import com.classic.common.MultipleStatusView
import com.quavonex.shopping.R
import com.quavonex.shopping.module.mine.vip.RenewalVipActivity
import com.quavonex.shopping.net.result.VipInfoResult
import com.makeramen.roundedimageview.RoundedImageView
import io.reactivex.disposables.Disposable

class RenewalInfoObserver(private val activity: RenewalVipActivity) : ErrorObserver<VipInfoResult>() {

    override fun onSubscribe(d: Disposable) {
        activity.findViewById<MultipleStatusView>(R.id.msv_vip).showLoading()
    }

    override fun onComplete() {}

    override fun onFailed(errorInfo: ErrorInfo) {
        activity.findViewById<MultipleStatusView>(R.id.msv_vip).showError()
        ToastUtils.showToast(activity.hostActivity, errorInfo.message)
    }

    /**
     * Precondition: memberInfo must hold at least one plan, since index 0 is read directly.
     */
    override fun onNext(o: VipInfoResult) {
        ImageLoader.loadWithDiskCache(
            activity.hostActivity, o.customerInfo.imageUrl,
            activity.findViewById<RoundedImageView>(R.id.iv_avatar)
        )
        val tv_phone: TextView = activity.findViewById(R.id.tv_phone)
        tv_phone.text = o.customerInfo.account

        val tv_expire_date: TextView = activity.findViewById(R.id.tv_expire_date)
        tv_expire_date.text =
            activity.getString(R.string.renewal_vip_date_hint, o.customerInfo.endMemberTime)

        val tv_vip_price: TextView = activity.findViewById(R.id.tv_vip_price)
        // For example, a price of 198 and a use_month of 12 give "¥198/12个月".
        tv_vip_price.text =
            "¥" + o.memberInfo[0].price + "/" + o.memberInfo[0].use_month + "个月"

        val tv_vip_level: TextView = activity.findViewById(R.id.tv_vip_level)
        tv_vip_level.text = o.customerInfo.myMemberName

        // Types "1" and "2" each set a card icon; any other value leaves the icon as it was.
        if (o.customerInfo.member_type == "1") {//点券会员
            activity.findViewById<ImageView>(R.id.iv_vip_icon)
                .setImageResource(R.mipmap.icon_dq_card)
        }
        if (o.customerInfo.member_type == "2") {//金融卡会员
            activity.findViewById<ImageView>(R.id.iv_vip_icon)
                .setImageResource(R.mipmap.icon_jr_card)
        }

        activity.vipInfo = o
        activity.customerGroupId = o.memberInfo[0].customer_group_id
        // If vpAdapter is null, the plan list is not passed on, but the first plan's id is still
        // stored.
        activity.vpAdapter?.setMembers(o.memberInfo)

        // Content is switched on only after every field has been filled.
        activity.findViewById<MultipleStatusView>(R.id.msv_vip).showContent()

    }
}
