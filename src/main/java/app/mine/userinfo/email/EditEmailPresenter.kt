/*
 * Exposes its view as emailView so the observers can reach it; submitEmail sends the email, code
 * and type to updateEmail, and SubmitEmailObserver reports the result.
 */
package app.mine.userinfo.email

import app.mvp.BasePresenter
import app.base.ShopApiClient

//EditEmailPresenter实现EditEmailPresenterApi接口	 处理数据和做网络请求的逻辑
class EditEmailPresenter constructor(view: EditEmailView) : BasePresenter<EditEmailView, Any>(view), EditEmailPresenterApi {

    var emailView: EditEmailView = view

    fun submitEmail(email: String, smsCode: String, type: Int) {
        ShopApiClient.getInstance().updateEmail(email, smsCode, type, SubmitEmailObserver(this))
    }
}
