package app.homepage.listeners

import android.view.View
import com.quavonex.shopping.module.homepage.HomepageFragment

/**
 * Shows the next page of best sellers in the homepage's hot row, back to the first after the
 * last.
 *
 * @param[fragment] homepage.
 */
class HotPageClickListener(private val fragment: HomepageFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        val pages = HomepageFragment.getBestSellingLists(fragment)
        if (pages.isNullOrEmpty()) return
        val index = (HomepageFragment.getConstellationIndex(fragment) + 1) % pages.size
        HomepageFragment.setConstellationIndex(fragment, index)
        HomepageFragment.getHotAdapter(fragment)?.setNewData(pages[index])
    }
}
