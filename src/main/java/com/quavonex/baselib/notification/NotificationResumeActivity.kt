/*
 * Closes itself as soon as it resumes, without setting any content view.
 */
package com.quavonex.baselib.notification

import android.app.Activity

/**
 * NotificationResumeActivity在onResume()的时候，finish()掉
 */
class NotificationResumeActivity:Activity() {

    override fun onResume() {
        super.onResume()
        finish()
    }
}
