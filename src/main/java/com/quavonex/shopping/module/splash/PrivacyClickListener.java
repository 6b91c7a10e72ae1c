/*
 * Handles the two buttons of a PrivacyPopView. Action 0 finishes the activity reached through the
 * popup's privacy listener. Action 1 closes the popup and then calls
 * SplashActivity.runBackgroundInit on that activity. Neither does anything more when no listener
 * is set, and other codes throw.
 */
package com.quavonex.shopping.module.splash;

import android.view.View;

public final class PrivacyClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public PrivacyClickListener(int i, Object obj) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        if (i == 0) {
            // Action 0 leaves the popup open and only finishes the activity.
            PrivacyPopView.PrivacyPopListener privacyListener = PrivacyPopView.getPrivacyListener((PrivacyPopView) this.target);
            if (privacyListener != null) {
                ((app.splash.PrivacyClickListener) privacyListener).listener.activity.finish();
            }
        } else if (i == 1) {
            ((PrivacyPopView) this.target).dismiss();
            PrivacyPopView.PrivacyPopListener privacyListener2 = PrivacyPopView.getPrivacyListener((PrivacyPopView) this.target);
            if (privacyListener2 != null) {
                // Background initialisation starts only after the popup has been dismissed.
                SplashActivity.runBackgroundInit(((app.splash.PrivacyClickListener) privacyListener2).listener.activity);
            }
        } else {
            throw null;
        }
    }
}
