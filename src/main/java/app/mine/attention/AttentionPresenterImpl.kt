/*
 * Starts the attention requests through the shared API client. Each call gets a fresh observer
 * bound to this presenter, so results reach its view.
 */
package app.mine.attention

import app.base.ShopApiClient
import app.mvp.BasePresenter

class AttentionPresenterImpl(view: AttentionView) : BasePresenter<AttentionView, Any>(view),
        AttentionPresenter {


    /**
     * Brand requests pass only the page number and no page size.
     */
    fun loadBrand(page: Int) {
        ShopApiClient.getInstance().getAccountBrand(page, AttentionBrandObserver(this))
    }

    fun loadAttentionList(page: Int, page_size: Int) {
        ShopApiClient.getInstance().getAttentionList(page, page_size, AttentionListObserver(this))
    }
}
