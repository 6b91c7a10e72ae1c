/*
 * View contract that receives a hot-index result, which may be null, for display.
 */
package app.homepage.hot

import app.mvp.BaseView
import com.quavonex.shopping.net.result.HotIndexResult

interface HotIndexView : BaseView<HotListView> {

    fun showHotIndex(result: HotIndexResult?)
}
