/*
 * Opens the special screen for a tapped topic row, passing the row's topics_id, then dismisses the
 * topic popup.
 */
package app.homepage.popup

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavonex.shopping.module.homepage.pop.NewTopicPopView
import com.quavonex.shopping.module.homepage.special.SpecialActivity
import com.quavonex.shopping.net.result.ProductTopicX

class TopicClickListener(private val popView: NewTopicPopView?) : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
        // Rows of this adapter are expected to be ProductTopicX; any other item type fails the
        // cast.
        val productTopic = adapter.getItem(position) as ProductTopicX
        SpecialActivity.launch(popView!!.context, productTopic.topics_id)
        popView.dismiss()
    }

}
