/*
 * Handles two buttons on the address edit screen by type code. Type 0 hides the keyboard, sets a
 * fixed country id, writes a string resource into the location field and opens the city picker.
 * Type 1 saves the address, and other types throw NullPointerException.
 */
package com.quavonex.shopping.module.mine.address.edit

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.RelativeLayout
import android.widget.TextView

import com.quavonex.shopping.R

class AddressEditClickListener(val type: Int, val activity: Any) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                // The input method service is fetched from hostActivity, while the views are
                // looked up on the AddressEditActivity itself.
                var mInputMethodManager = (activity as AddressEditActivity).hostActivity.getSystemService(
                    Context.INPUT_METHOD_SERVICE) as InputMethodManager
val rl_addr=(activity as AddressEditActivity).findViewById<RelativeLayout>(R.id.rl_addr_edit)
mInputMethodManager.hideSoftInputFromWindow(rl_addr.getWindowToken(),
                    2)
                (activity as AddressEditActivity).countryId = "44"
                val tvAddr_location=(activity as AddressEditActivity).findViewById<TextView>(R.id.et_address_edit_location)

                tvAddr_location.setText((activity as AddressEditActivity).getString(2131755104))
                // The picker receives countryId, so it must be set above first.
                (activity as AddressEditActivity).showCityPicker((activity as AddressEditActivity).countryId)

            }
            1 -> (activity as AddressEditActivity).saveAddress()
            else -> throw NullPointerException()
        }
    }
}
