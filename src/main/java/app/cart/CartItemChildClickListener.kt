/*
 * Handles taps on child views of cart list rows. Depending on the view, it opens product details,
 * deletes or moves a cart entry, changes a quantity, or prices the selected items of one
 * depository. Each row is read from the adapter as a CartMutilSection. Server work goes through
 * the fragment's CartPresenter, and a null presenter skips the request. The detail and footer taps
 * use the 500 ms debounce stored in TimeHolder.startTime, which ClassifyItemClickListener also
 * reads and writes.
 */
package app.cart

import android.view.View
import app.share.TimeHolder
import app.toast.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavonex.shopping.R
import com.quavonex.shopping.module.cart.CartFragment
import com.quavonex.shopping.module.cart.CartMutilSection
import com.quavonex.shopping.module.homepage.productdetail.ProductDetailActivity
import com.quavonex.shopping.net.req.Cart

class CartItemChildClickListener(val fragment: CartFragment) : BaseQuickAdapter.OnItemChildClickListener {

    override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>,view: View, position: Int) {
        // Position indexes the adapter's own data list, so both header rows and product rows reach
        // this method, and the cast expects every entry to be a CartMutilSection.
        val item = adapter.data[position] as CartMutilSection
        when (view.id) {
            R.id.iv_invalid_product,R.id.rl_product->{
                //500 毫秒内的重复点击不处理
                val currentTimeMillis = System.currentTimeMillis()
                // startTime is overwritten even when a tap is rejected, so the gap is measured
                // from the previous tap, not the last accepted one: if a tap at 0 ms passes, taps
                // at 400 and 800 ms are both rejected.
                val canClick =
                        (currentTimeMillis - TimeHolder.startTime) >= 500
                TimeHolder.startTime = currentTimeMillis
                if (canClick) {
                    // contextOf must return non-null here, or the !! throws NullPointerException.
                    ProductDetailActivity.start(
                            CartFragment.contextOf(fragment)!!, item.t.product_id)
                }
            }
            R.id.iv_product,R.id.rl_cart_item->{
                // Whole-row and image taps open details only for product rows whose status is not
                // "0"; header rows and status "0" items ignore them.
                if (!item.isHeader&&item.t.status!="0"){
                    val currentTimeMillis = System.currentTimeMillis()
                    val canClick =
                            (currentTimeMillis - TimeHolder.startTime) >= 500
                    TimeHolder.startTime = currentTimeMillis
                    if (canClick) {
                        ProductDetailActivity.start(
                                CartFragment.contextOf(fragment)!!, item.t.product_id)
                    }
                }
            }
            R.id.rl_reduce_shop_cart ->{
                val ids: ArrayList<Int> = ArrayList()
                // cart_id is a String here, and toInt throws NumberFormatException if it is not a
                // plain integer.
                ids.add(item.t.cart_id.toInt())
                (CartFragment.presenterOf(fragment) as CartPresenter?)?.deleteCarts(ids)
            }
            R.id.rl_add_shop_cart ->{
                val cart: ArrayList<Cart> = ArrayList()
                // The cart_id and product_id pair goes to updateCarts, which the presenter
                // forwards to moveAttention.
                cart.add(Cart(item.t.cart_id, item.t.product_id))
                (CartFragment.presenterOf(fragment) as CartPresenter?)?.updateCarts(cart)
            }
            R.id.tv_reduce ->{
                // Decreasing is refused at quantity 1 or below: a quantity of "3" sends type 0,
                // while "1" only shows the toast.
                if (item.t.quantity.toInt()>1){
                    (CartFragment.presenterOf(fragment) as CartPresenter?)?.updateQuantity(item.t.cart_id, 0, position)
                }else if (item.t.quantity.toInt()<=1){
                    ToastUtils.showToast(CartFragment.contextOf(fragment), "宝贝数量不能再减少了")
                }
            }
            // Increasing has no upper check here; type 1 marks an increment, and position reaches
            // CartNumSubscriber as its quantity argument.
            R.id.tv_add->{
                (CartFragment.presenterOf(fragment) as CartPresenter?)?.updateQuantity(item.t.cart_id, 1, position)
            }
            R.id.tv_footer_goods_num->{
                val currentTimeMillis = System.currentTimeMillis()
                val canClick =
                        (currentTimeMillis - TimeHolder.startTime) >= 500
                TimeHolder.startTime = currentTimeMillis
                // Unlike the detail branches, a rejected tap returns before the selection scan
                // runs.
                if (!canClick) {
                    return
                }
                val ids:ArrayList<String> = ArrayList()
                // Scans the whole adapter list, not just this section; the !! throws if adapterOf
                // returns null.
                for (data in CartFragment.adapterOf(fragment)?.data!! as MutableList<CartMutilSection> ){
                    if (!data.isHeader!!){
                        //筛选出购物车中已经是选中状态的，并且是同一个店铺下的宝贝
                        if (data.itemType==CartMutilSection.productItemType()&&data.t.selected!!&&data.t.depository_id==item.t.depository_id){
                           ids.add(data.t.cart_id)
                        }
                    }
                }

                // No price request is made when nothing in that depository is selected.
                if (ids.isNotEmpty()){
                        CartFragment.fetchSelectedPrices(fragment, ids)
                }

            }
        }
    }

}
