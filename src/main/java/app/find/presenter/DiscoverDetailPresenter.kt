/*
 * Starts the detail screen's requests through ShopApiClient. loadDetail answers through
 * DiscoverDetailObserver and loadComments through DiscoverListObserver, and both report to this
 * presenter's view.
 */
package app.find.presenter

import app.base.ShopApiClient
import app.find.view.DiscoverDetailBaseView
import app.find.view.DiscoverDetailView
import app.mvp.BasePresenter

class DiscoverDetailPresenter: BasePresenter<DiscoverDetailView, Any>, DiscoverDetailBaseView {
    constructor(view: DiscoverDetailView) :super(view)

    fun loadDetail(id:String){
        ShopApiClient.getInstance().getDiscoverDetail(id,DiscoverDetailObserver(this))
    }
    fun loadComments(id:String,last:String,pageSize:String){
        ShopApiClient.getInstance().getCommentList(id,last,pageSize,DiscoverListObserver(this))
    }
}
