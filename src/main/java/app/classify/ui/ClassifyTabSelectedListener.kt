/*
 * Switches the classify list to the category carried by the selected tab. It rewrites the
 * activity's categoryId and parentId, resets the page and calls refreshClassifyList instead of
 * fetchClassifyList.
 */
package app.classify.ui

import com.google.android.material.tabs.TabLayout
import com.quavonex.shopping.app.MyApp
import com.quavonex.shopping.module.classify.Classify2Activity

class ClassifyTabSelectedListener(val activity: Classify2Activity) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // tab!! throws if the callback passes null.
        MyApp.unusedInt = tab!!.position
        //标签格式为 "categoryId,parentId"
        val tag = tab.tag as String
        // The tag "12,3" gives categoryId "12" and parentId "3"; a tag without a comma makes index
        // 1 throw.
        activity.categoryId = tag.split(",")[0]
        activity.parentId = tag.split(",")[1]
        activity.page = 1
        (Classify2Activity.presenterOf(activity) as ClassifyPresenter?)?.refreshClassifyList(
                activity.categoryId,
                activity.parentId,
                activity.sortField,
                activity.sortOrder,
                activity.page,
                activity.pageSize,
                activity.filterId
        )
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {}

    override fun onTabUnselected(tab: TabLayout.Tab?) {}

}
