/*
 * When the popup's confirm action fires, this calls the friend-helping activity's callSubmitOrder.
 */
package app.solvavio.helping

import com.quavonex.shopping.module.homepage.solvavio.helping.FriendHelpingActivity
import com.lxj.xpopup.interfaces.OnConfirmListener

class FriendHelpingRetryListener(val activity: FriendHelpingActivity) : OnConfirmListener {
    override fun onConfirm() {
        activity.callSubmitOrder()
    }

}
