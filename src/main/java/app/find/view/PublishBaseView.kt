/*
 * Marker for the publish presenter; it adds nothing to BasePresenter2.
 */
package app.find.view

import app.mvp.BasePresenter2

interface PublishBaseView: BasePresenter2 {
}
