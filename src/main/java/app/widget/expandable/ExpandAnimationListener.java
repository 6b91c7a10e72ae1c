/*
 * Listens to an ExpandableTextView animation. At the start it passes the inner text view and
 * mAnimAlphaStart to access$100. At the end it clears the view's animation, resets mAnimating and
 * calls access$300.
 */
package app.widget.expandable;

import android.view.animation.Animation;

import com.quavonex.baselib.widget.expandabletextview.ExpandableTextView;

public class ExpandAnimationListener implements android.view.animation.Animation.AnimationListener {

    public final ExpandableTextView expandableTextView;

    public ExpandAnimationListener(ExpandableTextView expandableTextView) {
        this.expandableTextView = expandableTextView;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        expandableTextView.clearAnimation();
        // Reset before access$300 runs, so the flag is already false during that call.
        expandableTextView.mAnimating = false;
        ExpandableTextView.access$300(expandableTextView);
    }

    @Override
    public void onAnimationStart(Animation animation) {
        ExpandableTextView.access$100(expandableTextView.mTv, expandableTextView.mAnimAlphaStart);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
