/*
 * Opens Classify2Activity for a tapped subcategory. It passes the subcategory's ids and the
 * fragment's current Category1 serialized to JSON with Gson. The tap does nothing until a current
 * category has been stored.
 */
package app.classify.ui

import android.view.View
import com.google.gson.Gson
import com.quavonex.shopping.module.classify.Classify2Activity
import com.quavonex.shopping.module.classify.Classify2Fragment
import com.quavonex.shopping.net.result.Category2

class Category2ClickListener(val subscriber: CategorySubscriber, val category: Category2) : View.OnClickListener {

    override fun onClick(view: View) {
        if (Classify2Fragment.getCategory(subscriber.fragment) == null) {
            return
        } else {
            // getHostActivity must be non-null here, or the !! throws NullPointerException.
            Classify2Activity.start(
                    Classify2Fragment.getHostActivity(subscriber.fragment)!!,
                    category.category_id,
                    category.parent_id,
                    Gson().toJson(Classify2Fragment.getCategory(subscriber.fragment))
            )
        }

    }

}
