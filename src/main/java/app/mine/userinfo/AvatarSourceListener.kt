/*
 * Maps the chosen row of a pick-option dialog to a PictureSelector session on the user info
 * activity: row 0 shoots a photo, row 1 picks one gallery image, and any other position does
 * nothing. Both sessions crop to a 1:1 square and compress the result, which matters because both
 * callbacks upload result[0].compressPath.
 */
package app.mine.userinfo

import app.widget.PickOptionListener
import com.quavonex.shopping.R
import com.quavonex.shopping.module.mine.userinfo.UserInfoActivity
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import app.image.ImageLoaderEngine

/**
 * 头像选择源
 */
class AvatarSourceListener(val activity: UserInfoActivity) : PickOptionListener {
    override fun onPickOption(position: Int, value: String) {
        if (position == 0) { // 拍照
            // Camera results go to AvatarPickCallback.
            PictureSelector.create(activity)
                    .openCamera(PictureMimeType.ofImage())
                    .theme(R.style.picture_default_style)// 主题样式
                    .compress(true)// 是否压缩
                    .loadImageEngine(ImageLoaderEngine.getInstance())
                    .enableCrop(true)
                    .withAspectRatio(1, 1)
                    .forResult(AvatarPickCallback(this))
        } else if (position == 1) { //从相册选择
            // Gallery results go to AvatarCropCallback; single selection suits the callbacks,
            // which read only the first item.
            PictureSelector.create(activity)
                    .openGallery(PictureMimeType.ofImage())
                    .loadImageEngine(ImageLoaderEngine.getInstance())
                    .selectionMode(PictureConfig.SINGLE)// 单选
                    .theme(R.style.picture_default_style)// 主题样式
                    .isZoomAnim(true)// 图片列表点击 缩放效果
                    .previewImage(true)// 是否可预览图片
                    .enableCrop(true)
                    .withAspectRatio(1, 1)
                    .compress(true)// 是否压缩
                    .forResult(AvatarCropCallback(this))// 结果回调

        }
    }
}
