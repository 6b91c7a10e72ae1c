/*
 * Opens the evaluation screen from the product-detail screen, passing its evaluations serialized
 * to a JSON string with Gson. Selectors 0 and 1 do the same thing.
 */
package com.quavonex.shopping.module.homepage.productdetail;

import android.app.Activity;
import android.view.View;

import com.google.gson.Gson;
import com.quavonex.shopping.module.homepage.evaluate.EvaluateActivity;

public final class ProductDetailEvaluateClickListener
implements View.OnClickListener {
    public final int selector;
    public final Object target;

    public ProductDetailEvaluateClickListener(int selector, Object target) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.selector;
        if (mode != 0) {
            if (mode != 1) {
                // Any selector other than 0 or 1 throws NullPointerException.
                throw null;
            }
            Activity activity = ((ProductDetailActivity)this.target).getHostActivity();
            // The list is serialized so the next screen receives it as a single string. Target
            // must be a ProductDetailActivity, or the cast fails.
            String json = new Gson().toJson(((ProductDetailActivity)this.target).getEvaluates());
            EvaluateActivity.start(activity, json);
            return;
        }
        Activity activity = ((ProductDetailActivity)this.target).getHostActivity();
        String json = new Gson().toJson(((ProductDetailActivity)this.target).getEvaluates());
        EvaluateActivity.start(activity, json);
    }
}
