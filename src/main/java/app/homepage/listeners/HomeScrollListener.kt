package app.homepage.listeners

import com.quavonex.shopping.SWidget.NestScrollViewWithAutoSearch
import com.quavonex.shopping.module.homepage.HomepageFragment

/**
 * Follows the homepage's scrolling: stores the offset and the step since the last report, then
 * lets the page update its top bar and back-to-top button.
 *
 * @param[fragment] homepage.
 */
class HomeScrollListener(private val fragment: HomepageFragment) :
    NestScrollViewWithAutoSearch.OnAnimationScrollListener {
    private var lastOffset = 0f

    override fun onScrolled(distanceY: Float) {
        fragment.setScrollStep(distanceY - lastOffset)
        fragment.setScrollOffset(distanceY)
        lastOffset = distanceY
        fragment.updateTopBarScroll()
    }
}
