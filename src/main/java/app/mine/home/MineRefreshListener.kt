/*
 * Refresh handler for the Mine page. When a presenter exists it requests poster images, and if the
 * "logined" preference is true it also reloads account info and the order count.
 */
package app.mine.home

import app.base.ShopApiClient
import com.quavonex.shopping.R
import com.quavonex.shopping.module.mine.home.MeFragment
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import app.prefs.AppPreferences
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

/**
 * 刷新监听事件
 */
class MineRefreshListener(val fragment: MeFragment) : OnRefreshListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        fragment.presenter?.let { ShopApiClient.instance.getMarketPics(MarketPicObserver(it as MinePresenterImpl)) }
        // Read again on each refresh; false when the key is absent.
        val isLogin = AppPreferences.getInstance().preferences.getBoolean("logined", false)
        // When logged out, only the poster request runs, and srl_mine.finishRefresh() is called at
        // once.
        if (isLogin) {//是否登陆
            //获取用户信息
            fragment.presenter?.let { (it as MinePresenterImpl).loadInfo() }
            //获取订单数目
            fragment.presenter?.let { (it as MinePresenterImpl).loadOrderNum() }
        } else {
            //未登陆处理
            fragment.requireView().findViewById<SmartRefreshLayout>(R.id.srl_mine).finishRefresh()
        }
    }


}
