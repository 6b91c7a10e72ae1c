/*
 * Pull-to-refresh on the detail page reloads the post itself and then its comments.
 */
package app.find.listener

import com.quavonex.shopping.module.find.FindDetailActivity
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class DetailRefreshListener(val activity: FindDetailActivity) : OnRefreshListener {
    override fun onRefresh(it: RefreshLayout) {//刷新
        activity.let {
            // Clearing lastCommentId makes the comment request carry an empty cursor instead of
            // the last loaded id.
            it.lastCommentId = ""
           FindDetailActivity.presenterOf(it)?.loadDetail(activity.discoverId)
            FindDetailActivity.presenterOf(it)?.loadComments(activity.discoverId, activity.lastCommentId, activity.pageSize)
        }
    }

}
