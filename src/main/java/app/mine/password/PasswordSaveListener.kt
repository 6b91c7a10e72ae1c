/*
 * Handles the save click on the password screen. It reads the original, new and confirmation
 * fields without trimming and checks them in order, toasting only the first failure. If every
 * check passes, it hashes all three values with md5 and submits them through the shop API, and the
 * results go to the presenter's view.
 */
package app.mine.password

import android.view.View
import android.widget.EditText
import com.quavonex.shopping.R
import com.quavonex.shopping.module.mine.userinfo.password.EditPasswordActivity
import app.base.ShopApiClient
import app.share.md5
import app.toast.ToastUtils

class PasswordSaveListener(
    private val activity: EditPasswordActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        val original = activity
            .findViewById<EditText>(R.id.et_edit_password_original)
            .text.toString()

        val newPwd = activity
            .findViewById<EditText>(R.id.et_edit_password_new)
            .text.toString()

        val confirm = activity
            .findViewById<EditText>(R.id.et_edit_password_confirm)
            .text.toString()
        when {
            original.isEmpty() ->
                ToastUtils.showToast(activity, activity.getString(2131755555))

            newPwd.isEmpty() ->
                ToastUtils.showToast(activity, activity.getString(2131755553))

            // The new password must be 8 to 20 ASCII letters and digits, and neither all digits
            // nor all letters: "abcd1234" passes, while "12345678", "abcdefgh" and "ab12" fail.
            !Regex("^(?![0-9]+\$)(?![a-zA-Z]+\$)[0-9A-Za-z]{8,20}\$")
                .matches(newPwd) ->
                ToastUtils.showToast(activity, activity.getString(2131755588))

            // The raw strings are compared, so any spaces or case differences between the new
            // password and the confirmation cause a rejection.
            newPwd != confirm ->
                ToastUtils.showToast(activity, activity.getString(2131755688))

            // Reusing the original password is caught only after the format and confirmation
            // checks have passed.
            original == newPwd ->
                ToastUtils.showToast(activity, activity.getString(2131755399))

            else -> {
                // 调用修改密码接口
                val presenter = EditPasswordActivity.presenterOf(activity)
                // With no presenter the click sends nothing; the cast requires a
                // PasswordPresenter.
                presenter?.let { p ->
                    val oldPwd = md5(original)
                    val newPwdMd5 = md5(newPwd)
                    val confirmMd5 = md5(confirm)

                    ShopApiClient.getInstance()
                        .updatePassword(oldPwd, newPwdMd5, confirmMd5, PasswordObserver(p as PasswordPresenter))
                }
            }
        }
    }
}
