/*
 * Presenter contract for placing an order. The cart ids may be null, as may the product id, the
 * quantity and the goods code.
 */
package app.order.submit

import app.mvp.BasePresenter2

interface OrderSubmitView : BasePresenter2 {

    /**
     * Places the order (checkout/checkout/addOrder); the answer reaches OrderIdView.showOrderId.
     */
    fun createOrder(
        cartIds: ArrayList<String>?, addressId: String, remark: String, couponId: String, payType: Int,
        payAmount: String, orderType: Int, productId: String?, quantity: Int?, goodsCode: String?
    )
}
