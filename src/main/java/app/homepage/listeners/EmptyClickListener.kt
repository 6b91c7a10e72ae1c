package app.homepage.listeners

import android.view.View

/**
 * Responds to a click event that needs no response.
 */
object EmptyClickListener : View.OnClickListener {
    /**
     * This is a single stateless instance, usable wherever a listener is required but nothing
     * should happen.
     */
    override fun onClick(view: View?) {
        // Do nothing.
    }
}
