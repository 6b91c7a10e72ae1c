/*
 * Mutable holder of dialog settings; every field starts as null, except cancelable, which stays
 * false unless a caller sets it.
 */
package dialog

import android.content.DialogInterface
import android.graphics.drawable.Drawable

class DialogConfig {
    var title: String? = null
    var message: String? = null
    var icon: Drawable? = null
    var negativeText: String? = null
    var positiveText: String? = null
    var positiveListener: DialogInterface.OnClickListener? = null
    var negativeListener: DialogInterface.OnClickListener? = null
    var cancelable: Boolean = false

}
