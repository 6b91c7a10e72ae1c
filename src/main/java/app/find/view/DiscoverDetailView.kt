/*
 * Detail screen callbacks for the post, a successful like and a page of comments, each called by
 * the presenter's observers.
 */
package app.find.view

import app.mvp.BaseView
import com.quavonex.shopping.net.result.CommentListResult
import com.quavonex.shopping.net.result.DiscoverDetailResult

interface DiscoverDetailView: BaseView<DiscoverDetailBaseView> {
    fun showDetail(result: DiscoverDetailResult);
    fun showLike(like: Boolean)
    fun showComments(list: MutableList<CommentListResult>)
}
