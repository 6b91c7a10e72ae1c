package app.shop.search

import app.mvp.BasePresenter2

/**
 * The search the screens ask for; SearchView is typed on it.
 */
interface SearchPresenter : BasePresenter2 {
    fun searchProducts(filterName: String, sort: String, order: String, page: Int, pageSize: Int, type: Int)
}
