/*
 * Turns a tap on a help-record row into opening a screen, chosen by the listener's mode and the
 * owning HelpRecordFragment's helpState. Both modes throttle through the global
 * TimeHolder.lastClickTime, so taps on any code sharing it block each other. The fragment's host
 * activity is the launch context and must be non-null.
 */
package com.quavonex.shopping.module.homepage.solvavio.helpstatelist

import android.view.View
import app.share.TimeHolder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavonex.shopping.module.homepage.solvavio.helping.FriendHelpingActivity
import com.quavonex.shopping.module.order.management.detail.OrderDetailActivity
import com.quavonex.shopping.module.order.submit.OrderSubmitActivity
import com.google.gson.Gson

class HelpRecordClickListener : BaseQuickAdapter.OnItemClickListener {
    /**
     * 0 routes rows with helpState "0" or "1", 1 handles only helpState "2", and any other value
     * makes every click throw NullPointerException.
     */
    @JvmField
    val mode: Int
    /**
     * Cast to HelpRecordFragment on each tap that passes the throttle, so any other type fails
     * with ClassCastException there.
     */
    @JvmField
    val owner: Any

    constructor(mode: Int, owner: Any) {
        this.mode = mode
        this.owner = owner
    }

    override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View?, position: Int) {
        when (mode) {
            0 -> {
                // Ignore clicks that follow the previous one within 500 ms
                val now = System.currentTimeMillis()
                val canClick = now - TimeHolder.lastClickTime >= 500
                // The stamp moves even for rejected taps: with taps at 0, 400 and 800 ms after a
                // long pause, only the first opens a screen.
                TimeHolder.lastClickTime = now
                if (canClick) {
                    val item: HelpStateItem = adapter.getItem(position) as HelpStateItem
                    if ((owner as HelpRecordFragment).helpState == "0") {
                        FriendHelpingActivity.start(
                            HelpRecordFragment.hostActivityOf(owner)!!,
                            item.friends_help_id)
                    } else if ((owner as HelpRecordFragment).helpState == "1") {
                        // The single help id is sent as a one-element JSON array string.
                        OrderSubmitActivity.launchWithCartIds(
                            HelpRecordFragment.hostActivityOf(owner)!!,
                            Gson().toJson(arrayListOf(item.friends_help_id)),
                            1)
                    }
                }
            }
            1 -> {
                // Ignore clicks that follow the previous one within 500 ms
                val now = System.currentTimeMillis()
                val canClick = now - TimeHolder.lastClickTime >= 500
                TimeHolder.lastClickTime = now
                if (canClick && (owner as HelpRecordFragment).helpState == "2") {
                    OrderDetailActivity.start(HelpRecordFragment.hostActivityOf(owner)!!,
                        (adapter.getItem(position) as HelpStateItem).help_order_id!!)
                }
            }
            else -> throw NullPointerException()
        }
    }
}
