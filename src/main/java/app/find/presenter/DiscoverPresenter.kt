/*
 * Requests the discover list for the given last value; DiscoverPresenterObserver passes the result
 * to this presenter's view.
 */
package app.find.presenter

import app.base.ShopApiClient
import app.find.view.DiscoverItemView
import app.find.view.DiscoverView
import app.mvp.BasePresenter

class DiscoverPresenter : BasePresenter<DiscoverView, Any>, DiscoverItemView {
    constructor(view: DiscoverView) :super(view)

    fun loadDiscover(last:String){
        ShopApiClient.getInstance().getDiscoverList(last,DiscoverPresenterObserver(this))
    }
}
