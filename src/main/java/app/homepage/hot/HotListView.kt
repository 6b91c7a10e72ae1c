/*
 * Marker interface that adds nothing beyond BasePresenter2; HotListPresenter implements it.
 */
package app.homepage.hot

import app.mvp.BasePresenter2

interface HotListView : BasePresenter2 {

}
