package app.main.popup

import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import d.k.b.a.c_2
import d.k.b.a_2

class ScaleFadeAnimator() : c_2() {
    /**
     * Collapses horizontally while fading out; height stays at full scale, so the view narrows to
     * a vertical line.
     */
    override fun a() {
        targetView.animate().setInterpolator(FastOutSlowInInterpolator()).setDuration(a_2.b)
                .scaleX(0f).scaleY(1f)
                .alpha(0f).rotation(0f)
                .start()
    }

    override fun b() {
        targetView.animate().setInterpolator(FastOutSlowInInterpolator()).setDuration(a_2.b)
                .scaleX(1f).scaleY(1f)
                .alpha(1f).rotation(0f)
                .start()
    }

    override fun c() {
        targetView.scaleX = 0f
        targetView.scaleY = 1f
        targetView.alpha = 0f
        targetView.rotation = 0f
    }
}
