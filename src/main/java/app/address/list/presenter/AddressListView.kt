/*
 * Contract the address list screen fulfils for its subscribers: show a list, react to a save, and
 * remove one row.
 */
package app.address.list.presenter

import app.mvp.BaseView
import com.quavonex.shopping.net.result.AddressResult

interface AddressListView : BaseView<AddressListPresenter> {
    fun showAddressList(list: MutableList<AddressResult>)

    fun onAddressSaved()

    fun removeItem(position: Int)
}
