/*
 * Bundles a 3D target vector, a 2D drag vector and a float offset for an instance.
 */
package com.mr.sdk.bean.sdk_3_3.bean;

public class CalculateBean extends IdBase {
    public Vector3 targetVector;
    public Vector2 dragVector;
    public float offset;
}
