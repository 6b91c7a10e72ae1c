/*
 * Load-more on the detail page requests the comments that follow the last loaded one.
 */
package app.find.listener

import com.quavonex.shopping.module.find.FindDetailActivity
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener

class DetailLoadMoreListener(val activity: FindDetailActivity) : OnLoadMoreListener{
    override fun onLoadMore(it: RefreshLayout) {//加载更多
        // The id of the adapter's last comment becomes the cursor, which requires at least one
        // loaded comment.
        activity.lastCommentId = activity.commentAdapter?.data!![activity.commentAdapter?.data!!.lastIndex].id
        FindDetailActivity.presenterOf(activity)?.loadComments(activity.discoverId, activity.lastCommentId, activity.pageSize)
    }
}
