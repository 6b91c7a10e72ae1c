/*
 * Finishes the TopDialogActivity passed in when the dialog it listens to is cancelled.
 */
package dialog

import android.content.DialogInterface
import com.quavonex.baselib.dialog.TopDialogActivity

internal class FinishOnCancelListener(private val activity:TopDialogActivity) : DialogInterface.OnCancelListener{
    override fun onCancel(dialog: DialogInterface?) {
        activity.finish()
    }
}
