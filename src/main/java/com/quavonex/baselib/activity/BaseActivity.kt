/*
 * Base activity that logs each lifecycle callback while logEnabled is true and keeps a
 * per-instance log tag.
 */
package com.quavonex.baselib.activity

import android.os.Bundle
import android.util.Log
import app.log.AppLog
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity

abstract class BaseActivity : RxAppCompatActivity() {
  @JvmField
  var TAG = ""

  /**
   * Checked before every log call; setting it to false in a subclass initializer silences all
   * callbacks, including onCreate.
   */
  var logEnabled: Boolean = true


  open fun setTAG(TAG: String) {
    this.TAG = TAG
  }

  open fun getTAG(): String {
    return TAG
  }

  /**
   * The onCreate line is logged with the tag held at that moment. The tag is switched to the
   * simple class name only afterwards, so later callbacks log under a name such as MainActivity.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    if (logEnabled) {
      AppLog.logVerbose(getTAG(), "onCreate")
    }

    setTAG(javaClass.simpleName)
  }


  override fun onDestroy() {
    super.onDestroy()
    if (logEnabled) {
      Log.d(getTAG(), "onDestroy")

    }

  }

  override fun onPause() {
    super.onPause()
    if (logEnabled) {
      Log.d(getTAG(), "onPause")

    }

  }

  override fun onRestart() {
    super.onRestart()
    if (logEnabled) {
      Log.d(getTAG(), "onRestart")

    }

  }

  override fun onResume() {
    super.onResume()
    if (logEnabled) {
      Log.d(getTAG(), "onResume")

    }

  }

  override fun onStart() {
    super.onStart()
    if (logEnabled) {
      Log.d(getTAG(), "onStart")

    }

  }

  override fun onStop() {
    super.onStop()
    if (logEnabled) {
      Log.d(getTAG(), "onStop")

    }

  }


}
