/*
 * Popup animator that opens the target by stretching its width from zero while fading it in, and
 * closes it the reverse way.
 */
package app.main.popup

import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.animator.PopupAnimator

class ScaleFadeAnimator() : PopupAnimator() {
    override fun animateDismiss() {
        // Dismiss changes only scaleX and alpha, so height stays at full scale and rotation stays
        // at 0, over XPopup's shared duration.
        targetView.animate().setInterpolator(FastOutSlowInInterpolator()).setDuration(XPopup.getAnimationDuration().toLong())
                .scaleX(0f).scaleY(1f)
                .alpha(0f).rotation(0f)
                .start()
    }

    override fun animateShow() {
        targetView.animate().setInterpolator(FastOutSlowInInterpolator()).setDuration(XPopup.getAnimationDuration().toLong())
                .scaleX(1f).scaleY(1f)
                .alpha(1f).rotation(0f)
                .start()
    }

    /**
     * This start state equals the end state of dismiss, so animateShow() grows a zero-width,
     * transparent view.
     */
    override fun initAnimator() {
        targetView.scaleX = 0f
        targetView.scaleY = 1f
        targetView.alpha = 0f
        targetView.rotation = 0f
    }
}
