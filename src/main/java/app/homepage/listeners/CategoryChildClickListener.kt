/*
 * Opens the category page for a tapped child view of a CategoryMarketing row, subject to the same
 * shared 500 ms debounce as the other homepage listeners.
 */
package app.homepage.listeners

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.Gson
import com.quavonex.shopping.module.classify.Classify2Activity
import com.quavonex.shopping.module.homepage.HomepageFragment
import com.quavonex.shopping.net.result.CategoryMarketing
import app.share.TimeHolder

/**
 * Navigates to the category page of the clicked [CategoryMarketing] item.
 *
 * @param[fragment] homepage.
 */
class CategoryChildClickListener(private val fragment: HomepageFragment) :
    BaseQuickAdapter.OnItemChildClickListener {
    override fun onItemChildClick(
        adapter: BaseQuickAdapter<Any, BaseViewHolder>,
        view: View?,
        position: Int
    ) {
        val currentTime = System.currentTimeMillis()
        val click = currentTime - TimeHolder.startTime >= 500
        TimeHolder.startTime = currentTime

        if (click) {
            // The cast assumes the item at this position is a CategoryMarketing, and any other
            // type throws ClassCastException. The category id is passed for both id parameters,
            // along with the category as JSON.
            val bean = adapter.data[position] as CategoryMarketing
            Classify2Activity.start(
                fragment.getHostActivity()!!,
                bean.category.category_id,
                bean.category.category_id,
                Gson().toJson(bean.category)
            )
        }
    }
}
