/*
 * Opens Classify2Activity for a tapped second-level category, passing its id, its parent id and
 * the fragment's current Category1 serialized to JSON with Gson.
 */
package app.classify.ui

import android.view.View
import app.share.TimeHolder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener
import com.chad.library.adapter.base.BaseViewHolder
import com.quavonex.shopping.module.classify.Classify2Activity
import com.quavonex.shopping.module.classify.Classify2Fragment
import com.quavonex.shopping.net.result.Category2
import com.google.gson.Gson

class Category2ItemClickListener(private val fragment: Classify2Fragment) :
    OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View?, position: Int) {
        // ignore clicks that come less than 500 ms after the previous one
        val currentTimeMillis = System.currentTimeMillis()
        // TimeHolder.lastClickTime is shared with the banner listener and is updated even for
        // rejected taps. Taps at 1000, 1300 and 1700 ms open only the first, because each gap from
        // the previous tap is under 500.
        val isClickAllowed = currentTimeMillis - TimeHolder.lastClickTime >= 500
        TimeHolder.lastClickTime = currentTimeMillis
        if (!isClickAllowed) return
        val category2 = adapter.data[position] as Category2
        // Nothing opens until a first-level category has been chosen.
        if (fragment.category != null) {
            Classify2Activity.start(
                fragment.hostActivity!!,
                category2.category_id,
                category2.parent_id,
                Gson().toJson(fragment.category)
            )
        }
    }

}
