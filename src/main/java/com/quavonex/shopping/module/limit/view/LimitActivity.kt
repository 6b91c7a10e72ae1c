/*
 * Shows the limit screen, routed at "/main/LimitActivity". It inflates activity_limit, clears the
 * toolbar title, paints the status bar white and binds a TopicPresenterImpl to itself as its
 * TopicView. LimitPageChangeListener reads this screen's tl_limit tab layout.
 */
package com.quavonex.shopping.module.limit.view

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.flyco.tablayout.listener.CustomTabEntity
import com.quavonex.shopping.base.AbsMVPActivity
import com.mr.sdk.R
import app.topic.TopicPresenter
import app.topic.TopicView
import app.topic.impl.TopicPresenterImpl
import java.util.ArrayList

@Route(path = "/main/LimitActivity")
class LimitActivity : AbsMVPActivity<TopicPresenter>(), TopicView {

    private val mTabEntities = ArrayList<CustomTabEntity>()
    private val mFragments = ArrayList<Fragment>()

    override fun initData() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout comes from the app's own R class, while the status-bar colour below comes
        // from the imported com.mr.sdk.R.
        setContentView(com.quavonex.shopping.R.layout.activity_limit)
        setToolbarTitle("")
        setStatusBar(ContextCompat.getColor(hostActivity, R.color.white))
    }

    override fun createPresenter(): TopicPresenter {
        return TopicPresenterImpl(this)
    }
}
