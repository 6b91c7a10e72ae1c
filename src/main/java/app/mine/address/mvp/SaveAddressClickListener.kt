/*
 * A click sends a delete request for the activity's addressId through ShopApiClient and reports
 * the outcome to the activity's presenter.
 */
package app.mine.address.mvp

import android.view.View
import com.quavonex.shopping.module.mine.address.edit.AddressEditActivity
import app.base.ShopApiClient

class SaveAddressClickListener(var activity: AddressEditActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        // Nothing happens when no presenter is returned. A presenter that is not an
        // AddressEditPresenter makes the cast throw.
        AddressEditActivity.fetchPresenter(activity)?.let {
            val idStr: String = activity.addressId
            ShopApiClient.getInstance().deleteAddress(idStr, AddressDeleteSubscriber(it as AddressEditPresenter))
        }
    }
}
