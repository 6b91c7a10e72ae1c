/*
 * Base dialog fragment that clears its cache map whenever its view is destroyed; clearCache is
 * open so subclasses can clear their own state at that point.
 */
package com.quavonex.baselib.dialog

import android.os.Bundle
import androidx.appcompat.app.AppCompatDialogFragment

abstract class BaseDialogFragment:AppCompatDialogFragment(){
  private var cache: HashMap<*, *>? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    javaClass.simpleName
  }

  override fun onStart() {
    super.onStart()
  }

  open fun clearCache() {
    if (cache != null) {
      cache!!.clear()
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()

    clearCache()
  }
}
