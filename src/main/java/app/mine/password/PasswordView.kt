/*
 * Presenter interface for the password screen, adding no members of its own.
 */
package app.mine.password

import app.mvp.IPresenter

interface PasswordView: IPresenter
