/*
 * Passes a page of comments to the detail view. On failure it stops the srl_comment refresh and
 * load-more indicators when the view is an Activity.
 */
package app.find.presenter

import app.base.ErrorInfo
import app.base.ErrorObserver
import android.app.Activity
import com.quavonex.shopping.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.quavonex.shopping.net.result.CommentListResult
import io.reactivex.disposables.Disposable

class DiscoverListObserver: ErrorObserver<List<CommentListResult>> {

    var view: DiscoverDetailPresenter
    constructor(presenter: DiscoverDetailPresenter) {
        view=presenter
    }
    override fun onNext(value: List<CommentListResult>) {
        // The cast is needed because showComments takes a MutableList.
        val result = value as MutableList<CommentListResult>;
        view.view?.showComments(result)
    }

    override fun onSubscribe(d: Disposable) {
    }

    override fun onComplete() {
    }

    /**
     * A view that is not an Activity, or has no srl_comment, gets nothing on failure.
     */
    override fun onFailed(error: ErrorInfo) {
        (view.view as? Activity)?.findViewById<SmartRefreshLayout>(R.id.srl_comment)?.run { finishRefresh(); finishLoadMore() }
    }
}
