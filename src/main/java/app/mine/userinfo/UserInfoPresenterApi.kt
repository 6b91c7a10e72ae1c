/*
 * Empty extension of BasePresenter2, implemented by UserInfoPresenter.
 */
package app.mine.userinfo

import app.mvp.BasePresenter2

interface UserInfoPresenterApi : BasePresenter2 {

}
