/*
 * Activity with no presenter, a do-nothing initData and an onCreate that sets no layout, so only
 * base-class behaviour runs.
 */
package com.quavonex.shopping.module.mine.vip

import android.os.Bundle

import com.quavonex.shopping.base.AbsMVPActivity

import app.mvp.BasePresenter2

class SelectPayWayActivity : AbsMVPActivity<BasePresenter2>() {
    override fun createPresenter(): BasePresenter2? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun initData() {

    }

}
