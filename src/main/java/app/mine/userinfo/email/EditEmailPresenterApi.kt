/*
 * Empty extension of BasePresenter2, implemented by EditEmailPresenter.
 */
package app.mine.userinfo.email

import app.mvp.BasePresenter2

interface EditEmailPresenterApi : BasePresenter2 {

}
