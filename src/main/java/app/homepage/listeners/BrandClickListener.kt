package app.homepage.listeners

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.Gson
import com.quavonex.shopping.module.classify.Classify2Activity
import com.quavonex.shopping.module.homepage.HomepageFragment
import com.quavonex.shopping.net.result.Category1
import app.share.TimeHolder

/**
 * Opens the product list of a top category of the homepage's category row.
 *
 * @param[fragment] homepage.
 */
class BrandClickListener(private val fragment: HomepageFragment) :
    BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(
        adapter: BaseQuickAdapter<Any, BaseViewHolder>,
        view: View?,
        position: Int
    ) {
        // The same shared 500 ms debounce as the other homepage listeners.
        val currentTime = System.currentTimeMillis()
        val click = currentTime - TimeHolder.startTime >= 500
        TimeHolder.startTime = currentTime

        if (click) {
            val category = adapter.data[position] as Category1
            // As for a category banner: the id fills both id arguments, the category goes as JSON.
            Classify2Activity.start(
                fragment.getHostActivity()!!,
                category.category_id,
                category.category_id,
                Gson().toJson(category)
            )
        }
    }
}
