/*
 * Bottom popup that offers share targets for a page described by a title, a description, a URL and
 * a thumbnail. onCreate registers the popup itself as the click listener for the cancel entry and
 * the two share entries. Each share entry builds a WxShareHelper from the stored fields, with the
 * final flag false for tv_wx_friend and true for tv_wx_circle, calls share and then dismisses the
 * popup.
 */
package com.quavonex.shopping.module.mine.home

import android.content.Context
import android.view.View
import android.widget.TextView
import com.quavonex.shopping.R
import com.lxj.xpopup.core.BottomPopupView
import app.share.WxShareHelper

class SharePopupView(
    mContext: Context,
    var title: String,
    var description: String,
    var webpageUrl: String,
    var thumbUrl: String
) :
    BottomPopupView(mContext), View.OnClickListener {

    var mContext: Context? = mContext

    override fun getImplLayoutId(): Int {
        return R.layout.popup_share
    }

    override fun onCreate() {
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_wx_friend).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_wx_circle).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.tv_wx_friend -> {
                WxShareHelper(mContext!!, title, description, webpageUrl, thumbUrl, false).share()
                dismiss()
            }
            R.id.tv_wx_circle -> {
                WxShareHelper(mContext!!, title, description, webpageUrl, thumbUrl, true).share()
                dismiss()
            }
            R.id.tv_cancel -> dismiss()
        }
    }
}
