package app.classify.ui

import com.quavonex.shopping.module.classify.Classify2Activity
import d.n.a.a.a.i_2
import d.n.a.a.e.e_2

class ClassifyRefreshListener(val activity: Classify2Activity) : e_2 {

    /**
     * Starts over at page 1 with the current category, sort and filter.
     */
    override fun a(refreshLayout: i_2) {
        activity.loadingEnabled = true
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

    /**
     * page is increased before the request and is not rolled back here.
     */
    override fun b(refreshLayout: i_2) {
        activity.loadingEnabled = true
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
