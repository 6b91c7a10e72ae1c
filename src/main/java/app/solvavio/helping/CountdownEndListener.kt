package app.solvavio.helping

import cn.iwgang.countdownview.CountdownView
import com.quavonex.shopping.module.homepage.solvavio.helping.FriendHelpingActivity

/**
 * The help's time ran out: the detail is fetched again, so the screen shows the state the server
 * now gives (failed, or succeeded if friends finished in time).
 */
class CountdownEndListener(val activity: FriendHelpingActivity) : CountdownView.OnCountdownEndListener {
    override fun onEnd(cv: CountdownView?) {
        activity.loadHelpDetail()
    }
}
