/*
 * Lets the address list activity act as the adapter's select listener; the click listeners cast
 * the adapter's listener to this type to reach that activity.
 */
package app.address.list.presenter

import com.quavonex.shopping.module.mine.address.list.AddressListActivity
import com.quavonex.shopping.module.mine.address.list.AddressListAdapter

class AddressListAdapterCallback(@JvmField val activity: AddressListActivity) : AddressListAdapter.AddressSelectListener
