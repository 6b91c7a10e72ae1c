/*
 * Dispatches three clicks of a Classify2Fragment by action code. Action 0 opens the search screen
 * from the fragment's host context. Action 1 asks the fragment to check write permission. Action 2
 * shows the loading view and reloads the categories. Other codes throw.
 */
package com.quavonex.shopping.module.classify;

import android.content.Context;
import android.view.View;

import com.quavonex.shopping.module.homepage.search.SearchActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ClassifyClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public ClassifyClickListener(int i, Object obj) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        if (i == 0) {
            Classify2Fragment classify2Fragment = (Classify2Fragment) this.target;
            Context hostContext = Classify2Fragment.getHostContext(classify2Fragment);
            // A fragment with no host context throws instead of starting the search.
            if (hostContext != null) {
                SearchActivity.start(hostContext);
                return;
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        } else if (i == 1) {
            ((Classify2Fragment) this.target).checkWritePermission();
        } else if (i == 2) {
            ((Classify2Fragment) this.target).showLoadingView();
            // The loading view is shown before the reload starts.
            Classify2Fragment.reloadCategories((Classify2Fragment) this.target);
        } else {
            throw null;
        }
    }
}
