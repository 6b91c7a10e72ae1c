/*
 * On each scroll of the detail page, fades between two sets of header icons and shows a floating
 * copy of the option bar once the original reaches the title bar. It also keeps that copy and the
 * top background sized to the title bar. Every view is looked up by id on each scroll event.
 * Comparing the title layout's height with the top background's height tells the expanded header,
 * set for tab 0 by TabSelectListener, from the shrunken one set for tab 1, where fading is
 * skipped.
 */
package app.ar.listeners

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.flyco.tablayout.CommonTabLayout
import com.quavonex.shopping.R
import com.quavonex.shopping.SWidget.TransScrollView
import com.quavonex.shopping.module.homepage.productdetail.ProductDetailActivity

class ScrollAlphaListener(val activity: ProductDetailActivity) : TransScrollView.OnScrollChangedListener {

    override fun onScrolled(transScrollView: TransScrollView?, x: Int, y: Int, oldx: Int, oldy: Int) {
        val screenHight = activity.resources.displayMetrics.heightPixels
        val sc = transScrollView!!.scrollY
        // alpha falls from 1 at the top to 0 after a third of the screen height and goes negative
        // beyond; e.g. screen 1800 px, scrollY 300: 1 - 300/600 = 0.5, and scrollY 900 gives -0.5.
        val alpha = 1f - sc / (screenHight / 3f)
        // Skipped when the title layout was shrunk to the top background's height, so the fade
        // does not override the fixed tab 1 state.
        if (activity.findViewById<ConstraintLayout>(R.id.title_layout).height != activity.findViewById<ImageView>(R.id.iv_top_back).height) {
            activity.findViewById<ImageView>(R.id.iv_top_back)?.alpha = 1f - alpha
            activity.findViewById<CommonTabLayout>(R.id.tab_layout)?.alpha = 1f - alpha
            activity.findViewById<ImageView>(R.id.iv_more1)?.alpha = alpha
            activity.findViewById<ImageView>(R.id.iv_more2)?.alpha = 1f - alpha
            activity.findViewById<ImageView>(R.id.iv_back1)?.alpha = alpha
            activity.findViewById<ImageView>(R.id.iv_back2)?.alpha = 1f - alpha
            // 1 - alpha equals scrollY divided by a third of the screen, so on an 1800 px screen
            // the tab layout stays hidden below 120 px of scroll.
            if (1f - alpha < 0.2) {
                activity.findViewById<CommonTabLayout>(R.id.tab_layout)?.visibility = View.INVISIBLE
            } else {
                activity.findViewById<CommonTabLayout>(R.id.tab_layout)?.visibility = View.VISIBLE
            }
        }
        // choice_layout.top minus the scroll offset is its position on screen; once that reaches
        // the title bar's bottom, the floating copy is shown and tab 0 moves to tab 1.
        if (activity.findViewById<LinearLayout>(R.id.choice_layout).top - y <=
                activity.findViewById<RelativeLayout>(R.id.rl_title_normal)!!.bottom) {
            activity.findViewById<LinearLayout>(R.id.choice_layout2).visibility = View.VISIBLE
            if (activity.findViewById<CommonTabLayout>(R.id.tab_layout)?.currentTab == 0) {
                activity.findViewById<CommonTabLayout>(R.id.tab_layout)?.currentTab = 1
            }
        } else {
            // Scrolling back above that point returns to tab 0 and hides the copy, but only in the
            // expanded header state.
            if (activity.findViewById<CommonTabLayout>(R.id.tab_layout)?.currentTab != 0) {
                //从浮动的详情点击规格选择标题栏移动到下面
                if (activity.findViewById<ConstraintLayout>(R.id.title_layout).height != activity.findViewById<ImageView>(R.id.iv_top_back).height) {
                    activity.findViewById<CommonTabLayout>(R.id.tab_layout)?.currentTab = 0
                    activity.findViewById<LinearLayout>(R.id.choice_layout2).visibility = View.GONE
                }
            }
        }

        // Pins the floating copy directly under the title bar at the original's height; new
        // LayoutParams, which force a relayout, are only built when its top is off.
        if (activity.findViewById<LinearLayout>(R.id.choice_layout2).top != activity.findViewById<RelativeLayout>(R.id.rl_title_normal)!!.bottom) {
            val choiceLayoutParam = (activity.findViewById<LinearLayout>(R.id.choice_layout).height)
            val params = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                choiceLayoutParam
            )
            params.setMargins(0, activity.findViewById<RelativeLayout>(R.id.rl_title_normal).bottom, 0, 0);
            activity.findViewById<LinearLayout>(R.id.choice_layout2).layoutParams = params
        }
        // When the top background's height no longer matches the title bar's bottom, the activity
        // is asked to update it.
        if (activity.findViewById<ImageView>(R.id.iv_top_back)?.height != activity.findViewById<RelativeLayout>(R.id.rl_title_normal)!!.bottom) {
            activity.updateTopBackHeight()
        }
    }
}
