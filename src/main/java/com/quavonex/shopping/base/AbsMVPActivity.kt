/*
 * Activity base that adds a presenter and a blocking loading popup to AbsBaseActivity. onCreate
 * injects routed fields, asks the subclass for its presenter and then calls initData, so initData
 * can already use presenter. showLoading shows the popup cached in loadingPopup, while hideLoading
 * and onDestroy dismiss it and drop it. showError reports presenter errors as toasts.
 */
package com.quavonex.shopping.base

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.widget.Toast
import com.lxj.xpopup.impl.LoadingPopupView
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.core.PopupInfo
import app.mvp.BasePresenter2
import app.mvp.BaseView
import app.base.ErrorInfo
import app.toast.ToastUtils

abstract class AbsMVPActivity<T : BasePresenter2> : AbsBaseActivity(), BaseView<T> {
    @JvmField
    var presenter: T? = null
    /**
     * At most one popup is held; hideLoadingPopup nulls it so the next show builds a fresh one.
     */
    private var loadingPopup: LoadingPopupView? = null

    fun hideLoadingPopup() {
        loadingPopup?.dismiss()
        loadingPopup = null
    }

    fun getPresenter(): T? {
        return this.presenter
    }

    /**
     * 显示加载框
     */
    fun showLoadingPopup() {
        if (loadingPopup == null) {
            // Untitled, with no shadow, and not closable by tapping outside or pressing back, so
            // it stays until hidden in code.
            loadingPopup = LoadingPopupView(this, 0)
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


    protected abstract fun initData()

    fun showLoadingWithMessage(message: String) {
        // Replaces the cached popup with a new one titled with message; a later showLoadingPopup
        // reuses it, message included, until hideLoadingPopup clears it.
        loadingPopup?.dismiss()
        loadingPopup = LoadingPopupView(this, 0)
                ?.setTitle(null as CharSequence?)
                ?.apply {
                    popupInfo = PopupInfo().apply {
                        isDismissOnTouchOutside = false
                        hasShadowBg = false
                        isDismissOnBackPressed = false
                    }
                }?.setTitle(message)
        loadingPopup?.show()
    }

    abstract fun createPresenter(): T?


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ARouter fills this activity's injected fields from the launching extras before the
        // presenter is created.
        ARouter.getInstance().inject(this)
        presenter = createPresenter()
        initData()
    }


    override fun onDestroy() {
        super.onDestroy()
        // Dismisses any popup still showing when the activity is destroyed.
        hideLoadingPopup()
        if(presenter != null){
            presenter = null
        }
    }

    override fun showLoading() {
        // Needs setContentView to have run, since hostActivity is lateinit; a finishing activity
        // shows no popup.
        if(hostActivity.isFinishing) return
        showLoadingPopup()
    }

    override fun hideLoading() {
        hideLoadingPopup()
    }

    /** The server's or the network's message, for the screens that show nothing else. */
    override fun showError(error: ErrorInfo) {
        ToastUtils.showToast(this, error.message)
    }

    fun safeParseDouble(str:String):Double{
        // E.g. "3.5" gives 3.5, while "abc" throws inside and the default 0.0 is returned.
        var result = 0.0
        try{
           result = str.toDouble()
        }catch (e:Exception){ }
        return result
    }

    /**
     * 复制到剪贴板
     * @param context Context
     * @param text String
     * @param toast String?
     */
    fun copyToClipboard(context: Context, text: String?, toast: String?) {
        val intClip = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip gets no label; a null or empty toast text copies without any message.
        val clip = ClipData.newPlainText(null, text)
        intClip.setPrimaryClip(clip)
        if (!toast.isNullOrEmpty()) {
            Toast.makeText(context, toast, Toast.LENGTH_SHORT).show()
        }
    }
}
