/*
 * A fragment that inflates fragment_test and serves as a DetailView. It builds its
 * DetailViewHolder presenter in initView, while createPresenter returns null.
 */
package com.quavonex.shopping.module.demo

import android.os.Bundle
import android.view.View
import com.quavonex.shopping.R
import com.quavonex.shopping.base.AbsMVPFragment
import app.find.view.DetailView
import app.find.view.DetailViewHolder

/**
 * A simple [Fragment] subclass.
 */
class TestFragment : AbsMVPFragment<DetailViewHolder>(), DetailView {
    override fun createPresenter(): DetailViewHolder? {
        return null
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // The fragment passes itself in as the DetailView.
        presenter = DetailViewHolder(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_test
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
