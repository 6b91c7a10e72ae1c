package app.homepage.hot

import app.mvp.BasePresenter

/**
 * hotIndexView is a public var, so observers read the current view on every call.
 */
class HotListPresenter(var hotIndexView: HotIndexView) : BasePresenter<HotIndexView, Any>(), HotListView {
}
