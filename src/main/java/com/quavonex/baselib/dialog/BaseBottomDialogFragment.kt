/*
 * Base for full-width dialogs anchored to the bottom of the screen. onCreateDialog builds a plain
 * Dialog with dialogStyle, inflates the subclass's layout and passes both to setupDialog. onStart
 * then positions and sizes the window.
 */
package com.quavonex.baselib.dialog

import android.app.Dialog
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import androidx.annotation.LayoutRes
import com.quavonex.baselib.R

abstract class BaseBottomDialogFragment : BaseDialogFragment() {

  /**
   * Window height in pixels, applied in onStart; zero or less keeps the window's existing height.
   */
  var height: Int = 0

  @LayoutRes
  abstract fun getLayoutId(): Int
  abstract fun setupDialog(dialog: Dialog, view: View)


  /**
   * Read only in onCreateDialog, so it must be set before the dialog is built.
   */
  var dialogStyle = R.style.FrameworkBottomDialogStyle

  private var cache: HashMap<*, *>? = null


  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val dialog = Dialog(context!!, dialogStyle)
    val view = activity!!.layoutInflater.inflate(getLayoutId(), null)
    dialog.setContentView(view)
    setupDialog(dialog, view)
    return dialog
  }

  override fun onStart() {
    super.onStart()
    val dialogWindow = dialog!!.window
    if (dialogWindow == null) {
      return
    }
    dialogWindow.decorView.setPadding(0, 0, 0, 0)
    val lp = dialogWindow.attributes
    dialogWindow.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)

    val resources = context!!.getResources()
    var deviceDisplayMetrics: DisplayMetrics? = null
    deviceDisplayMetrics = resources.displayMetrics

    // Width is the full display width, for example 1080 pixels on a 1080-pixel-wide screen, and
    // the cleared decor padding lets content reach the edges.
    val x = deviceDisplayMetrics.widthPixels
    dialogWindow.setLayout(x, if (height > 0) height else lp.height)
  }


  override fun clearCache() {
    cache?.clear()
  }

  override fun onDestroyView() {
    super.onDestroyView()
    clearCache()
  }
}
