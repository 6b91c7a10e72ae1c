/*
 * Confirming the cancel popup runs the back-press handling of AddressEditActivity for the activity
 * given at construction.
 */
package app.mine.address.mvp

import com.quavonex.shopping.SWidget.CustomCancelPopupView
import com.quavonex.shopping.module.mine.address.edit.AddressEditActivity

class DeleteConfirmListener(var activity: AddressEditActivity) :
        CustomCancelPopupView.OnClickCallback {
    override fun onConfirm() {
        AddressEditActivity.invokeOnBackPressed(activity)
    }
}
