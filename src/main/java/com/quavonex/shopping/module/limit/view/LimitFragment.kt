/*
 * Fragment routed at "/main/LimitFragment" that gives its base class the fragment_limit layout id
 * through getLayoutId. It creates a TopicPresenterImpl bound to itself as the TopicView, the same
 * presenter pairing LimitActivity uses.
 */
package com.quavonex.shopping.module.limit.view

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.quavonex.shopping.R
import com.quavonex.shopping.base.AbsMVPFragment
import app.topic.TopicPresenter
import app.topic.TopicView
import app.topic.impl.TopicPresenterImpl

@Route(path = "/main/LimitFragment")
class LimitFragment : AbsMVPFragment<TopicPresenter>(), TopicView {
    override fun createPresenter(): TopicPresenter {
        return TopicPresenterImpl(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_limit
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
