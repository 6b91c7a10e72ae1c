// Stand-in for XPopup 2.x (com.lxj.xpopup): popup whose content is centred on the screen, at most
// 86% of the window wide unless getMaxWidth() says otherwise.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;


import com.lxj.xpopup.util.XPopupUtils;

public class CenterPopupView extends BasePopupView {

    public CenterPopupView(Context context) {
        super(context);
    }

    @Override
    protected void initPopupContent() {
        // as wide as the layout's own width asks (match_parent: up to getMaxWidth()); content built in code wraps
        View impl = getPopupImplView();
        getPopupContentView().setLayoutParams(new FrameLayout.LayoutParams(
                impl == null ? ViewGroup.LayoutParams.WRAP_CONTENT : impl.getLayoutParams().width,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    @Override
    protected int getMaxWidth() {
        return (int) (XPopupUtils.getWindowWidth(getContext()) * 0.86f);
    }
}
