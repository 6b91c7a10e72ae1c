/*
 * Attach-style popup that inflates the more-actions layout and wires four text rows to one click
 * listener class, each instance told its action by an index and given this popup, so the product
 * name, id, thumbnail and activity are reachable from the listener.
 */
package com.quavonex.shopping.module.homepage.pop

import android.app.Activity
import android.content.Context
import android.widget.TextView
import com.quavonex.shopping.R
import com.lxj.xpopup.core.AttachPopupView

/**
 * The context must be an Activity, because the activity property casts it at construction and the
 * cast throws otherwise.
 */
class MorePopView(
    context: Context,
    var productName: String,
    var productId: String,
    var thumbUrl: String
) : AttachPopupView(context) {

    // Seen from Java as setContext(Activity)
    @set:JvmName("setContext")
    var activity: Activity? = context as Activity

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_more_pop
    }

    // The first argument selects the action: 0 home, 1 search, 2 like, 3 share
    override fun onCreate() {

        findViewById<TextView>(R.id.tv_more_home).setOnClickListener(MorePopClickListener(0, this))


        findViewById<TextView>(R.id.tv_more_search).setOnClickListener(MorePopClickListener(1, this))


        findViewById<TextView>(R.id.tv_more_like).setOnClickListener(MorePopClickListener(2, this))


        findViewById<TextView>(R.id.tv_share_product).setOnClickListener(MorePopClickListener(3, this))
    }
}
