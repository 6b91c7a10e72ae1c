/*
 * Presenter contract for address editing that adds nothing to IPresenter.
 */
package app.mine.address.mvp

import app.mvp.IPresenter

interface AddressEditContract : IPresenter {

}
