/*
 * Loads the country list into SelectCountryActivity and switches its multi_view status view. It
 * shows the error state on failure, and the content state once the list has been handed to the
 * activity.
 */
package app.login.select

import app.base.ErrorInfo
import app.base.ErrorObserver
import com.classic.common.MultipleStatusView
import com.quavonex.shopping.R
import com.quavonex.shopping.module.login.select.SelectCountryActivity
import com.quavonex.shopping.net.result.CountryResult
import io.reactivex.disposables.Disposable

class CountryListSubscriber(var activity: SelectCountryActivity) : ErrorObserver<List<CountryResult>>() {
    override fun onFailed(errorInfo: ErrorInfo) {
        activity.findViewById<MultipleStatusView>(R.id.multi_view).showError()
    }
    /**
     * No loading state is shown or cleared here, because the status view is switched only in
     * onFailed and onNext.
     */
    override fun onComplete() {
    }

    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(o: List<CountryResult>) {
        SelectCountryActivity.loadCountries(activity, o)
        activity.findViewById<MultipleStatusView>(R.id.multi_view).showContent()
    }
}
