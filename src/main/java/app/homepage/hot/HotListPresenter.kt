package app.homepage.hot

import app.mvp.BasePresenter

/**
 * view5 is a public var, so observers read the current view on every call.
 */
class HotListPresenter(var view5: HotIndexView) : BasePresenter<HotIndexView, Any>(), HotListView {
}
