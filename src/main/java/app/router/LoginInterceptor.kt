/*
 * Checks ARouter navigation for login before the route opens. A logged-in user always passes.
 * Otherwise a fixed list of account-only pages is blocked, FindCenterActivity is blocked only for
 * the user's own customer id, and every other path continues.
 */
package app.router

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Interceptor
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor
import app.prefs.AppPreferences
import me.jessyan.autosize.utils.LogUtils

@Interceptor(name = "login", priority = 6)
class LoginInterceptor : IInterceptor {
    override fun init(context: Context?) {
        LogUtils.e("路由登录拦截器初始化成功")
    }

    override fun process(postcard: Postcard, callback: InterceptorCallback) {
        val name = postcard.path
        LogUtils.e(name)
        // The login state is read from the "logined" preference, which defaults to false when
        // missing.
        if (AppPreferences.getInstance().preferences.getBoolean("logined", false))
            callback.onContinue(postcard)
        else
            when (name) {
                "/main/UserInfoActivity",
                "/main/FindPublishActivity",
                "/main/CartActivity",
                "/main/OrderListActivity",
                "/main/EvaluateListActivity",
                "/main/CouponSelectActivity",
                "/main/AddressListActivity",
                "/main/HelpStateActivity",
                "/main/OrderSubmitActivity",
                "/main/MyAttentionActivity"              -> {
                    // Blocking here reaches the navigation caller's onInterrupt, such as
                    // LoginNavigationCallback, instead of opening the page.
                    callback.onInterrupt(null)
                }
                "/main/FindCenterActivity"           -> {
                    // When the customerId extra matches the stored cid, navigation to
                    // FindCenterActivity is blocked; any other value lets it continue.
                    var customId = postcard.getExtras().getString("customerId", "")
                    var cid = AppPreferences.getInstance().preferences.getString("cid", "")
                    if (customId.equals(cid)) {
                        callback.onInterrupt(null)
                    } else callback.onContinue(postcard)
                }

                else                                         -> {
                    callback.onContinue(postcard)
                }
            }


    }
}
