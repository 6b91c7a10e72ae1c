package app.homepage.listeners

import app.base.ErrorInfo
import com.quavonex.shopping.net.result.HomeResult

/**
 * The home page as HomeDataCallback sees it: told the feed, or why it could not be had.
 */
interface HomepageView {
    fun onHomeLoaded(result: HomeResult)

    fun onHomeFailed(error: ErrorInfo)
}
