// Stand-in for XPopup 2.x (com.lxj.xpopup): custom show/dismiss animation of a popup's content
// (PopupInfo.customAnimator). targetView is the popup content; initAnimator() runs once before the
// first animateShow().
package com.lxj.xpopup.animator;

import android.view.View;

public abstract class PopupAnimator {
    public View targetView;

    public PopupAnimator() {
    }

    public PopupAnimator(View target) {
        this.targetView = target;
    }

    public abstract void initAnimator();

    public abstract void animateShow();

    public abstract void animateDismiss();
}
