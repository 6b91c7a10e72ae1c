/*
 * Base fragment that caches its inflated root view across view recreations and runs loadData
 * lazily once the view exists and the fragment is visible to the user. onCreateView arms the
 * lazy-load flags and tries a load, and setUserVisibleHint(true) retries it. needLazyLoad limits
 * this to one load per view creation. Because tryLazyLoad runs inside onCreateView, loadData can
 * run before onViewCreated calls initView.
 */
package com.quavonex.shopping.base

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

abstract class AbsBaseFragment() : Fragment() {
    var rootView: View? = null
    /**
     * Set in onAttach; null before attach.
     */
    var hostContext: Context? = null
        private set
    /**
     * Taken from getActivity in onCreate, so null before onCreate.
     */
    @get:JvmName("hostActivity")
    var hostActivity: Activity? = null
        private set

    /** The same as hostActivity, for the callers that ask for it as a method. */
    fun getHostActivity(): Activity? = hostActivity
    var needLazyLoad = false // 是否需要懒加载
    var viewCreated = false

    var cachedViews : HashMap<Any, Any>? = null
    var isFirstCreate = true // 是否第一次创建视图
    /**
     * 延迟加载, viewCreated 为 true, needLazyLoad 为 true, 并且当 fragment 用户可见, 会触发懒加载
     */
    fun tryLazyLoad() {
        // userVisibleHint defaults to true, so outside a pager the first onCreateView loads at
        // once.
        if (viewCreated && needLazyLoad && userVisibleHint) {
            // 由于 setUserVisibleHint 会多次触发 tryLazyLoad() 此处使用变量保证只加载一次
            needLazyLoad = false
            loadData()
        }
    }

    open abstract fun getLayoutId(): Int

    override fun onAttach(context: Context) {
        super.onAttach(context)
        hostContext = context
        // Arguments are parsed at attach time, before onCreate and before any view exists.
        parseArguments(arguments)
    }

    // 子类可实现解析参数
    open protected fun parseArguments(args: Bundle?) {
        //解析传来的参数
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hostActivity = activity
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        viewCreated = true
        // Re-armed on every view creation, so a recreated view loads again once visible.
        needLazyLoad = true
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutId(), container, false)
            // onRootViewCreated runs only for a fresh inflate, not when the cached view is reused.
            onRootViewCreated(rootView)
        } else {
            // The cached view may still sit in its previous container, and Android refuses to add
            // a child that already has a parent, so it is detached first.
            val parent = rootView!!.parent as ViewGroup?
            if (parent != null) {
                parent.removeView(rootView)
            }
        }
        tryLazyLoad()
        return rootView
    }

    open protected fun onRootViewCreated(rootView: View?) {
        //创建之后的操作
    }

    /**
     * 第一次 onViewCreated 时执行的方法
     */
    open fun onFirstViewCreated() {
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // onFirstViewCreated fires once per fragment instance; initView runs on every view
        // creation.
        if (isFirstCreate) {
            isFirstCreate = false
            onFirstViewCreated()
        }
        initView(view,savedInstanceState)
    }


    abstract fun initView(view: View, savedInstanceState: Bundle?)

    abstract fun loadData()


    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            tryLazyLoad()
        }
    }

    open fun clearViewCache(){
        cachedViews?.clear()
    }
}
