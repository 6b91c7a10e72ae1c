/*
 * Login presenter bound to a LoginView, with no members of its own beyond BasePresenter.
 */
package app.login

import app.mvp.BasePresenter

class LoginPresenterImpl(view: LoginView) : BasePresenter<LoginView, Any>(view), LoginPresenter
