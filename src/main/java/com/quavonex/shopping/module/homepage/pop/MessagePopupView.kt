/*
 * An attach-style popup that inflates popuview_quicksearch and adds no setup of its own.
 */
package com.quavonex.shopping.module.homepage.pop

import android.app.Activity
import android.content.Context

import com.quavonex.shopping.R
import com.lxj.xpopup.core.AttachPopupView

/**
 * 首页消息弹窗
 */
class MessagePopupView(context: Context) : AttachPopupView(context) {
    /**
     * Casts the constructor's context, which must be an Activity or construction throws.
     */
    var context: Activity? = context as Activity


    override fun onCreate() {

    }

    override fun getImplLayoutId(): Int {
       return R.layout.popuview_quicksearch
    }
}
