/*
 * Opens the address editor in "add" mode on click, passing whether the list was reached from an
 * order and whether its list mode differs from "normal".
 */
package app.address.list.presenter

import android.view.View
import com.quavonex.shopping.module.mine.address.edit.AddressEditActivity
import com.quavonex.shopping.module.mine.address.list.AddressListActivity

class AddAddressClickListener(private val activity: AddressListActivity) : View.OnClickListener {
    override fun onClick(v: View) {

        AddressEditActivity.startForFrom( activity, "add",  activity.isFromOrder,
                activity.listMode != "normal")
    }
}
