/*
 * Popup animator that spins, scales and fades the target in and out, using XPopup's shared
 * duration and a fast-out-slow-in curve.
 */
package app.main.popup

import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.animator.PopupAnimator

class SpinFadeAnimator() : PopupAnimator() {
    /**
     * Dismiss shrinks the view to zero and fades it out while turning it to 720 degrees. From a
     * shown rotation of 0, that makes two full turns.
     */
    override fun animateDismiss() {
        targetView.animate().setInterpolator(FastOutSlowInInterpolator()).setDuration(XPopup.getAnimationDuration().toLong())
                .scaleX(0f).scaleY(0f)
                .alpha(0f).rotation(360f+360f)
                .start()
    }

    override fun animateShow() {
        targetView.animate().setInterpolator(FastOutSlowInInterpolator()).setDuration(XPopup.getAnimationDuration().toLong())
                .scaleX(1f).scaleY(1f)
                .alpha(1f).rotation(0f)
                .start()
    }

    /**
     * Starts one full turn in, so animateShow() unwinds the rotation back to 0 while it scales and
     * fades in.
     */
    override fun initAnimator() {
        targetView.scaleX = 0f
        targetView.scaleY = 0f
        targetView.alpha = 0f
        targetView.rotation = 360f
    }
}
