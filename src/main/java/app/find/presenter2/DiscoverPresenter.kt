package app.find.presenter2

import app.base.ShopApiClient
import app.find.presenter.DiscoverItemView
import app.find.presenter.DiscoverView
import app.mvp.BasePresenter

class DiscoverPresenter : BasePresenter<DiscoverView, Any>, DiscoverItemView {
    constructor(view: DiscoverView) :super(view)

    /**
     * last is the paging cursor for the list request, passed through as a string.
     */
    fun loadDiscover(last:String){
        ShopApiClient.getInstance().getDiscoverList(last,DiscoverPresenterObserver(this))
    }
}
