// Stand-in for XPopup 2.x (com.lxj.xpopup): attach popup that spans the screen width right below
// its anchor (or right above it when the anchor is in the lower half); the dimmed shadow covers
// only that part of the screen, the anchor and what is beyond it stay usable.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;


import com.lxj.xpopup.core.AttachPopupView;

public class PartShadowPopupView extends AttachPopupView {

    public PartShadowPopupView(Context context) {
        super(context);
    }

    @Override
    protected void doAttach() {
        FrameLayout.LayoutParams self = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        FrameLayout.LayoutParams content = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        int[] bounds = getAnchorBounds();
        if (bounds != null) {
            int hostHeight = getHostHeight();
            if ((bounds[1] + bounds[3]) / 2 <= hostHeight / 2) {
                self.topMargin = Math.max(0, bounds[3]);
            } else {
                self.height = Math.max(0, bounds[1]);
                self.gravity = Gravity.TOP;
                content.gravity = Gravity.BOTTOM;
            }
        }
        setLayoutParams(self);
        getPopupContentView().setLayoutParams(content);
    }
}
