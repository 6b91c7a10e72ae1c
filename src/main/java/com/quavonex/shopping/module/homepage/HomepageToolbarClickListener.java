/*
 * Dispatches clicks on homepage controls of a HomepageFragment by an action code. Action 0 scrolls
 * the recommendation list to the top, clears the stored scroll offset and step, hides the floating
 * button and refreshes the top bar. Action 1 opens the search screen. Action 2 runs the fragment's
 * write-permission check. Action 3 shows a message popup anchored at the message icon, or opens
 * ProtocolActivity with the notice content when canRefresh is false. Actions 1 and 3 throw unless
 * getHostContext returns a context.
 */
package com.quavonex.shopping.module.homepage;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.quavonex.shopping.R;
import com.quavonex.shopping.module.homepage.pop.MessagePopupView;
import com.quavonex.shopping.module.homepage.search.SearchActivity;
import com.quavonex.shopping.module.register.ProtocolActivity;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.core.CenterPopupView;

import kotlin.jvm.internal.Intrinsics;

public final class HomepageToolbarClickListener implements View.OnClickListener {
    /**
     * Cast to HomepageFragment on every click, and one fragment can back several listeners with
     * different action codes.
     */
    public final Object fragment;
    public final int action;

    @Override
    public final void onClick(View view) {
        if (this.action != 0) {
            if (this.action == 1) {
                Context viewContext = HomepageFragment.getHostContext((HomepageFragment) this.fragment);
                if (viewContext == null) {
                    // A null context ends in a thrown exception instead of doing nothing.
                    Intrinsics.throwNpe();
                    throw null;
                }
                SearchActivity.start(viewContext);
            } else if (this.action == 2) {
                ((HomepageFragment) this.fragment).checkWritePermission();
            } else if (this.action == 3) {
                if (((HomepageFragment) this.fragment).canRefresh()) {
                    Context popupContext = HomepageFragment.getHostContext((HomepageFragment) this.fragment);
                    if (popupContext == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // The popup is built with the host context and then set up through a PopupInfo
                    // before show is called.
                    BasePopupView popupView = new MessagePopupView(popupContext);
                    // The context is checked again, so it still throws if getHostContext returns
                    // null on this second call.
                    if (HomepageFragment.getHostContext((HomepageFragment) this.fragment) == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // popup anchored at the message icon
                    com.lxj.xpopup.core.PopupInfo popupInfo = new com.lxj.xpopup.core.PopupInfo();
                    popupInfo.atView = (TextView) ((HomepageFragment) this.fragment).findCachedView(R.id.tv_message);
                    popupInfo.hasShadowBg = false;
                    popupInfo.isDismissOnTouchOutside = true;
                    popupInfo.isDismissOnBackPressed = true;
                    // the popup type is looked up but not used
                    if (popupView instanceof CenterPopupView) {
                        com.lxj.xpopup.enums.PopupType popupType = com.lxj.xpopup.enums.PopupType.Center;
                    } else if (popupView instanceof BottomPopupView) {
                        com.lxj.xpopup.enums.PopupType popupType = com.lxj.xpopup.enums.PopupType.Bottom;
                    } else {
                        com.lxj.xpopup.enums.PopupType popupType = com.lxj.xpopup.enums.PopupType.AttachView;
                    }
                    // With this popupInfo the popup attaches to the tv_message view, shows no
                    // dimmed background, and closes on an outside touch or the back key.
                    popupView.popupInfo = popupInfo;
                    popupView.show();
                } else {
                    Context requireContext = HomepageFragment.getHostContext((HomepageFragment) this.fragment);
                    if (requireContext == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    String searchHint = ((HomepageFragment) this.fragment).getSearchHint();
                    if (searchHint == null) {
                        // A null search hint becomes an empty string, while the last message is
                        // passed on as returned, null included.
                        searchHint = "";
                    }
                    String announcement = ((HomepageFragment) this.fragment).getLastMessage();
                    ProtocolActivity.Companion.startWithContent(requireContext, "notice", searchHint, announcement);
                }
            } else {
                // Any action code other than 0 to 3 throws a NullPointerException.
                throw null;
            }
        } else {
            ((HomepageFragment) this.fragment).setScrollOffset(0.0f);
            ((HomepageFragment) this.fragment).setScrollStep(0.0f);
            FloatingActionButton fab_home = (FloatingActionButton) ((HomepageFragment) this.fragment).findCachedView(R.id.fab_home);
            // Fails here with a message naming fab_home if the cached view lookup returns null.
            Intrinsics.checkExpressionValueIsNotNull((Object) fab_home, "fab_home");
            // 8 is View.GONE.
            fab_home.setVisibility(8);
            ((RecyclerView) ((HomepageFragment) this.fragment).findCachedView(R.id.rv_recommend)).scrollToPosition(0);
            ((HomepageFragment) this.fragment).updateTopBarScroll();
        }
    }

    public HomepageToolbarClickListener(int i, Object obj) {
        this.action = i;
        this.fragment = obj;
    }
}
