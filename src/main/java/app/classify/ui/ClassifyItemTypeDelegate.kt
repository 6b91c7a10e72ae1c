/*
 * Gives every product row the same view type, the adapter's current type field, so all rows share
 * the one layout that field selects.
 */
package app.classify.ui

import com.chad.library.adapter.base.util.MultiTypeDelegate
import com.quavonex.shopping.module.classify.ClassifyProductAdapter
import com.quavonex.shopping.net.result.ClassifyResult

class ClassifyItemTypeDelegate(private val adapter: ClassifyProductAdapter) : MultiTypeDelegate<ClassifyResult?>() {
    override fun getItemType(entity: ClassifyResult?): Int {
        return adapter.type
    }
}
