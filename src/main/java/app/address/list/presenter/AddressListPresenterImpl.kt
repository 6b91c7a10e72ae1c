/*
 * Binds an AddressListView to BasePresenter with no model type; subscribers reach the view through
 * it.
 */
package app.address.list.presenter

import app.mvp.BasePresenter

class AddressListPresenterImpl(view: AddressListView) : BasePresenter<AddressListView, Any>(view), AddressListPresenter
