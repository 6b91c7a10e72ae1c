/*
 * Click listener singleton whose onClick does nothing at all.
 */
package app.login

import android.view.View

object NoOpClickListener : View.OnClickListener {
    
    override fun onClick(v: View?) {
    }
    
}
