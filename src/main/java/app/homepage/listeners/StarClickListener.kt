package app.homepage.listeners

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavonex.shopping.module.homepage.HomepageFragment

/**
 * Opens the brand or topic page of a banner of the homepage's banner lines (first line, then
 * second line), through HomepageBannerClickListener's banner actions.
 *
 * @param[fragment] homepage.
 */
class StarClickListener(private val fragment: HomepageFragment) :
    BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(
        adapter: BaseQuickAdapter<Any, BaseViewHolder>,
        view: View?,
        position: Int
    ) {
        val result = fragment.getHomeResult() ?: return
        if (position !in BANNER_ACTIONS.indices) return
        HomepageBannerClickListener(BANNER_ACTIONS[position], fragment, result).onClick(view)
    }

    companion object {
        /** HomepageBannerClickListener's action that opens banner 0, 1, 2 and 3. */
        private val BANNER_ACTIONS = intArrayOf(7, 0, 1, 2)
    }
}
