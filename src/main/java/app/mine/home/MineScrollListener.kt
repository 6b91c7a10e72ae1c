/*
 * Fades in the Mine page toolbar as the scroll view moves, reaching full opacity after a quarter
 * of the screen height.
 */
package app.mine.home

import androidx.appcompat.widget.Toolbar
import com.quavonex.shopping.R
import com.quavonex.shopping.SWidget.TransScrollView
import com.quavonex.shopping.module.mine.home.MeFragment

/**
 * 滚动监听事件
 */
class MineScrollListener(val fragment: MeFragment) : TransScrollView.OnScrollChangedListener {
    override fun onScrolled(transScrollView: TransScrollView?, l: Int, t: Int, oldl: Int, oldt: Int) {
        //获取屏幕高度
        val displayMetrics = fragment.resources.displayMetrics
        val screenHeight = displayMetrics.heightPixels

        val y = transScrollView!!.scrollY

        // The two subtractions cancel, so alpha is scrollY / (screenHeight / 4). For example, with
        // a 2000 px screen and scrollY 250, alpha is 250 / 500 = 0.5.
        var alphaChange = y.toFloat().div(screenHeight.toFloat() / 4)
        alphaChange = 1 - alphaChange
        fragment.view?.findViewById<Toolbar>(R.id.toolbar_mine)?.alpha = 1 - alphaChange
    }
}
