package app.solvavio.helping

import cn.iwgang.countdownview.CountdownView
import com.quavonex.shopping.module.homepage.solvavio.helping.FriendHelpingActivity

/**
 * Holds the activity and declares no members beyond those it inherits.
 */
class CountdownEndListener(val activity: FriendHelpingActivity) : CountdownView.OnCountdownEndListener {
    override fun onEnd(cv: CountdownView?) {}
}
