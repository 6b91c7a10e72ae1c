/*
 * Eases animation progress along a cubic curve that starts fast and slows to a stop.
 */
package app.widget;

import android.view.animation.Interpolator;

public final class  DecelerateCubicInterpolator implements Interpolator {

    /**
     * Computes (i-1)^3 + 1: 0 gives 0, 0.5 gives 0.875, and 1 gives 1.
     */
    public float getInterpolation(float i) {
        // Shifting by one puts the cubic's zero slope at input 1.
        i -= 1.0f;
        return (i * (i * i)) + 1.0f;
    }
}
