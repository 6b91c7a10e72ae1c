/*
 * A fragment that inflates fragment_first and serves as a CenterView. It builds its
 * CenterViewHolder presenter in initView, while createPresenter returns null.
 */
package com.quavonex.shopping.module.demo

import android.os.Bundle
import android.view.View
import com.quavonex.shopping.R
import com.quavonex.shopping.base.AbsMVPFragment
import app.find.view.CenterView
import app.find.view.CenterViewHolder

/**
 * A simple [Fragment] subclass.
 */
class FirstFragment : AbsMVPFragment<CenterViewHolder>(), CenterView {
    override fun createPresenter(): CenterViewHolder? {
        return null
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // The fragment passes itself in as the CenterView.
        presenter = CenterViewHolder(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_first
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
