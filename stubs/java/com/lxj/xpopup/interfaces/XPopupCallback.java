// Stand-in for XPopup 2.x (com.lxj.xpopup): life-cycle callbacks of a popup (PopupInfo.xPopupCallback).
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public interface XPopupCallback {
    /** after the content was built and onCreate() ran (once per popup) */
    void onCreated(BasePopupView popupView);

    /** every show(), before the popup counts as shown */
    void beforeShow(BasePopupView popupView);

    /** every show(), once the popup is shown */
    void onShow(BasePopupView popupView);

    /** after the popup was removed */
    void onDismiss(BasePopupView popupView);

    /**
     * Back key while shown. Returning true consumes the key, so the popup stays even when it may
     * be dismissed by back press.
     */
    boolean onBackPressed(BasePopupView popupView);
}
