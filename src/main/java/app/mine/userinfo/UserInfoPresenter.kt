/*
 * Keeps the user info view and starts avatar uploads through ShopApiClient; AvatarUploadObserver
 * reports loading, errors and the new avatar back to userInfoView.
 */
package app.mine.userinfo

import app.mvp.BasePresenter
import app.base.ShopApiClient

/**
 * 个人信息页面 Presenter所有异步请求在这里，集中管理
 */
class UserInfoPresenter constructor(view: UserInfoView) : BasePresenter<UserInfoView, Any>(view), UserInfoPresenterApi {

    var userInfoView: UserInfoView = view

    fun uploadAvatar(name: String) {
        ShopApiClient.getInstance().uploadAvatar(name, AvatarUploadObserver(this))
    }

}
