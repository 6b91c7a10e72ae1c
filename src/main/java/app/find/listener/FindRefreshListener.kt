/*
 * Handles pull-down refresh. It clears fragment.lastId and asks the DiscoverPresenter to load with
 * that cleared cursor, whereas load-more passes the last post's id.
 */
package app.find.listener

import com.quavonex.shopping.module.find.FindFragment
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import app.find.presenter.DiscoverPresenter

/**
 * 下拉刷新监听器
 */
class FindRefreshListener(private val fragment: FindFragment) : OnRefreshListener {

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // 重置最后的ID：
        fragment.lastId = ""
        // 获取Presenter：
        val presenter = FindFragment.presenterOf(fragment)
        // 刷新数据：
        if (presenter != null) {
            (presenter as DiscoverPresenter).loadDiscover(fragment.lastId)
        }
    }

}
