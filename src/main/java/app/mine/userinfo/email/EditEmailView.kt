/*
 * Called by SendEmailCodeObserver (startCountdown) and SubmitEmailObserver (onEmailUpdated).
 */
package app.mine.userinfo.email

import app.mvp.BaseView

interface EditEmailView : BaseView<EditEmailPresenterApi> {
    fun startCountdown()
    fun onEmailUpdated(email: String?)
}
