/*
 * Handles pull-up load-more. It uses the id of the last PostMain in the adapter as a paging
 * cursor, stores it in fragment.lastId, and asks the DiscoverPresenter to load posts after it.
 */
package app.find.listener

import com.quavonex.shopping.module.find.FindFragment
import com.quavonex.shopping.net.result.PostMain
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import app.find.presenter.DiscoverPresenter

/**
 * 上拉加载更多监听器
 */
class FindLoadMoreListener(private val fragment: FindFragment) : OnLoadMoreListener {

    /**
     * This throws if the adapter is null or its data is empty, because both !! and last() fail in
     * those cases. If the presenter is null, nothing is loaded.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // 获取最后的数据：
        val lastPost = fragment.adapter?.data!!.last() as PostMain
        // 设置数据：
        fragment.lastId = lastPost.id
        // 获取Presenter：
        val presenter = FindFragment.presenterOf(fragment)
        // 加载更多：
        if (presenter != null) {
            (presenter as DiscoverPresenter).loadDiscover(fragment.lastId)
        }
    }
}
