/*
 * Applies the bottom select-all checkbox to every product row in the cart adapter and rebuilds the
 * subtotals shown in footer rows. Rows are walked in list order. A running price and count grow
 * while consecutive non-header rows share a depository_id and restart when it changes. Each footer
 * takes the running values reached just before it, and the list is redrawn once at the end.
 */
package app.cart

import android.view.View
import android.widget.CheckBox
import com.quavonex.shopping.R
import com.quavonex.shopping.module.cart.CartFragment
import com.quavonex.shopping.module.cart.CartMutilSection
import app.prefs.AppPreferences
import kotlin.jvm.internal.Ref

/**
 * The three Refs are kept outside the listener; the totals are reset at the start of each click.
 */
class CartSelectAllListener(
        private val fragment: CartFragment,
        private val lastDepositoryId: Ref.ObjectRef<String?>,
        private val totalPrice: Ref.ObjectRef<String>,
        private val totalCount: Ref.IntRef,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        totalPrice.element = "0"
        totalCount.element = 0
        // Assumes the adapter is set. Each product row takes the checkbox state, and its tax and
        // price are recomputed through multiplyPrice.
        for (cart in fragment.adapter !!.data as MutableList<CartMutilSection>) {
            if (! cart.isHeader && cart.itemType == CartMutilSection.productType()) {
                cart.t.selected = fragment.requireView().findViewById<CheckBox>(R.id.cbCartBot).isChecked
                cart.t.selectNum = if (fragment.requireView().findViewById<CheckBox>(R.id.cbCartBot).isChecked) 1 else 0
                cart.t.taxCurrent = fragment.multiplyPrice(fragment.requireView().findViewById<CheckBox>(R.id.cbCartBot).isChecked, cart.t.productTax, cart.t.quantity)
                cart.t.priceCurrent = fragment.multiplyPrice(fragment.requireView().findViewById<CheckBox>(R.id.cbCartBot).isChecked, cart.t.price, cart.t.quantity)
                // Example: two products in depository A with priceCurrent 20 and 5 give a running
                // total of 20, then 25, and a count of 1, then 2. The A footer that follows gets
                // 25 and 2, and the next row in depository B restarts from its own values.
                if (lastDepositoryId.element == cart.t.depository_id) {
                    totalPrice.element = AppPreferences.add(totalPrice.element, cart.t.priceCurrent)
                    totalCount.element = totalCount.element + cart.t.selectNum
                } else {
                    totalPrice.element = "0"
                    totalPrice.element = AppPreferences.add(totalPrice.element, cart.t.priceCurrent)
                    totalCount.element = 0
                    totalCount.element = totalCount.element + cart.t.selectNum
                }
            }
            if (! cart.isHeader && cart.itemType == CartMutilSection.footerType()) {
                cart.t.selectedFooter = fragment.requireView().findViewById<CheckBox>(R.id.cbCartBot).isChecked
                if (lastDepositoryId.element == cart.t.depository_id) {
                    cart.t.priceCurrent = totalPrice.element
                    cart.t.selectNumFooter = totalCount.element
                }
            }
            // Header rows never update the last depository, so a group's header does not break the
            // run of that group.
            if (! cart.isHeader) {
                lastDepositoryId.element = cart.t.depository_id
            }
        }
        fragment.adapter?.notifyDataSetChanged()
    }
}
