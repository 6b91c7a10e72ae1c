/*
 * An activity showing activity_second with no presenter. Its two text views share one
 * click-listener class, and each listener gets an index and this activity.
 */
package com.quavonex.shopping.module.demo

import android.os.Bundle
import android.widget.TextView
import com.quavonex.shopping.R
import com.quavonex.shopping.base.AbsMVPActivity
import app.mvp.BasePresenter2

class SecondActivity : AbsMVPActivity<BasePresenter2>() {
    override fun createPresenter(): BasePresenter2? {
        return null
    }

    protected override fun initData() {}
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_second)
        // Index 0 marks tv4 and index 1 marks tv6, so one listener class can tell them apart.
        findViewById<TextView>(R.id.tv4).setOnClickListener(SecondActivityClickListener(0, this))
        findViewById<TextView>(R.id.tv6).setOnClickListener(SecondActivityClickListener(1, this))
    }
}
