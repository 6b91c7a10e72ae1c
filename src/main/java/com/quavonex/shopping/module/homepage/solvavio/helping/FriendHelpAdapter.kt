/*
 * Binds each friend's row from a FriendItem: the avatar through ImageLoader, the name, and the
 * amount they cut, formatted into a string resource.
 */
package com.quavonex.shopping.module.homepage.solvavio.helping

import android.widget.ImageView

import app.share.ImageLoader

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavonex.shopping.R
import com.quavonex.shopping.net.result.FriendItem

/**
 * The friends who have helped so far, each with the amount they cut.
 */
class FriendHelpAdapter : BaseQuickAdapter<FriendItem, BaseViewHolder>(R.layout.item_help_friend) {
    override fun convert(helper: BaseViewHolder?, item: FriendItem?) {
        ImageLoader.loadImage(mContext, item?.image, helper?.getView<ImageView>(R.id.iv_friend_avatar))
        helper?.setText(R.id.tv_friend_name, item?.name ?: "")
        // Without the fallback, a missing help_price would be formatted into the text as "null".
        helper?.setText(R.id.tv_friend_price, mContext.getString(R.string.discover_help_friend_cut, item?.help_price ?: "0"))
    }
}
