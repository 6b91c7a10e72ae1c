package app.mine.password

import app.mvp.BasePresenter

/**
 * 密码修改页 Presenter
 */
class PasswordPresenter(
    val editView: PasswordEditView,
) : BasePresenter<PasswordEditView, Any>(editView), PasswordView{
}
