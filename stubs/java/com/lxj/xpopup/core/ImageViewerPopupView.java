// Stand-in for XPopup 2.x (com.lxj.xpopup): full-screen popup type (the project only tests for it
// with `is`); its content fills the screen.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;


public class ImageViewerPopupView extends BasePopupView {

    public ImageViewerPopupView(Context context) {
        super(context);
    }

    @Override
    protected void initPopupContent() {
        getPopupContentView().setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
