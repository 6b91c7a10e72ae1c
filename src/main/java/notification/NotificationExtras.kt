/*
 * Notification values for the whole process: an extra key that callers can reassign, and a default
 * icon resource.
 */
package notification

import com.quavonex.baselib.R

object NotificationExtras{
    var EXTRA_KEY = "framework_notification_extra"
    private val TAG = NotificationExtras::class.java.simpleName
    val icon = R.drawable.ic_notify_default
}
