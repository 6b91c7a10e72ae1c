package app.main.popup

import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import d.k.b.a.c_2
import d.k.b.a_2

class SpinFadeAnimator() : c_2() {
    override fun a() {
        targetView.animate().setInterpolator(FastOutSlowInInterpolator()).setDuration(a_2.b)
                .scaleX(0f).scaleY(0f)
                .alpha(0f).rotation(360f+360f)
                .start()
    }

    override fun b() {
        targetView.animate().setInterpolator(FastOutSlowInInterpolator()).setDuration(a_2.b)
                .scaleX(1f).scaleY(1f)
                .alpha(1f).rotation(0f)
                .start()
    }

    /**
     * Starts one full turn in, so b() unwinds the rotation back to 0 while it scales and fades in.
     */
    override fun c() {
        targetView.scaleX = 0f
        targetView.scaleY = 0f
        targetView.alpha = 0f
        targetView.rotation = 360f
    }
}
