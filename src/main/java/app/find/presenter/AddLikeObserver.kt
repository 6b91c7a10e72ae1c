/*
 * Turns the like request's reply into view calls. Code "0" calls showLike(true); any other code is
 * wrapped in an ErrorInfo with the server's code and msg and passed to showError.
 */
package app.find.presenter

import app.base.ErrorInfo
import app.base.ErrorObserver
import com.quavonex.shopping.net.result.AddLikeResult
import io.reactivex.disposables.Disposable

class AddLikeObserver: ErrorObserver<AddLikeResult> {

    /**
     * Holds the presenter; view.view is that presenter's view, null-checked on each call, so a
     * detached view gets nothing.
     */
    var view:DiscoverDetailPresenter
    constructor(presenter: DiscoverDetailPresenter) {
        view=presenter

    }
    override fun onNext(value: AddLikeResult) {
        if(value.code.equals("0")){
            view.view?.showLike(true)
        }else{
            var error=ErrorInfo()
            error.code=value.code
            error.message=value.msg
            view.view?.showError(error);
        }
    }

    override fun onSubscribe(d: Disposable) {
    }

    override fun onComplete() {
    }

    /**
     * Request failures reach the view as an ErrorInfo.
     */
    override fun onFailed(error: ErrorInfo) {
        view.view?.showError(error)
    }
}
