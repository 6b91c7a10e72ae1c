/*
 * Marker interface for cart presenters that adds no members to BasePresenter2.
 */
package cart.contract

import app.mvp.BasePresenter2

interface CartPresenterContract : BasePresenter2 {
}
