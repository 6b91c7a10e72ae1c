/*
 * Alert dialog fragment configured by chained setters and turned into an AppCompat AlertDialog
 * when the framework calls onCreateDialog. Title and message go into the arguments bundle, which
 * newInstance must create first. Icon, button texts, listeners and the cancelable flag are plain
 * fields that are read only when the dialog is built.
 */
package com.quavonex.baselib.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

class AlertDialogFragment : DialogFragment() {
  private var cache: HashMap<*, *>? = null


  @JvmField
  var icon: Drawable? = null
  var positiveListener: DialogInterface.OnClickListener? = null
  var negativeListener: DialogInterface.OnClickListener? = null
  var dismissListener: DialogInterface.OnDismissListener? = null
  var keyListener: DialogInterface.OnKeyListener? = null
  var positiveText: String? = null
  var negativeText: String? = null
  @JvmField
  var cancelable = true // 是否可以取消

  fun setIcon(icon: Drawable): AlertDialogFragment {
    this.icon = icon
    return this
  }

  fun setPositiveButton(positiveText: String, positiveListener: DialogInterface.OnClickListener): AlertDialogFragment {
    this.positiveListener = positiveListener
    this.positiveText = positiveText
    return this
  }

  fun setNegativeButton(negativeText: String, negativeListener: DialogInterface.OnClickListener): AlertDialogFragment {
    this.negativeListener = negativeListener
    this.negativeText = negativeText
    return this
  }


  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val builder = AlertDialog.Builder(context!!)
    val title = arguments!!.getString("title")
    val message = arguments!!.getString("message")
    // The title is skipped when null or empty; the message is passed as is.
    if (!TextUtils.isEmpty(title)) {
      builder.setTitle(title)
    }
    if (icon != null)
      builder.setIcon(icon!!)
    builder.setMessage(message)
    // A button appears only when its listener is set, so a text without a listener shows no
    // button.
    if (positiveListener != null) {
      builder.setPositiveButton(positiveText, positiveListener!!)
    }
    if (negativeListener != null) {
      builder.setNegativeButton(negativeText, negativeListener!!)
    }
    if (dismissListener != null) {
      builder.setOnDismissListener(dismissListener!!)
    }
    if (keyListener != null) {
      builder.setOnKeyListener(keyListener!!)
    }
    val dialog=   builder.create()
    // Outside touches never dismiss. Cancelable is applied to both the dialog and the fragment,
    // because DialogFragment reapplies its own cancelable setting to its dialog.
    dialog.setCanceledOnTouchOutside(false)
    dialog.setCancelable(cancelable)
    setCancelable(cancelable)
    return dialog
  }

  /**
   * commitAllowingStateLoss lets this be called after the host has saved its state without
   * throwing, but the dialog is then lost if that state is restored.
   */
  override fun show(manager: FragmentManager, tag: String?) {
    val ft = manager.beginTransaction()
        .add(this, tag)
    ft.commitAllowingStateLoss()
  }

  fun clearCache() {
    if (cache != null) {
      cache!!.clear()
    }
  }





  /**
   * Like setTitle, this needs the arguments from newInstance; on a fragment built with the bare
   * constructor, arguments is null and this throws.
   */
  fun setMessage(message: String):AlertDialogFragment {
    arguments!!.putString("message", message)
    return this
  }


  override fun onDestroyView() {
    super.onDestroyView()

    clearCache()
  }




  fun setTitle(title: String):AlertDialogFragment {
    arguments!!.putString("title", title)
    return this
  }
  companion object {
    @JvmStatic
    fun newInstance(): AlertDialogFragment {
      val args = Bundle()
      val fragment = AlertDialogFragment()
      fragment.arguments = args
      return fragment
    }
  }
}
