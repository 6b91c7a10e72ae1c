/*
 * Fills BuyVipActivity's header from membership details using only the first plan. It shows the
 * plan's name and its price per months, and records its customer_group_id as the member id. A
 * failure only shows a toast.
 */
package app.mine.vip.observer

import android.widget.TextView
import app.base.ErrorInfo
import app.base.ErrorObserver
import app.toast.ToastUtils
import com.quavonex.shopping.R
import com.quavonex.shopping.module.mine.vip.BuyVipActivity
import com.quavonex.shopping.net.result.VipInfoResult
import io.reactivex.disposables.Disposable

class VipInfoObserver(private val activity: BuyVipActivity) : ErrorObserver<VipInfoResult>() {

    override fun onSubscribe(d: Disposable) {

    }

    override fun onComplete() {}

    override fun onFailed(errorInfo: ErrorInfo) {
        ToastUtils.showToast(activity.hostActivity, errorInfo.message)

    }

    override fun onNext(o: VipInfoResult) {
        // A null or empty plan list leaves the views and the member id untouched.
        if (o.memberInfo != null && o.memberInfo.size > 0) {
            val tv_phone: TextView = activity.findViewById(R.id.tv_phone)
            tv_phone.text = o.memberInfo[0].name
            val tv_expire_date: TextView = activity.findViewById(R.id.tv_expire_date)
            // Despite its id, this view shows the price text; for example, a price of 98 and a
            // use_month of 6 give "¥98/6个月".
            tv_expire_date.text =
                "¥" + o.memberInfo[0].price + "/" + o.memberInfo[0].use_month + "个月"

            activity.setMemberId(o.memberInfo[0].customer_group_id)
        }

    }
}
