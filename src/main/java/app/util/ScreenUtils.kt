package app.util

import android.content.Context

/**
 * Screen size in pixels, for the bottom sheets that cap their height at a share of the screen.
 */
object ScreenUtils {

    /** The display height in pixels; 0 without a context. */
    @JvmStatic
    fun getScreenHeight(context: Context?): Int {
        return context?.resources?.displayMetrics?.heightPixels ?: 0
    }
}
