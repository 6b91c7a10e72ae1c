/*
 * Implements the time picker's change callback with an empty body, so each intermediate date
 * change is ignored.
 */
package app.register

import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener
import java.util.Date

class IgnoringTimeChangeListener : OnTimeSelectChangeListener {
    override fun onTimeSelectChanged(date: Date?) {
    }
}
