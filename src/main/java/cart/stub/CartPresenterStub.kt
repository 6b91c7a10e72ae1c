/*
 * Cart presenter that declares no members; all of its behaviour comes from BasePresenter.
 */
package cart.stub

import cart.contract.CartPresenterContract
import cart.contract.CartViewContract
import app.mvp.BasePresenter

class CartPresenterStub(view:CartViewContract) :BasePresenter<CartViewContract, Any>() ,CartPresenterContract{

}
