/*
 * Callback interface that receives a Bitmap through onScreenMap.
 */
package com.mr.sdk.event;

import android.graphics.Bitmap;

public interface EventScreenMap {
    void onScreenMap(Bitmap bitmap);
}
