package com.quavonex.shopping.module.homepage.solvavio.helpstatelist

import android.view.View
import android.widget.ImageView

import app.share.ImageLoader
import app.solvavio.helprecord.CountdownEndListener

import cn.iwgang.countdownview.CountdownView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavonex.shopping.R

/**
 * Rows of one tab of the help records. helpState is the tab's state: "0" helping (with the time
 * left), "1" succeeded, "2" ordered, "3" failed.
 */
class HelpRecordAdapter(private val helpState: String) :
    BaseQuickAdapter<HelpStateItem, BaseViewHolder>(R.layout.item_help_record) {

    /** Marker of the owner the countdown reports to; CountdownEndListener reads it back. */
    interface Callback

    var callback: Callback? = null

    override fun convert(helper: BaseViewHolder?, item: HelpStateItem?) {
        if (helper == null || item == null) return
        ImageLoader.loadWithMemoryCache(mContext, item.image, helper.getView<ImageView>(R.id.iv_help_product))
        helper.setText(R.id.tv_help_price, mContext.getString(R.string.discover_help_cut, item.helpPrice))
        helper.setText(R.id.tv_left_price, mContext.getString(R.string.discover_help_left_price, item.remainPrice ?: "0"))
        val countdown = helper.getView<CountdownView>(R.id.cdv_help)
        val remain = item.remain
        if (helpState == "0" && remain > 0) {
            countdown.visibility = View.VISIBLE
            countdown.start(remain)
            // Once a second; the listener reloads the list in the help's last second.
            countdown.setOnCountdownIntervalListener(1000, CountdownEndListener(this))
        } else {
            countdown.stop()
            countdown.visibility = View.GONE
        }
        helper.setText(
            R.id.tv_help_action, when (helpState) {
                "0" -> R.string.discover_help_action_invite
                "1" -> R.string.discover_help_action_order
                "2" -> R.string.discover_help_action_view_order
                else -> R.string.help_end
            }
        )
    }
}
