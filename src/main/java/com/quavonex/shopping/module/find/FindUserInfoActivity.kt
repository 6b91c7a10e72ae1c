/*
 * Screen with no presenter, where createPresenter returns null and initData does nothing.
 */
package com.quavonex.shopping.module.find

import com.quavonex.shopping.base.AbsMVPActivity
import app.mvp.BasePresenter2

/**
 *
 * 发现用户详情
 */
class FindUserInfoActivity : AbsMVPActivity<BasePresenter2>() {
    override fun createPresenter(): BasePresenter2? {
        return null
    }

    override fun initData() {

    }
}
