/*
 * These are the callbacks the ID card presenter drives: showing a picked photo for one side, and
 * confirming that the upload went through.
 */
package app.auth.idcard.contract

import app.mvp.BaseView

interface IdCardView : BaseView<IdCardPresenter> {
    fun showImage(path: String, isFront: Boolean)
    fun onSubmitSuccess()
}
