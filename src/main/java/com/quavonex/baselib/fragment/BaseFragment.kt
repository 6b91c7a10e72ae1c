/*
 * Base dialog fragment that builds its view once, through the subclass's initView, and returns
 * that same rootView on every later onCreateView. Subclasses must assign rootView inside initView,
 * or onCreateView returns null. When the view is destroyed, viewCache is emptied.
 */
package com.quavonex.baselib.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.trello.rxlifecycle3.components.support.RxAppCompatDialogFragment

abstract class BaseFragment : RxAppCompatDialogFragment() {
    /**
     * Set by initView and never reset here, so once set it is kept after onDestroyView and reused
     * when the view is created again.
     */
    var rootView: View? = null

    override fun onCreate(paramBundle: Bundle?) {
        super.onCreate(paramBundle)
        BaseFragment::class.java.simpleName
    }

    override fun onCreateView(paramLayoutInflater: LayoutInflater, paramViewGroup: ViewGroup?, paramBundle: Bundle?): View? {
        if (rootView == null) {
            initView(paramLayoutInflater, paramViewGroup, paramBundle)
        }
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    fun clearViewCache() {
        if (viewCache != null) {
            viewCache!!.clear()
        }
    }

    abstract fun initView(paramLayoutInflater: LayoutInflater?, paramViewGroup: ViewGroup?, paramBundle: Bundle?)

    private var viewCache: HashMap<*, *>? = null
}
