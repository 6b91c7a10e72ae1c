/*
 * Handles pull-to-refresh on the brand product list by flagging the activity as loading and
 * requesting page 1 again with the activity's current brand, sort, price filter and keyword.
 */
package app.brand.detail

import com.quavonex.shopping.module.homepage.brand.BrandDetailActivity
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class BrandRefreshListener(val activity: BrandDetailActivity) : OnRefreshListener {
    override fun onRefresh(it: RefreshLayout) {
        activity.loading = true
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
}
