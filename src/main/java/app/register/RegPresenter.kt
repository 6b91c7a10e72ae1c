/*
 * Presenter for the Reg screen that adds nothing to BasePresenter and also implements RegView.
 */
package app.register

import app.mvp.BasePresenter

class RegPresenter(
    view: RegContractView
) : BasePresenter<RegContractView, Any?>(view), RegView {
}
