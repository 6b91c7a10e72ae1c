package app.solvavio.helping

import com.quavonex.shopping.module.homepage.solvavio.helping.FriendHelpingActivity
import d.k.b.e.c_2

class FriendHelpingRetryListener(val activity: FriendHelpingActivity) : c_2 {
    /**
     * Retrying resubmits the order through the activity's callSubmitOrder.
     */
    override fun a() {
        activity.callSubmitOrder()
    }

}
