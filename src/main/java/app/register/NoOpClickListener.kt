/*
 * A singleton click listener whose onClick does nothing with the clicked view.
 */
package app.register

import android.view.View

object NoOpClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
    }
}
