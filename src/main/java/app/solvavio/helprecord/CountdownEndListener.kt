/*
 * Reloads the help-record list when a countdown in the adapter is under one second from its end.
 * It reaches the fragment through the adapter's callback.
 */
package app.solvavio.helprecord

import cn.iwgang.countdownview.CountdownView
import com.quavonex.shopping.module.homepage.solvavio.helpstatelist.HelpRecordAdapter
import com.quavonex.shopping.module.homepage.solvavio.helpstatelist.HelpRecordFragment

class CountdownEndListener(private val adapter: HelpRecordAdapter) : CountdownView.OnCountdownIntervalListener {
    override fun onInterval(cv: CountdownView?, remainTime: Long) {
        // Less than one second left: reload the list
        if (remainTime < 1000) {
            val callback = adapter.callback
            if (callback != null) {
                // The callback must be a HelpRecordAdapterCallback; any other Callback type makes
                // this cast throw.
                val helpRecordFragment = (callback as HelpRecordAdapterCallback).helpRecordFragment
                HelpRecordFragment.refreshList(helpRecordFragment)
            }
        }
    }
}
