/*
 * Declares callbacks reporting when a scene or a model finishes loading.
 */
package com.mr.sdk;

/**
 * U3D 事件传入公用接口
 */
public interface U3DInterface {
    void onLoadSceneCompleteEvent(final String sceneName, final String assetsBundleUrl);
    void onLoadModelCompleteEvent(int inId);
}
