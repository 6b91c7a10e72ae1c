/*
 * Shows the shopping cart as a full screen by hosting a cart fragment in this activity's
 * container. On a first creation, onCreate styles the status bar and adds the fragment with an
 * "isActivity" argument. A recreated activity skips that step. The presenter comes from
 * CartPresenterStub, and any error it reports is shown as a toast. Other screens open this one
 * through start, which navigates by the route path declared on the class.
 */
package com.quavonex.shopping.module.cart

import android.app.Activity
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.quavonex.shopping.R
import com.quavonex.shopping.base.AbsMVPActivity
import cart.contract.CartPresenterContract
import cart.contract.CartViewContract
import cart.stub.CartPresenterStub
import app.router.LoginNavigationCallback
import app.share.StatusBarUtils
import app.base.ErrorInfo
import app.toast.ToastUtils

@Route(path = "/main/CartActivity")
class CartActivity : AbsMVPActivity<CartPresenterContract>(), CartViewContract {
    private var cartFragment: CartFragment? = null

    override fun initData() {
    }

    override fun createPresenter(): CartPresenterContract {
        return CartPresenterStub(this)
    }

    override fun showError(error: ErrorInfo) {
        ToastUtils.showToast(this, error.message)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cart)
        StatusBarUtils.applyStoredColor(this)
        StatusBarUtils.setDarkStatusIcons(this,true)
        // A recreated screen gets its cart fragment back from the saved state.
        if (savedInstanceState == null) {
            val bundle = Bundle()
            // The flag reaches the fragment through its arguments, which are attached before the
            // transaction adds it.
            bundle.putBoolean("isActivity",true)
            cartFragment = CartFragment.newInstance()
            cartFragment?.arguments = bundle
            val transaction = supportFragmentManager.beginTransaction()
            // The "CARTFRAGMENT" tag lets the fragment be found again by tag. After a recreation
            // the cartFragment field stays null, because only this branch assigns it.
            transaction.add(R.id.container,cartFragment!!,"CARTFRAGMENT")
            // This commits even if the activity's state has already been saved, so it does not
            // throw at that point.
            transaction.commitAllowingStateLoss()
        }

    }

    companion object {

        @JvmStatic
        fun start(activity: Activity) {
            // This path string must match the @Route path on the class, or the navigation finds no
            // destination.
            ARouter.getInstance().build("/main/CartActivity").navigation(activity,
                    LoginNavigationCallback()
            )
        }
    }


}
