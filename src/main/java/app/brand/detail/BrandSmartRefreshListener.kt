/*
 * Drives pull-to-refresh and load-more for the brand product list: both mark the activity as
 * loading and request products with the activity's current filters, differing only in the page
 * sent.
 */
package app.brand.detail

import com.quavonex.shopping.module.homepage.brand.BrandDetailActivity
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class BrandSmartRefreshListener(val activity: BrandDetailActivity) : OnRefreshLoadMoreListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        activity.loading = true
        // A refresh always restarts the list at page 1.
        activity.page = 1
        (activity.presenter() as BrandDetailPresenter?)?.loadBrandProducts(
            activity.brandId,
            activity.sortType,
            activity.sortOrder,
            activity.priceFilter,
            activity.keyword,
            activity.page
        )
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        activity.loading = true
        // The page moves up one from the last requested value; for example, after page 2 it
        // requests 3, until a refresh resets it to 1.
        activity.page = activity.page + 1
        (activity.presenter() as BrandDetailPresenter?)?.loadBrandProducts(
            activity.brandId,
            activity.sortType,
            activity.sortOrder,
            activity.priceFilter,
            activity.keyword,
            activity.page
        )
    }
}
