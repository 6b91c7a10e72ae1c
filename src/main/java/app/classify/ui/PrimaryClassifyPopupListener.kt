package app.classify.ui

import com.quavonex.shopping.module.classify.Classify2Activity
import com.quavonex.shopping.module.classify.PrimaryClassifyPopupView

/**
 * Implements the interface without overriding anything, so only the interface's default behaviour
 * applies.
 */
class PrimaryClassifyPopupListener(val activity: Classify2Activity) : PrimaryClassifyPopupView.OnPrimaryItemClickListener {


}
