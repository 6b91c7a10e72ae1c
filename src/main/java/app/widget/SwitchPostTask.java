/*
 * Runnable that, when it runs, starts the SwitchButton's pending drag unless an animation is
 * running at that moment.
 */
package app.widget;

import com.quavonex.shopping.SWidget.SwitchButton;

public class SwitchPostTask implements Runnable {

    public final SwitchButton button;

    public SwitchPostTask(SwitchButton button) {
        this.button = button;
    }

    @Override
    public void run() {
        if (!SwitchButton.isAnimating(button)) {
            SwitchButton.startPendingDrag(button);
        }
    }
}
