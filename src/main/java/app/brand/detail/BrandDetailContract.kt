package app.brand.detail

import app.mvp.BasePresenter2

/**
 * The brand page's two loads; it also types the view's presenter.
 */
interface BrandDetailContract : BasePresenter2 {
    fun loadBrandProducts(id: String, sort_order: String, sort: String, stock: String, search: String, page: Int)
    fun loadBrandDetail(id: String)
}
