package app.mine.attention

import com.quavonex.shopping.net.result.AttentionListResult
import com.quavonex.shopping.net.result.BrandResult

import app.base.ErrorInfo
import app.mvp.BaseView

/**
 * The numbered loading and error methods are the ones the list and brand observers call.
 */
interface AttentionView : BaseView<AttentionPresenter>{

    fun showAttentionList(attentionListResult: AttentionListResult)

    fun showBrand(brandResult: BrandResult)

    fun showLoading4()

    fun showError4(error: ErrorInfo)

    fun hideLoading3()

    fun showData(data: Any)

    fun showEmpty()
}
