/*
 * Fills a ReplyPopupView's reply list from one page of results and stops its refresh and load-more
 * indicators. The popup's last field sets the mode: an empty value means a first load that
 * replaces the list, and any other value appends the page.
 */
package app.find.popview

import android.widget.TextView
import app.base.ErrorInfo
import app.base.ErrorObserver
import com.quavonex.shopping.R
import com.quavonex.shopping.module.find.popview.ReplyPopupView
import com.quavonex.shopping.net.result.RePlyListResult
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import io.reactivex.disposables.Disposable

class ReplyListObserver: ErrorObserver<List<RePlyListResult>> {

    var popup: ReplyPopupView;
    constructor(popup: ReplyPopupView){
        this.popup=popup
    }
    override fun onNext(o: List<RePlyListResult>) {
        val list = o as List<RePlyListResult>?
        popup.findViewById<SmartRefreshLayout>(R.id.srl_comment).finishRefresh()
        popup.findViewById<SmartRefreshLayout>(R.id.srl_comment).finishLoadMore();
        if (list!!.isNotEmpty()) {
            // Example: with last empty, 5 results replace the list through setNewData; with last
            // set by ReplyRefreshListener, the same 5 are appended.
            if (popup.last == "") {
                popup.commentAdapter?.setNewData(list);
            } else {
                popup.commentAdapter?.addData(list);
            }
            // The first item's total sets replyNum; "12" gives the title "12条回复", and "0" gives
            // "暂无回复".
            popup.replyNum=if (list[0].total != "0") list[0].total.toInt() else 0;
            popup.findViewById<TextView>(R.id.tv_title).text = if (popup.replyNum != 0) popup.replyNum.toString() + "条回复" else "暂无回复";
        } else {
            // An empty first page clears the list, and any empty page turns off further load-more.
            if (popup.last == "") {
                popup.commentAdapter?.replaceData(ArrayList())
            }
            popup.findViewById<SmartRefreshLayout>(R.id.srl_comment).finishLoadMoreWithNoMoreData();
        }
    }

    override fun onSubscribe(d: Disposable) {
    }

    /**
     * On failure only the indicators stop; the list and title keep their previous state.
     */
    override fun onFailed(error: ErrorInfo) {
        popup.findViewById<SmartRefreshLayout>(R.id.srl_comment).finishRefresh()
        popup.findViewById<SmartRefreshLayout>(R.id.srl_comment).finishLoadMore()
    }

    override fun onComplete() {
    }
}
