/*
 * Dismisses the topic popup on any click; a null popup throws when clicked.
 */
package app.homepage.popup

import android.view.View
import com.quavonex.shopping.module.homepage.pop.NewTopicPopView

class TopicCloseListener(private val popView: NewTopicPopView?) : View.OnClickListener {
    override fun onClick(v: View) {
        popView!!.dismiss()
    }

}
