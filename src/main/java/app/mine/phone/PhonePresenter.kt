/*
 * Presenter for the phone screen, exposing its code view to the observers.
 */
package app.mine.phone

import app.mvp.BasePresenter

class PhonePresenter(
    val codeView: PhoneCodeView,
) : BasePresenter<PhoneCodeView, Any>(codeView), PhoneView {

}
