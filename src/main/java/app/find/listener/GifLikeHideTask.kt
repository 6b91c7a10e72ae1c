/*
 * When run, hides the like GIF on the target's detail activity.
 */
package app.find.listener

import android.view.View
import kotlinx.android.synthetic.main.activity_find_detail.*

class GifLikeHideTask(private val target: FindDetailLikeGifCoroutine) : Runnable{
    override fun run() {
        target.activity.gif_like.visibility = View.GONE
    }
}
