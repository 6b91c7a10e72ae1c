/*
 * Screen contract for the attention lists. It has separate list-level loading and error callbacks
 * for paging, alongside showData and showEmpty for follow results.
 */
package app.mine.attention

import com.quavonex.shopping.net.result.AttentionListResult
import com.quavonex.shopping.net.result.BrandResult

import app.base.ErrorInfo
import app.mvp.BaseView

interface AttentionView : BaseView<AttentionPresenter>{

    fun showAttentionList(attentionListResult: AttentionListResult)

    fun showBrand(brandResult: BrandResult)

    fun showListLoading()

    fun showListError(error: ErrorInfo)

    fun hideListLoading()

    /**
     * Receives the raw follow response from AttentionCancelBrandObserver.
     */
    fun showData(data: Any)

    fun showEmpty()
}
