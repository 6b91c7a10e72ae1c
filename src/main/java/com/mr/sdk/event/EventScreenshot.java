/*
 * Callback interface that receives a Bitmap through onScreenshot.
 */
package com.mr.sdk.event;

import android.graphics.Bitmap;

public interface EventScreenshot {
    void onScreenshot(Bitmap bitmap);
}
