package app.order.submit

import app.base.ShopApiClient
import app.mvp.BasePresenter

/**
 * Keeps view public so OrderIdObserver can call back into it.
 */
class OrderSubmitPresenter(
    view: OrderIdView
) : BasePresenter<OrderIdView, Any>(view), OrderSubmitView {

    /**
     * The arguments go to createOrder in the places the server reads them: the pay type as code,
     * the amount shown as showPaidPrice, the order type as paymentCode, and for buy-now orders the
     * product id, quantity and goods code as paymentMethod, totalPrice and telephone.
     */
    override fun createOrder(
        cartIds: ArrayList<String>?, addressId: String, remark: String, couponId: String, payType: Int,
        payAmount: String, orderType: Int, productId: String?, quantity: Int?, goodsCode: String?
    ) {
        ShopApiClient.getInstance().createOrder(
            cartIds, addressId, remark, couponId, payType, payAmount, orderType, productId, quantity,
            goodsCode, OrderIdObserver(this)
        )
    }
}
