/*
 * Handles clicks on the plus and minus controls of an AutoSetNumberTextView. Action 0 raises the
 * stored number by one. Action 1 lowers it by one but not below 1. Both then write the number into
 * the view's text field if that field exists, so one class serves both buttons, chosen by the
 * action code.
 */
package com.quavonex.shopping.SWidget;

import android.view.View;
import android.widget.TextView;

public final class AutoSetNumberClickListener implements View.OnClickListener {
    /**
     * Held as Object and cast to AutoSetNumberTextView on every click, so any other type fails
     * with ClassCastException only when clicked.
     */
    public final Object numberView;
    public final int action;

    @Override
    public final void onClick(View view) {
        int i = this.action;
        if (i != 0) {
            if (i != 1) {
                // Any action code other than 0 and 1 throws a NullPointerException.
                throw null;
            } else if (((AutoSetNumberTextView) this.numberView).getOriginNum() <= 1) {
                // the number never goes below 1
                TextView text3 = AutoSetNumberTextView.getNumberText((AutoSetNumberTextView) this.numberView);
                if (text3 != null) {
                    // At 1 or below the stored number is left as it is and only the text is reset,
                    // so a count of 1 stays 1 after a minus click.
                    text3.setText("1");
                }
            } else {
                ((AutoSetNumberTextView) this.numberView).setOriginNum(((AutoSetNumberTextView) this.numberView).getOriginNum() - 1);
                TextView text4 = AutoSetNumberTextView.getNumberText((AutoSetNumberTextView) this.numberView);
                if (text4 != null) {
                    text4.setText(String.valueOf(((AutoSetNumberTextView) this.numberView).getOriginNum()));
                }
            }
        } else {
            ((AutoSetNumberTextView) this.numberView).setOriginNum(((AutoSetNumberTextView) this.numberView).getOriginNum() + 1);
            TextView text5 = AutoSetNumberTextView.getNumberText((AutoSetNumberTextView) this.numberView);
            if (text5 != null) {
                text5.setText(String.valueOf(((AutoSetNumberTextView) this.numberView).getOriginNum()));
            }
        }
    }

    /**
     * i is the action code (0 increment, 1 decrement) and obj is the number view.
     */
    public AutoSetNumberClickListener(int i, Object obj) {
        this.action = i;
        this.numberView = obj;
    }
}
