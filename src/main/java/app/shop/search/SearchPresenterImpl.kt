/*
 * Sends search requests through the shared API client, converting page and page size to strings
 * (page 3 becomes "3"), and lets SearchSubscriber report back to the view.
 */
package app.shop.search

import app.base.ShopApiClient
import app.mvp.BasePresenter

class SearchPresenterImpl(
    view: SearchView
) : BasePresenter<SearchView, Any>(view), SearchPresenter {

    override fun searchProducts(
        filterName: String, sort: String, order: String,
        page: Int, pageSize: Int, type: Int
    ) {
        ShopApiClient.getInstance().searchProducts(
            filterName, sort, order,
            page.toString(), pageSize.toString(), type, SearchSubscriber(this)
        )
    }
}
