/*
 * Brackets the notice request with the loading indicator and turns the single NoticeResult into a
 * list of at most one row.
 */
package com.quavonex.shopping.module.message

import app.base.ErrorInfo
import app.base.ErrorObserver
import com.quavonex.shopping.net.result.NoticeResult
import io.reactivex.disposables.Disposable

/**
 * Gives MessageListActivity the notice of account/version/get_press; a notice without a title
 * counts as none.
 */
class MessageListObserver(private val activity: MessageListActivity) : ErrorObserver<NoticeResult>() {
    override fun onSubscribe(d: Disposable) {
        activity.showLoading()
    }

    override fun onNext(t: NoticeResult) {
        activity.hideLoading()
        activity.showMessages(if (t.title.isNullOrEmpty()) emptyList() else listOf(t))
    }

    override fun onFailed(apiException: ErrorInfo) {
        activity.hideLoading()
        // showError also empties the list, so the empty-state text appears.
        activity.showError(apiException)
    }

    /**
     * Both onNext and onFailed already hide the loading indicator, so nothing is left to do on
     * completion.
     */
    override fun onComplete() {
    }
}
