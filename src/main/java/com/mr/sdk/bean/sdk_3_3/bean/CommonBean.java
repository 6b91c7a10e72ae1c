/*
 * Shared bean carrying an intensity, a boolean result, a screen position and a colour string with
 * an instance id.
 */
package com.mr.sdk.bean.sdk_3_3.bean;

public class CommonBean extends IdBase {
    public float intensity;
    public boolean result;
    public Vector2 screenPos;
    public String colorValue;
}
