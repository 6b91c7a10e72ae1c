/*
 * Toggles the cart between edit and complete states on each click, using the tv_cart_right label
 * as the only record of the current state.
 */
package app.cart

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.quavonex.shopping.R
import com.quavonex.shopping.module.cart.CartFragment

class CartEditToggleListener(private val fragment: CartFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The label is compared with the localized strings, so text matching neither string makes
        // the click do nothing; from shop_edit the label becomes complete and the bottom bar
        // rlCartBot is shown.
        if (fragment.requireView().findViewById<TextView>(R.id.tv_cart_right).text.toString() == fragment.getString(R.string.shop_edit)) {
            fragment.requireView().findViewById<TextView>(R.id.tv_cart_right).text = fragment.getString(R.string.complete)
            fragment.requireView().findViewById<RelativeLayout>(R.id.rlCartBot).visibility = View.VISIBLE
            if (fragment.adapter != null) {
                fragment.adapter !!.setEditMode(false)
            }
        } else if (fragment.requireView().findViewById<TextView>(R.id.tv_cart_right).text.toString() == fragment.getString(R.string.complete)) {
            fragment.requireView().findViewById<TextView>(R.id.tv_cart_right).text = fragment.getString(R.string.shop_edit)
            fragment.requireView().findViewById<RelativeLayout>(R.id.rlCartBot).visibility = View.GONE
            if (fragment.adapter != null) {
                fragment.adapter !!.setEditMode(true)
            }
        }
    }
}
