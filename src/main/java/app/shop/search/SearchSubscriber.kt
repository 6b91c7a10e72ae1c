/*
 * Relays one search request's lifecycle to the search view. Loading shows on subscribe, results
 * and errors are forwarded, and only onComplete hides the loading state.
 */
package app.shop.search

import app.base.ErrorInfo
import app.base.ErrorObserver
import com.quavonex.shopping.net.result.SearchResult
import io.reactivex.disposables.Disposable

class SearchSubscriber(private val presenter: SearchPresenterImpl) : ErrorObserver<List<SearchResult>>() {
    override fun onComplete() {
        presenter.view.hideSearchLoading()
    }

    override fun onNext(t: List<SearchResult>) {
        presenter.view.showResults(t)
    }

    override fun onFailed(e: ErrorInfo) {
        presenter.view.showSearchError(e)
    }

    override fun onSubscribe(d: Disposable) {
        presenter.view.showSearchLoading()

    }
}
