/*
 * Advances a SwitchButton's numeric animate state when an animation ends and schedules a redraw;
 * start, cancel and repeat do nothing.
 */
package app.widget;

import android.animation.Animator;

import com.quavonex.shopping.SWidget.SwitchButton;

public class SwitchAnimatorListener implements Animator.AnimatorListener {

    public final SwitchButton button;

    public SwitchAnimatorListener(SwitchButton button) {
        this.button = button;
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        switch (SwitchButton.getAnimateState(button)) {
            // State 1 moves to 2, with line color set to 0 and the line at its full configured
            // width.
            case 1:
                SwitchButton.setAnimateState(button, 2);
                SwitchButton.getViewState(button).lineColor = 0;
                SwitchButton.getViewState(button).lineWidth = SwitchButton.getLineWidth(button);
                button.postInvalidate();
                break;
            // State 2 is left as it is, without a redraw.
            case 2:
                break;
            // State 3 returns to 0 without calling dispatchStateChanged.
            case 3:
                SwitchButton.setAnimateState(button, 0);
                button.postInvalidate();
                break;
            // States 4 and 5 return to 0 and call dispatchStateChanged after the redraw is posted;
            // 5 first flips the checked flag.
            case 4:
                SwitchButton.setAnimateState(button, 0);
                button.postInvalidate();
                SwitchButton.dispatchStateChanged(button);
                break;
            case 5:
                SwitchButton.setCheckedState(button, !SwitchButton.getChecked(button));
                SwitchButton.setAnimateState(button, 0);
                button.postInvalidate();
                SwitchButton.dispatchStateChanged(button);
                break;
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
