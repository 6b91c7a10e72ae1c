/*
 * Address editing presenter that adds no members to BasePresenter, while subscribers use its view.
 */
package app.mine.address.mvp

import app.mvp.BasePresenter

class AddressEditPresenter(view: AddressEditView) : BasePresenter<AddressEditView,Any>(view),
    AddressEditContract {


}
