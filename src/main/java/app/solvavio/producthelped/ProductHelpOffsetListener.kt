/*
 * Fades the help screen's toolbar in as the app bar collapses, turning the collapse offset into an
 * alpha value.
 */
package app.solvavio.producthelped

import androidx.appcompat.widget.Toolbar
import com.google.android.material.appbar.AppBarLayout
import com.quavonex.shopping.R
import com.quavonex.shopping.module.homepage.solvavio.producthelped.ProductHelpListActivity

class ProductHelpOffsetListener(private val productHelpActivity: ProductHelpListActivity): AppBarLayout.OnOffsetChangedListener  {
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        val appbar = productHelpActivity.findViewById<AppBarLayout>(R.id.appbar_help)
        val totalScrollRange = appbar.totalScrollRange
        val toolbar = productHelpActivity.findViewById<Toolbar>(R.id.toolbar_help)
        // verticalOffset runs from 0 when expanded to -totalScrollRange when collapsed. With a
        // range of 200, offset 0 gives alpha 0, -100 gives 0.5 and -200 gives 1.
        toolbar.alpha = 1 - 1f * (verticalOffset + totalScrollRange) / totalScrollRange
    }
}
