/*
 * Waits 300 ms inside the calling coroutine, then posts a GifLikeHideTask built from this object
 * to the activity's UI thread.
 */
package app.find.listener

import com.quavonex.shopping.module.find.FindDetailActivity
import kotlinx.coroutines.delay

/**
 * 详情页点赞动画协程
 */
class FindDetailLikeGifCoroutine(val activity: FindDetailActivity) {

    suspend fun start() {
        // 延时300毫秒
        delay(300L)
        // 切换到主线程
        activity.runOnUiThread(GifLikeHideTask(this))
    }
}
