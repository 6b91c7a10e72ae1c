package app.find.listener

import com.quavonex.shopping.module.find.FindCenterActivity
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener

class CenterLoadMoreListener(private val activity: FindCenterActivity) : OnLoadMoreListener {

    override fun onLoadMore(it: RefreshLayout) {//加载更多
        // The page is raised before loading, and CenterLoadObserver appends any page other than 1
        // (and lowers it again when the page fails).
        activity.page ++
        activity.loadPosts()
    }

}
