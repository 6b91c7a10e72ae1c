/*
 * Presenter for the special topic screen. It requests one page of a topic's products, and
 * TopicListObserver delivers the list or the error to the view.
 */
package app.special

import app.base.ShopApiClient
import app.mvp.BasePresenter

class SpecialPresenterImpl(view: SpecialView) : BasePresenter<SpecialView, Any>(view), SpecialPresenter {
    
    fun loadSpecialProducts(id: String, sortOrder: String, sort: String, stock: String, page: Int) {
        ShopApiClient.getInstance()
                .getTopicList(id, sortOrder, sort, stock, page, TopicListObserver(this))
    }
    
}
