/*
 * Finishes the TopDialogActivity passed in whenever the dialog it listens to is dismissed, for any
 * reason.
 */
package dialog

import android.content.DialogInterface
import com.quavonex.baselib.dialog.TopDialogActivity

internal class FinishOnDismissListener(private val activity:TopDialogActivity) : DialogInterface.OnDismissListener{
    override fun onDismiss(dialog: DialogInterface) {
        activity.finish()
    }
}
