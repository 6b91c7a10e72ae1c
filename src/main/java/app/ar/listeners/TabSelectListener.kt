/*
 * Switches the detail page header between its two states when a tab is chosen or chosen again, and
 * opens the evaluation screen for any other tab. Tab 0 expands the title layout, hides the
 * floating option bar and shows the first icon set; tab 1 shows the second icon set and the tab
 * layout and shrinks the title layout to the top background's height. Both scroll the page to the
 * top. onTabReselect repeats onTabSelect case by case, so a change to one must be copied to the
 * other. ScrollAlphaListener reads the title layout height set here to decide whether to fade.
 */
package app.ar.listeners

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.OnTabSelectListener
import com.google.gson.Gson
import com.quavonex.shopping.R
import com.quavonex.shopping.SWidget.TransScrollView
import com.quavonex.shopping.module.homepage.evaluate.EvaluateActivity
import com.quavonex.shopping.module.homepage.productdetail.ProductDetailActivity

class TabSelectListener(val activity: ProductDetailActivity) : OnTabSelectListener {
    override fun onTabSelect(position: Int) {
        when (position) {
            0 -> {
                // MATCH_PARENT is the height ScrollAlphaListener treats as expanded, so its scroll
                // fade runs again.
                activity.setViewHeight(activity.findViewById(R.id.title_layout), ViewGroup.LayoutParams.MATCH_PARENT)
                activity.findViewById<LinearLayout>(R.id.choice_layout2).visibility = View.GONE
                activity.findViewById<TransScrollView>(R.id.scrollView_detail).smoothScrollTo(0, 0)
                // These alphas equal what ScrollAlphaListener computes at scroll 0, where alpha is
                // 1, so the header agrees with the page once the smooth scroll reaches the top.
                activity.findViewById<ImageView>(R.id.iv_top_back)?.alpha = 0f
                activity.findViewById<CommonTabLayout>(R.id.tab_layout)?.alpha = 0f
                activity.findViewById<ImageView>(R.id.iv_more1)?.alpha = 1f
                activity.findViewById<ImageView>(R.id.iv_more2)?.alpha = 0f
                activity.findViewById<ImageView>(R.id.iv_back1)?.alpha = 1f
                activity.findViewById<ImageView>(R.id.iv_back2)?.alpha = 0f
                // INVISIBLE keeps the tab layout's space, unlike GONE, so the header does not
                // reflow.
                activity.findViewById<CommonTabLayout>(R.id.tab_layout)?.visibility = View.INVISIBLE
            }
            1 -> {
                // These are the values ScrollAlphaListener sets once alpha reaches 0, the fully
                // scrolled state.
                activity.findViewById<ImageView>(R.id.iv_top_back)?.alpha = 1f
                activity.findViewById<CommonTabLayout>(R.id.tab_layout)?.alpha = 1f
                activity.findViewById<ImageView>(R.id.iv_more1)?.alpha = 0f
                activity.findViewById<ImageView>(R.id.iv_more2)?.alpha = 1f
                activity.findViewById<ImageView>(R.id.iv_back1)?.alpha = 0f
                activity.findViewById<ImageView>(R.id.iv_back2)?.alpha = 1f
                activity.findViewById<CommonTabLayout>(R.id.tab_layout)?.visibility = View.VISIBLE
                // Matching heights make ScrollAlphaListener skip its fade, so this state holds
                // while the page scrolls to the top; an unmeasured top background gives height 0.
                activity.setViewHeight(activity.findViewById(R.id.title_layout),
                    activity.findViewById<ImageView>(R.id.iv_top_back).height)
                activity.findViewById<TransScrollView>(R.id.scrollView_detail).smoothScrollTo(0, 0)
            }
            else -> {
                // Unlike EvaluateClickListener, this path has no 500 ms click throttle.
                EvaluateActivity.start(activity.getHostActivity(), Gson().toJson(activity.evaluates))
            }
        }
    }

    /**
     * Reselecting the current tab runs the same actions, so tapping tab 0 or 1 again scrolls back
     * to the top and restores its header state.
     */
    override fun onTabReselect(position: Int) {
        when (position) {
            0 -> {
                activity.setViewHeight(activity.findViewById(R.id.title_layout), ViewGroup.LayoutParams.MATCH_PARENT)
                activity.findViewById<LinearLayout>(R.id.choice_layout2).visibility = View.GONE
                activity.findViewById<TransScrollView>(R.id.scrollView_detail).smoothScrollTo(0, 0)
                activity.findViewById<ImageView>(R.id.iv_top_back)?.alpha = 0f
                activity.findViewById<CommonTabLayout>(R.id.tab_layout)?.alpha = 0f
                activity.findViewById<ImageView>(R.id.iv_more1)?.alpha = 1f
                activity.findViewById<ImageView>(R.id.iv_more2)?.alpha = 0f
                activity.findViewById<ImageView>(R.id.iv_back1)?.alpha = 1f
                activity.findViewById<ImageView>(R.id.iv_back2)?.alpha = 0f
                activity.findViewById<CommonTabLayout>(R.id.tab_layout)?.visibility = View.INVISIBLE
            }
            1 -> {
                activity.findViewById<ImageView>(R.id.iv_top_back)?.alpha = 1f
                activity.findViewById<CommonTabLayout>(R.id.tab_layout)?.alpha = 1f
                activity.findViewById<ImageView>(R.id.iv_more1)?.alpha = 0f
                activity.findViewById<ImageView>(R.id.iv_more2)?.alpha = 1f
                activity.findViewById<ImageView>(R.id.iv_back1)?.alpha = 0f
                activity.findViewById<ImageView>(R.id.iv_back2)?.alpha = 1f
                activity.findViewById<CommonTabLayout>(R.id.tab_layout)?.visibility = View.VISIBLE
                activity.setViewHeight(activity.findViewById(R.id.title_layout),
                    activity.findViewById<ImageView>(R.id.iv_top_back).height)
                activity.findViewById<TransScrollView>(R.id.scrollView_detail).smoothScrollTo(0, 0)
            }
            else -> {
                // Reselecting the evaluation tab opens the evaluation screen again with the
                // current evaluates.
                EvaluateActivity.start(activity.getHostActivity(), Gson().toJson(activity.evaluates))
            }
        }
    }
}
