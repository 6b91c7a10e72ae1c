// Stand-in for XPopup 2.x (com.lxj.xpopup): popup whose content is placed next to an anchor view
// (PopupInfo.atView): below it when the anchor is in the upper half of the screen, else above it,
// aligned with the anchor's left edge (or right edge when the anchor is on the right half).
// Without an anchor the content is centred.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;


import com.lxj.xpopup.util.XPopupUtils;

public class AttachPopupView extends BasePopupView {

    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected void beforeShow() {
        doAttach();
    }

    /** Anchor bounds relative to the view the popup is attached to: left, top, right, bottom. */
    protected int[] getAnchorBounds() {
        View anchor = popupInfo == null ? null : popupInfo.atView;
        if (anchor == null) return null;
        int[] anchorLoc = new int[2];
        anchor.getLocationInWindow(anchorLoc);
        int[] hostLoc = new int[2];
        View host = (View) getParent();
        if (host != null) host.getLocationInWindow(hostLoc);
        int left = anchorLoc[0] - hostLoc[0];
        int top = anchorLoc[1] - hostLoc[1];
        return new int[]{left, top, left + anchor.getWidth(), top + anchor.getHeight()};
    }

    protected int getHostWidth() {
        View host = (View) getParent();
        return host != null && host.getWidth() > 0 ? host.getWidth() : XPopupUtils.getWindowWidth(getContext());
    }

    protected int getHostHeight() {
        View host = (View) getParent();
        return host != null && host.getHeight() > 0 ? host.getHeight() : XPopupUtils.getWindowHeight(getContext());
    }

    /** Places the content next to the anchor; runs on every show(). */
    protected void doAttach() {
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int[] bounds = getAnchorBounds();
        if (bounds == null) {
            lp.gravity = Gravity.CENTER;
        } else {
            int hostWidth = getHostWidth();
            int hostHeight = getHostHeight();
            int vertical;
            if ((bounds[1] + bounds[3]) / 2 <= hostHeight / 2) {
                vertical = Gravity.TOP;
                lp.topMargin = Math.max(0, bounds[3]);
            } else {
                vertical = Gravity.BOTTOM;
                lp.bottomMargin = Math.max(0, hostHeight - bounds[1]);
            }
            if ((bounds[0] + bounds[2]) / 2 <= hostWidth / 2) {
                lp.gravity = vertical | Gravity.LEFT;
                lp.leftMargin = Math.max(0, bounds[0]);
            } else {
                lp.gravity = vertical | Gravity.RIGHT;
                lp.rightMargin = Math.max(0, hostWidth - bounds[2]);
            }
        }
        getPopupContentView().setLayoutParams(lp);
    }
}
