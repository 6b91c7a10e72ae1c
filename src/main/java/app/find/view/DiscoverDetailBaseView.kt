/*
 * Marker for the detail presenter; it adds nothing to BasePresenter2.
 */
package app.find.view

import app.mvp.BasePresenter2

interface DiscoverDetailBaseView: BasePresenter2 {
}
