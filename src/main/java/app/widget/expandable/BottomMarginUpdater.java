/*
 * Runnable that stores in mMarginBetweenTxtAndBottom the vertical space between an
 * ExpandableTextView's own height and its inner text view's height.
 */
package app.widget.expandable;

import com.quavonex.baselib.widget.expandabletextview.ExpandableTextView;

public class BottomMarginUpdater implements Runnable {

    public final ExpandableTextView expandableTextView;

    public BottomMarginUpdater(ExpandableTextView expandableTextView) {
        this.expandableTextView = expandableTextView;
    }

    @Override
    public void run() {
        expandableTextView.mMarginBetweenTxtAndBottom = expandableTextView.getHeight() - expandableTextView.mTv.getHeight();
    }
}
