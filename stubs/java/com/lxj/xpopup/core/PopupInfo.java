// Stand-in for XPopup 2.x (com.lxj.xpopup): the settings of one popup (BasePopupView.popupInfo).
package com.lxj.xpopup.core;

import android.view.View;
import android.view.ViewGroup;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    /** the back key dismisses the popup */
    public Boolean isDismissOnBackPressed = true;
    /** a touch outside the popup content dismisses the popup */
    public Boolean isDismissOnTouchOutside = true;
    /** dim the screen behind the content */
    public Boolean hasShadowBg = true;
    /** anchor of attach popups: the content is placed next to it */
    public View atView = null;
    /** animation of the content; null shows and hides it without animation */
    public PopupAnimator customAnimator = null;
    /** focus the first EditText of the content and open the keyboard when shown */
    public Boolean autoOpenSoftInput = false;
    public XPopupCallback xPopupCallback;
    /** the activity's decor view the popup is attached to; set by show() */
    public ViewGroup decorView;
    /** let the content move up above the soft keyboard (kept as a setting only) */
    public Boolean isMoveUpToKeyboard = true;
    /** let a bottom popup be dragged down (kept as a setting only) */
    public Boolean enableDrag = true;

    public PopupInfo() {
    }
}
