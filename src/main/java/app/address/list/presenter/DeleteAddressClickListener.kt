/*
 * On click, selects the row's address in the activity, then asks the API client to delete it. A
 * DeleteAddressSubscriber carries the row position so the row can be removed once the delete
 * succeeds. Nothing happens unless the adapter has a select listener, and that listener must be an
 * AddressListAdapterCallback.
 */
package app.address.list.presenter

import android.view.View
import app.base.ShopApiClient
import com.chad.library.adapter.base.BaseViewHolder
import com.quavonex.shopping.module.mine.address.list.AddressListAdapter
import com.quavonex.shopping.net.result.AddressResult

class DeleteAddressClickListener(private val adapter: AddressListAdapter, private val address: AddressResult?, private val holder: BaseViewHolder) : View.OnClickListener {

    override fun onClick(v: View?) {
        adapter.addressSelectListener?.let {
            val addressId = address?.address_id
            // The position is read at click time, so the subscriber removes whatever row held that
            // index then.
            val position = holder.position

            val activity = (it as AddressListAdapterCallback).activity
            // The address id must be non-null here, or this throws before any request is made.
            activity.selectAddress(addressId!!)

            activity.presenter?.let {
                it as AddressListPresenterImpl
                ShopApiClient.getInstance().deleteAddress(addressId, DeleteAddressSubscriber(it, position))
            }

        }
    }

}
