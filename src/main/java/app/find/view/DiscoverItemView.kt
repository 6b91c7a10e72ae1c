/*
 * Marker for the discover list presenter; it extends BasePresenter2 without members.
 */
package app.find.view

import app.mvp.BasePresenter2

interface DiscoverItemView: BasePresenter2 {
}
