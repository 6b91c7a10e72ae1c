package app.homepage.listeners

import app.base.ErrorInfo
import app.base.ErrorObserver
import io.reactivex.disposables.Disposable

/**
 * An empty observer that watches for server response but neither shows nor hides
 * the loading indicator.
 */
class PlaceholderSubscriber : ErrorObserver<Any>() {
    /**
     * All four callbacks are empty, so results, errors and subscription cause no UI change.
     */
    override fun onNext(t: Any) {
        // Do nothing.
    }

    override fun onFailed(error: ErrorInfo) {
        // Do nothing.
    }

    override fun onSubscribe(d: Disposable) {
        // Do nothing.
    }

    override fun onComplete() {
        // Do nothing.
    }
}
