// Stand-in for XPopup 2.x (com.lxj.xpopup): life-cycle state of a BasePopupView (field popupStatus).
package com.lxj.xpopup.enums;

public enum PopupStatus {
    /** show() was called and the content is attached, onShow has not run yet */
    Showing,
    /** fully shown */
    Show,
    /** dismiss() was called, the content is still attached */
    Dismissing,
    /** not attached (initial state and after dismissal) */
    Dismiss
}
