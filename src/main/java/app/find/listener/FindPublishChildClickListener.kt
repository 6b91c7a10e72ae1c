/*
 * Routes child-view clicks in the publish screen's photo grid by view id. The add tile opens the
 * gallery through PublishPresenter with the current media list. The delete icon removes that entry
 * from activity.localMedias. A photo tap opens a full-screen preview.
 */
package app.find.listener

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.quavonex.shopping.R
import com.quavonex.shopping.module.find.FindPublishActivity
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import app.find.presenter.PublishPresenter

/**
 * 写动态的Icon点击事件
 */
class FindPublishChildClickListener(private val activity: FindPublishActivity) : BaseQuickAdapter.OnItemChildClickListener {

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.tv_add_photo -> {
                // 点击加号：
                val presenter = FindPublishActivity.presenterOf(activity)
                // If the presenter is missing, the add tile does nothing.
                if (presenter != null) {
                    (presenter as PublishPresenter).openGallery(activity, activity.localMedias)
                }
            }
            R.id.iv_delete -> {
                // 删除条目
                activity.localMedias.removeAt(position)
                activity.photoAdapter?.notifyItemRemoved(position)
            }
            R.id.iv_photo -> {
                // 查看图片详情:
                val localMedias = ArrayList<LocalMedia?>()
                activity.localMedias.forEach {
                    // Entries whose id is -1 are skipped. Null entries pass the check and are kept
                    // in the preview list.
                    if (it != null && it.id == -1L) return@forEach
                    localMedias.add(it)
                }
                // remove drops only the first entry equal to addPlaceholder, leaving real media
                // plus any nulls for the preview.
                localMedias.remove(activity.addPlaceholder)
                // 打开预览：
                PictureSelector.create(activity).externalPicturePreview(position, localMedias, 0)
            }
        }
    }
}
