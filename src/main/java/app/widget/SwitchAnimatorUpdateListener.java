/*
 * Blends a SwitchButton's view state on each animation frame, then redraws. States 1, 3 and 4 move
 * line color, line width and state color from the before state toward the after state by the
 * animated fraction; state 5 moves only the knob position and derives the rest from where it
 * lands.
 */
package app.widget;

import android.animation.ValueAnimator;

import com.quavonex.shopping.SWidget.SwitchButton;

import common.outline.StringBuilderUtils;

public class SwitchAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final SwitchButton button;

    public SwitchAnimatorUpdateListener(SwitchButton button) {
        this.button = button;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast needs an animator that produces float values.
        float fraction = (float) animation.getAnimatedValue();
        float offsetHeight;
        switch (SwitchButton.getAnimateState(button)) {
            case 1:
            case 3:
            case 4:
                SwitchButton.getViewState(button).lineColor = (Integer) SwitchButton.getArgbEvaluator(button).evaluate(fraction, SwitchButton.getBeforeState(button).lineColor, SwitchButton.getAfterState(button).lineColor);
                offsetHeight = SwitchButton.getBeforeState(button).lineWidth;
                SwitchButton.getViewState(button).lineWidth = StringBuilderUtils.interpolate(SwitchButton.getAfterState(button).lineWidth, SwitchButton.getBeforeState(button).lineWidth, fraction, offsetHeight);
                // Knob position buttonX moves in states 3 and 4 but stays put in state 1.
                if (SwitchButton.getAnimateState(button) != 1) {
                    offsetHeight = SwitchButton.getBeforeState(button).buttonX;
                    SwitchButton.getViewState(button).buttonX = StringBuilderUtils.interpolate(SwitchButton.getAfterState(button).buttonX, SwitchButton.getBeforeState(button).buttonX, fraction, offsetHeight);
                }
                SwitchButton.getViewState(button).stateColor = (Integer) SwitchButton.getArgbEvaluator(button).evaluate(fraction, SwitchButton.getBeforeState(button).stateColor, SwitchButton.getAfterState(button).stateColor);
                break;
            case 5:
                offsetHeight = SwitchButton.getBeforeState(button).buttonX;
                SwitchButton.getViewState(button).buttonX = StringBuilderUtils.interpolate(SwitchButton.getAfterState(button).buttonX, SwitchButton.getBeforeState(button).buttonX, fraction, offsetHeight);
                // The fraction is recomputed from the knob's place between its min and max, e.g.
                // min 10, max 50 and buttonX 30 give 0.5, so color and line follow the knob rather
                // than time.
                fraction = (SwitchButton.getViewState(button).buttonX - SwitchButton.getMinButtonX(button)) / (SwitchButton.getMaxButtonX(button) - SwitchButton.getMinButtonX(button));
                SwitchButton.getViewState(button).stateColor = (Integer) SwitchButton.getArgbEvaluator(button).evaluate(fraction, SwitchButton.getUncheckedColor(button), SwitchButton.getCheckedColor(button));
                SwitchButton.getViewState(button).lineWidth = SwitchButton.getLineWidth(button) * fraction;
                // Line color fades from 0, fully transparent in ARGB, to the configured line
                // color.
                SwitchButton.getViewState(button).lineColor = (Integer) SwitchButton.getArgbEvaluator(button).evaluate(fraction, 0, SwitchButton.getLineColor(button));
                break;
        }
        // Redraw is requested on every frame, whatever the state.
        button.postInvalidate();
    }
}
