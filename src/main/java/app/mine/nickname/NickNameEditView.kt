/*
 * View contract the nickname screen implements to learn that an update succeeded.
 */
package app.mine.nickname

import app.mvp.BaseView

interface NickNameEditView: BaseView<NickNameView> {
    /** 昵称修改成功 */
    fun onNicknameUpdated()
}
