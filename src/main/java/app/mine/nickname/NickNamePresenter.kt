package app.mine.nickname

import app.mvp.BasePresenter

/**
 * 昵称修改页 Presenter
 */
class NickNamePresenter(
    val editView: NickNameEditView,
) : BasePresenter<NickNameEditView, Any>(editView), NickNameView{
}
