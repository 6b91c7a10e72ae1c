/*
 * Opens a post's detail page from the find list. It first reports the tapped position to the
 * fragment, then drops taps that arrive within 500 ms of the previous one.
 */
package app.find.listener

import android.app.Activity
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.quavonex.shopping.module.find.FindDetailActivity
import com.quavonex.shopping.module.find.FindFragment
import com.quavonex.shopping.net.result.PostMain
import app.share.TimeHolder

/**
 * Item点击事件监听器
 */
class FindItemClickListener(private val fragment: FindFragment) : BaseQuickAdapter.OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // This runs before the throttle check, so the fragment is notified even for taps that are
        // then dropped.
        fragment.onPageChanged(position)
        // 防止重复点击：
        val currentTimeMillis = System.currentTimeMillis()
        val duration = currentTimeMillis - TimeHolder.startTime
        val isTimeAvailable = duration >= 500
        // The shared timestamp is updated on every tap, even rejected ones. For example, if the
        // last tap was at 1000 and this one is at 1400, the duration is 400, which is under 500,
        // so the method returns. Taps that keep coming faster than 500 ms apart are all dropped.
        TimeHolder.startTime = currentTimeMillis
        if (!isTimeAvailable) return
        // 跳转页面：
        val context = FindFragment.contextOf(fragment) as Activity
        // 从Adapter中获取数据：
        val bean = adapter.data[position] as PostMain
        // 跳转页面：
        FindDetailActivity.startPage(context, bean.id)
    }
}
