/*
 * View contract for the phone screen, told when a code was sent and when to count down.
 */
package app.mine.phone

import app.mvp.BaseView

interface PhoneCodeView : BaseView<PhoneView> {
    fun onCodeSent(telephone: String?)

    fun startCountdown()
}
