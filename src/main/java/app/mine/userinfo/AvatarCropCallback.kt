/*
 * Takes the gallery result from AvatarSourceListener, where crop and compression were enabled,
 * turns the first item's compressPath into a "jpeg,"-prefixed upload string and passes it to
 * UserInfoPresenter.
 */
package app.mine.userinfo

import app.prefs.AppPreferences
import app.util.StringBuilderUtils
import com.quavonex.shopping.module.mine.userinfo.UserInfoActivity
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener

class AvatarCropCallback(val picker: AvatarSourceListener) : OnResultCallbackListener<LocalMedia> {
    override fun onCancel() {

    }

    override fun onResult(result: MutableList<LocalMedia>?) {
        val presenter = UserInfoActivity.presenterOf(picker.activity)
        // No presenter means nothing is uploaded; a null list or null first item passes a null
        // path to encodeImage.
        if (null != presenter) {
            (presenter as UserInfoPresenter).uploadAvatar(StringBuilderUtils.newStringBuilder("jpeg,")
                    .append(AppPreferences.encodeImage(if (result != null) if (result[0] != null) result[0].compressPath else null else null))
                    .toString())
        }
    }
}
