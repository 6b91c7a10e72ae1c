package app.find.listener

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.quavonex.shopping.R
import com.quavonex.shopping.module.find.FindPublishActivity
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import app.find.presenter2.PublishPresenter

/**
 * 写动态的Icon点击事件
 */
class FindPublishChildClickListener(private val activity: FindPublishActivity) : BaseQuickAdapter.OnItemChildClickListener {

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.find_publish_icon_add -> {
                // 点击加号：
                val presenter = FindPublishActivity.presenterOf(activity)
                if (presenter != null) {
                    (presenter as PublishPresenter).openGallery(activity, activity.getLocalMedias())
                }
            }
            R.id.find_publish_icon_remove -> {
                // 删除条目
                activity.getLocalMedias().removeAt(position)
                activity.getPhotoAdapter()?.notifyItemRemoved(position)
            }
            R.id.find_publish_iv_photo -> {
                // 查看图片详情:
                val localMedias = ArrayList<LocalMedia>()
                activity.getLocalMedias().forEach {
                    // Null entries pass through; only non-null items with id -1 are left out of
                    // the preview.
                    if (it != null && it.id == -1L) return@forEach
                    localMedias.add(it)
                }
                // The add placeholder is dropped as well, so only picked media reach the preview.
                localMedias.remove(activity.getAddPlaceholder())
                // 打开预览：
                PictureSelector.create(activity).externalPicturePreview(position, localMedias, 0)
            }
        }
    }
}
