/*
 * Callback interface that receives a path string through onSave.
 */
package com.mr.sdk.event;

public interface EventScreenSave {
    void onSave(String path);
}
