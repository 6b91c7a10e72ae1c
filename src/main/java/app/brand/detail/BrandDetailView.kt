/*
 * Callbacks the brand page implements: header data arrives through showBrandIndex and product
 * pages through showBrandList, with separate list-only loading, finish and error hooks.
 */
package app.brand.detail

import app.base.ErrorInfo
import app.mvp.BaseView
import com.quavonex.shopping.net.result.BrandIndexResult
import com.quavonex.shopping.net.result.BrandListResult

interface BrandDetailView : BaseView<BrandDetailContract> {
    fun showListLoading()
    fun showBrandIndex(item: BrandIndexResult)
    fun showBrandList(item: BrandListResult)
    fun showBrand(item: Any)
    fun finishLoading()
    fun showListError(error: ErrorInfo)
}
