/*
 * Handles pull-to-refresh and load-more for the classify list. Both re-enable loading and call
 * fetchClassifyList with the activity's current filters; they differ only in the page number.
 */
package app.classify.ui

import com.quavonex.shopping.module.classify.Classify2Activity
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class ClassifyRefreshListener(val activity: Classify2Activity) : OnRefreshLoadMoreListener {

    override fun onRefresh(refreshLayout: RefreshLayout) {
        activity.setLoadingEnabled(true)
        // Refresh always restarts at page 1.
        activity.page = 1
        (Classify2Activity.presenterOf(activity) as ClassifyPresenter?)?.fetchClassifyList(
                activity.categoryId,
                activity.parentId,
                activity.sortField,
                activity.sortOrder,
                activity.page,
                activity.pageSize,
                activity.filterId
        )
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        activity.setLoadingEnabled(true)
        // Incremented before the request, so after page 1 the first load-more asks for page 2.
        activity.page++
        (Classify2Activity.presenterOf(activity) as ClassifyPresenter?)?.fetchClassifyList(
                activity.categoryId,
                activity.parentId,
                activity.sortField,
                activity.sortOrder,
                activity.page,
                activity.pageSize,
                activity.filterId
        )
    }


}
