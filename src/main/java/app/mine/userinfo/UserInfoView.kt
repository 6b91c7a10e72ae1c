/*
 * User info view contract; AvatarUploadObserver calls showAvatar with the upload result.
 */
package app.mine.userinfo

import app.mvp.BaseView

interface UserInfoView : BaseView<UserInfoPresenterApi> {
    fun showAvatar(avatar: String)
}
