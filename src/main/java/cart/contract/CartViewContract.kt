/*
 * Cart view contract whose presenter type is CartPresenterContract; it declares no members.
 */
package cart.contract

import app.mvp.BaseView

interface CartViewContract : BaseView<CartPresenterContract> {
}
