/*
 * Presenter for the brand detail page: both load calls pass their arguments to the shared
 * ShopApiClient and attach a new observer that routes the result back to this presenter's view.
 */
package app.brand.detail

import app.base.ShopApiClient
import app.mvp.BasePresenter

class BrandDetailPresenter(view: BrandDetailView) : BasePresenter<BrandDetailView, Any>(view),
    BrandDetailContract {

    override fun loadBrandProducts(
        id: String,
        sort_order: String,
        sort: String,
        stock: String,
        search: String,
        page: Int
    ) {
        ShopApiClient.instance.getBrandList(
            id,
            sort_order,
            sort,
            stock,
            search,
            page,
            BrandListObserver(this)
        )
    }

    override fun loadBrandDetail(id: String) {
        ShopApiClient.instance.getBrandIndex(id, BrandIndexObserver(this))
    }
}
