/*
 * View contract for the password screen, told when a change succeeds.
 */
package app.mine.password

import app.mvp.BaseView

interface PasswordEditView: BaseView<PasswordView> {
    fun onPasswordUpdated()
}
