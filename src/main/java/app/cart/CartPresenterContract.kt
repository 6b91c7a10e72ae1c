/*
 * Declares the presenter type for the cart screen; CartView is typed by it.
 */
package app.cart

import app.mvp.BasePresenter2

interface CartPresenterContract : BasePresenter2 {



}
