/*
 * Shows a static example-instructions screen for ID-card photos. It sets the activity_examples
 * layout, a toolbar title and a white status bar, with no presenter and no data loading.
 */
package com.quavonex.shopping.module.order.authentication.view

import app.base.ErrorInfo
import app.toast.ToastUtils
import android.app.Activity
import android.os.Bundle

import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.quavonex.shopping.R
import com.quavonex.shopping.base.AbsMVPActivity

import app.mvp.BasePresenter2
import app.router.LoginNavigationCallback

/**
 * Description:<ExamplesActivity> 身份证示例说明
 */
@Route(path = "/main/ExamplesActivity")
class ExamplesActivity : AbsMVPActivity<BasePresenter2>() {
    companion object {
        fun start(activity: Activity) {
            // Opens through the same ARouter path as the @Route annotation, with
            // LoginNavigationCallback receiving the navigation callbacks.
            ARouter.getInstance().build("/main/ExamplesActivity").navigation(activity, LoginNavigationCallback())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_examples)
        setToolbarTitle("示例说明")
        setStatusBar(ContextCompat.getColor(hostActivity, com.mr.sdk.R.color.white))
    }

    override fun createPresenter(): BasePresenter2? {
        return null
    }

    /**
     * Errors only raise a toast; there is no loading state to clear here.
     */
    override fun showError(error: ErrorInfo) {
        ToastUtils.showToast(hostActivity, error.message)
    }

    override fun initData() {

    }

}
