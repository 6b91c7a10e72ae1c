/*
 * Discover list screen; showDiscover receives each loaded list page.
 */
package app.find.view

import app.mvp.BaseView
import com.quavonex.shopping.net.result.DiscoverResult

interface DiscoverView: BaseView<DiscoverItemView> {
    fun showDiscover(result: DiscoverResult)
}
