/*
 * View side of address editing, which displays a loaded address and reacts to a completed
 * deletion.
 */
package app.mine.address.mvp

import app.mvp.BaseView
import com.quavonex.shopping.net.result.AddressResult

interface AddressEditView : BaseView<AddressEditContract> {

    fun showAddress(result: AddressResult)


    fun onDeleteSuccess()
}
