/*
 * Base Application that stores itself in a companion-level reference on creation and offers
 * app-wide helpers through it. onCreate registers a lifecycle callback that keeps a running
 * activity count, then stores this instance. Every companion helper reads that stored instance, so
 * none can be used before onCreate has run.
 */
package com.quavonex.baselib

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Bundle

abstract class QDFApplication : Application() {

  override fun onCreate() {
    super.onCreate()
    javaClass.simpleName
    registerActivityLifecycleCallbacks(LifecycleCallbacks())
    mContext = this
  }

  /**
   * Counts activities created but not yet destroyed: opening A then B and finishing B leaves
   * activityCount at 1.
   */
  private class LifecycleCallbacks : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
      activityCount = activityCount + 1
    }
    override fun onActivityResumed(activity: Activity) {

    }
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {
      activityCount = activityCount - 1
    }
  }

  companion object {
    var activityCount = 0
    /**
     * Set by onCreate; reading it earlier throws UninitializedPropertyAccessException, and context
     * and getUtils pass that on.
     */
    lateinit var mContext: Application

    fun getAppName(): String {
      val pm = context.packageManager
      var info: ApplicationInfo? = null
      try {
        info = pm.getApplicationInfo(context.packageName, 0)
      } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
      }

      val appName = pm.getApplicationLabel(info) as String
      return appName
    }

    /**
     * 判断应用程序是是否处于前台
     *
     * @return true if 前台
     */
    fun isAppForeground(): Boolean {
      val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
      // A null process list from the system counts as background.
      val runningProcesses = am.runningAppProcesses ?: return false
      val packageName = context.packageName
      // Only the process whose name equals the package name is checked, so a secondary process
      // such as pkg:remote in the foreground does not make this true.
      for (appProcess in runningProcesses) {
        // The name of the process that this object is associated with.
        if (appProcess.processName == packageName && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
          return true
        }
      }
      return false
    }

    val context: Context
      get() = mContext

    /** The running application, as the helpers that need one reach it. */
    @JvmStatic
    fun getUtils(): QDFApplication = mContext as QDFApplication
  }

  fun getApplication(): Application = this
}
