/*
 * Opens Classify2Activity for the child category shown as the header image. It reads the
 * fragment's current category through the Category1ItemClickListener that created it.
 */
package app.classify.ui

import android.view.View
import com.quavonex.shopping.module.classify.Classify2Activity
import com.quavonex.shopping.net.result.Category2
import com.google.gson.Gson

class ClassifyHeaderClickListener(private val parent: Category1ItemClickListener,
    private val category: Category2) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // Unlike grid taps, header taps are not checked against the shared click time.
        if(parent.fragment.category!=null) {
            Classify2Activity.start(
                parent.fragment.hostActivity!!,
                category.category_id,
                category.parent_id,
                Gson().toJson(parent.fragment.category))
        }
    }
}
