/*
 * Fragment counterpart of AbsMVPActivity, putting a presenter created in onCreate, a reusable
 * loading popup and toast errors on top of AbsBaseFragment's cached view and lazy loading. Its
 * onCreateView and onViewCreated repeat the base flow step for step. loadData is empty here, so
 * lazy loading does nothing until a subclass overrides it. clearViewCache is redirected to
 * viewsById.
 */
package com.quavonex.shopping.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lxj.xpopup.impl.LoadingPopupView
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.core.PopupInfo
import app.mvp.BasePresenter2
import app.mvp.BaseView
import app.base.ErrorInfo
import app.toast.ToastUtils

abstract class AbsMVPFragment<T : BasePresenter2> : AbsBaseFragment(), BaseView<T> {
    @JvmField
    var presenter: T? = null
    private var loadingPopup: LoadingPopupView? = null
    var viewsById : HashMap<Any, Any>? = null


    fun hideLoadingPopup() {
        // Dismisses but keeps the instance, so the next showLoadingPopup shows the same popup
        // again.
        if (loadingPopup == null) return else loadingPopup!!.dismiss()
    }


    fun getPresenter(): T? {
        return presenter
    }

    /**
     * 显示加载框
     */
    fun showLoadingPopup() {
        if (loadingPopup == null) {
            // Built on hostContext, which is set only once onAttach has run.
            loadingPopup = LoadingPopupView(hostContext, 0)
                    ?.setTitle(null as CharSequence?)
                    ?.apply {
                        popupInfo = PopupInfo().apply {
                            isDismissOnTouchOutside = false
                            hasShadowBg = false
                            isDismissOnBackPressed = false
                        }
                    }

        }
        loadingPopup?.show()
    }

    abstract fun createPresenter(): T?

    fun setPresenter(presenter: T) {
        this.presenter = presenter;
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        // Routed fields are injected before the presenter is created, so createPresenter can read
        // them.
        presenter = createPresenter()
    }


    /**
     * Empty, so the single tryLazyLoad call per view creation has no effect unless a subclass
     * overrides this.
     */
    override fun loadData() {

    }


    override fun onDestroy() {
        super.onDestroy()
        if (presenter != null) {
            presenter = null
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // super.onDestroyView already reaches the override below, so this runs it a second time on
        // an already emptied map.
        clearViewCache()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewCreated = true
        needLazyLoad = true
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutId(), container, false)
            onRootViewCreated(rootView)
        } else {
            val parent = rootView!!.parent as ViewGroup?
            if (parent != null) {
                parent.removeView(rootView)
            }
        }
        tryLazyLoad()
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (isFirstCreate) {
            isFirstCreate = false
            onFirstViewCreated()
        }
        initView(view,savedInstanceState)
    }


    override fun showLoading() {
        val activity = hostActivity

        // hostActivity is null before onCreate; then, and while the activity is finishing, no
        // popup is shown.
        if(activity == null || activity.isFinishing) return
        showLoadingPopup()
    }

    override fun hideLoading() {
        hideLoadingPopup()
    }

    /** The server's or the network's message, for the screens that show nothing else. */
    override fun showError(error: ErrorInfo) {
        // hostContext is null before onAttach.
        ToastUtils.showToast(hostContext, error.message)
    }

    override fun clearViewCache() {
        // Replaces the base version, so viewsById is emptied on destroyView and cachedViews is
        // left as it is.
        viewsById?.clear()
    }
}
