/*
 * View contract for the special topic screen. TopicIndexObserver calls showIndex, and
 * TopicListObserver calls showList.
 */
package app.special

import app.mvp.BaseView
import com.quavonex.shopping.net.result.TopicIndexResult
import com.quavonex.shopping.net.result.TopicListResult

interface SpecialView : BaseView<SpecialPresenter> {
    
    fun showIndex(topicIndex: TopicIndexResult)
    
    fun showList(topicList: TopicListResult)
    
}
