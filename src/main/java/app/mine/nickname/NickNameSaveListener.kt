/*
 * Runs when the save button on the nickname screen is clicked. It validates the trimmed text from
 * the edit field and, if it passes, sends it to the shop API with an observer bound to the
 * screen's presenter. Rejected input only produces a toast, and nothing is sent.
 */
package app.mine.nickname

import android.view.View
import android.widget.EditText
import com.quavonex.shopping.R
import com.quavonex.shopping.module.mine.userinfo.nickname.EditNickNameActivity
import app.base.ShopApiClient
import app.toast.ToastUtils

class NickNameSaveListener(
    private val activity: EditNickNameActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        val input = activity
            .findViewById<EditText>(R.id.et_nickname_edit)
            .text
            .toString()
            .trim()

        when {
            input.isBlank() ->
                ToastUtils.showToast(activity.getHostActivity(), activity.getString(2131755407))

            input.isEmpty() ->
                ToastUtils.showToast(activity.getHostActivity(), activity.getString(2131755554))

            // Length counts characters after trimming: a 21-character name is rejected here, while
            // exactly 20 goes on to the request.
            input.length > 20 ->
                ToastUtils.showToast(activity.getHostActivity(), activity.getString(2131755409))

            else -> {
                // With no presenter the click does nothing; the cast requires the presenter to be
                // a NickNamePresenter.
                EditNickNameActivity.presenterOf(activity)?.let { niv ->
                    ShopApiClient.getInstance().updateNickname(
                        input,
                        NickNameObserver(niv as NickNamePresenter)
                    )
                }
            }
        }
    }
}
