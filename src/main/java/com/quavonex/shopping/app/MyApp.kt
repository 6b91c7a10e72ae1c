/*
 * Sets up process-wide services when the application starts, and tracks the activities that are
 * alive. onCreate stores the instance in the companion so getApp and isDebugMode can reach it,
 * registers ActivityTracker, and then starts the router and the X5 environment. ActivityTracker
 * pushes a weak reference for each created activity and prunes the stack when one is destroyed.
 * getTopActivity walks that stack from its newest end, so the order of the stack is the order of
 * creation.
 */
package com.quavonex.shopping.app

import android.app.Activity
import android.app.Application
import android.content.pm.ApplicationInfo
import android.os.Bundle
import app.init.QbInitCallback
import app.share.WeakActivityStack
import com.alibaba.android.arouter.launcher.ARouter
import com.quavonex.baselib.QDFApplication
import com.tencent.smtt.sdk.QbSdk
import java.lang.ref.WeakReference
import java.util.Stack

/**
 * The application: starts the router (its routes and the login interceptor), the X5 web engine, and
 * keeps the stack of live activities (WeakActivityStack) that getTopActivity reads.
 */
class MyApp : QDFApplication() {

    override fun onCreate() {
        super.onCreate()
        // This must run before isDebugMode below, which reads app; any earlier call throws because
        // the lateinit field is still unset.
        app = this
        registerActivityLifecycleCallbacks(ActivityTracker())
        // Router logging and debug mode are switched on only in debuggable builds, and before
        // ARouter.init so that init runs with them.
        if (isDebugMode()) {
            ARouter.openLog()
            ARouter.openDebug()
        }
        ARouter.init(this)
        QbSdk.initX5Environment(this, QbInitCallback())
    }

    /** The activity created last of those still alive, or null. */
    fun getTopActivity(): Activity? {
        val activities = WeakActivityStack.getInstance().activities ?: return null
        // The newest entry is checked first. A reference whose activity was already collected is
        // skipped, so a stale top entry yields the live one below it.
        for (i in activities.indices.reversed()) {
            activities[i].get()?.let { return it }
        }
        return null
    }

    private class ActivityTracker : ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
            val stack = WeakActivityStack.getInstance()
            // The stack is created lazily, when the first activity is created.
            if (stack.activities == null) stack.activities = Stack()
            stack.activities.push(WeakReference(activity))
        }

        override fun onActivityDestroyed(activity: Activity) {
            // Removes the destroyed activity and, in the same pass, every entry whose activity was
            // already collected.
            WeakActivityStack.getInstance().activities?.removeAll { it.get() == null || it.get() === activity }
        }

        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}
    }

    companion object {
        private lateinit var app: MyApp

        /** The position last chosen in a secondary category list. */
        private var selectedPosition = 0

        @JvmStatic
        var unusedInt = 0

        @JvmStatic
        fun getApp(): Application = app

        @JvmStatic
        fun isDebugMode(): Boolean = app.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

        @JvmStatic
        fun setSelectedPosition(position: Int) {
            selectedPosition = position
        }
    }
}
