/*
 * Requests one page of reviews for a tab from the shop API client, with EvaluateListSubscriber
 * delivering the outcome to the list view.
 */
package app.evaluate.list

import app.base.ShopApiClient
import app.mvp.BasePresenter

class EvaluateListPresenter(view: EvaluateListView) : BasePresenter<EvaluateListView, Any>(view), EvaluateListBaseView {
    fun loadEvaluateList(page: Int, pageSize: Int, tabType: Int) {
        ShopApiClient.getInstance().getEvaluateList(page, pageSize, tabType, EvaluateListSubscriber(this))
    }
}
