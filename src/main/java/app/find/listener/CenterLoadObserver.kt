/*
 * Applies one page of a user's posts to the centre screen. Each response stops the refresh and
 * load-more spinners, hides the loading popup, rebuilds the empty view and fills the header. It
 * then replaces the list for page 1 or appends for later pages. A failure lowers the page that
 * load-more raised.
 */
package app.find.listener

import android.view.LayoutInflater
import android.view.View
import app.base.ErrorInfo
import app.base.ErrorObserver
import app.share.ImageLoader
import com.quavonex.shopping.R
import com.quavonex.shopping.module.find.FindCenterActivity
import com.quavonex.shopping.net.result.PostMain
import com.quavonex.shopping.net.result.UserDiscoverResult
import app.prefs.AppPreferences
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.activity_find_center.*
import kotlinx.android.synthetic.main.discover_empty_view.view.*
import java.util.ArrayList

class CenterLoadObserver(val activity: FindCenterActivity) : ErrorObserver<UserDiscoverResult>(){
    override fun onSubscribe(d: Disposable) {

    }

    override fun onFailed(error: ErrorInfo) {
        // A failed later page is asked for again by the next load-more.
        if (activity.page > 1) activity.page--
        activity.srl_find.finishRefresh()
        activity.srl_find.finishLoadMore()
        activity.hideLoadingPopup()
    }

    override fun onNext(t: UserDiscoverResult) {

        // A result that arrives after the activity is finishing or destroyed is dropped before any
        // view is touched.
        if(activity.isDestroyed || activity.isFinishing)return

        activity.srl_find.finishRefresh()
        activity.srl_find.finishLoadMore()

        activity.hideLoadingPopup()
        // A new empty view is inflated for every response, so its tip follows the current
        // customerId.
        val view = LayoutInflater.from(activity).inflate(R.layout.discover_empty_view, null, false)
        val uid = activity.customerId
        val id = AppPreferences.getInstance().prefs.getString("cid", "")

        var publishView : View
        // Equal ids show the own-content tip with the publish button visible. Otherwise the button
        // is hidden.
        if(uid == id){
            view.tv_tip.text = "你还没分享过任何内容"
            publishView = view.tv_publish
            publishView.visibility = View.VISIBLE
        }else{
            view.tv_tip.text = "TA很懒，什么都没有写过"
            publishView = view.tv_publish
            publishView.visibility = View.GONE
        }

        // The activity itself receives publish clicks as the View.OnClickListener.
        publishView.setOnClickListener(activity)

        activity.adapter?.setEmptyView(view)

        // Null header fields fall back to an empty image URL, an empty nickname and "0" counts.
        t.posts?.also {
            ImageLoader.loadImage(activity, it.image ?: "", activity.img_header)
            activity.tv_nickname.text = it.nickname ?: ""
            activity.tv_like_num.text = it.like_count_total ?: "0"
            activity.tv_read_num.text = it.reply_count_total ?: "0"
        }

        val postList = t.post_main_account
        // Example: page 1 with 10 posts replaces the list, and page 3 with 10 posts appends them.
        if (postList != null && postList.size > 0) {
            if (activity.page == 1) {
                //刷新数据
                activity.adapter?.setNewData(postList)
            } else {
                //添加数据
                activity.adapter?.addData(postList)
            }
        } else {
            // A null or empty list clears the data only on page 1. On any page, load-more is
            // marked as having no more data.
            if (activity.page == 1) {
                //清空数据
                activity.adapter?.replaceData(ArrayList<PostMain>())
            }
            activity.srl_find.finishLoadMoreWithNoMoreData()
        }
    }

    override fun onComplete() {

    }

}
