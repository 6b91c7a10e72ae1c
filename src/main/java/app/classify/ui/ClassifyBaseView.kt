/*
 * Marker type for the classify presenter; it adds nothing to BasePresenter2.
 */
package app.classify.ui

import app.mvp.BasePresenter2

interface  ClassifyBaseView : BasePresenter2 {

}
