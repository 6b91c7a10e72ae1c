/*
 * Carries the drag offset, rotate speed, lerp flag and Y rotation limits for an instance.
 */
package com.mr.sdk.bean.sdk_3_3.bean;

public class RotateBean extends IdBase {

    public Vector2 dragOffset;
    public float rotateSpeed;

    public boolean lerp;

    public float rotaMaxY;
    public float rotaMinY;

}
