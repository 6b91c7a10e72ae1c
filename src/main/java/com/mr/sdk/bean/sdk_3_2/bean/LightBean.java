/*
 * Adds a colour string, intensity, range, type and enabled state to the transform fields from
 * TransformInfoBean.
 */
package com.mr.sdk.bean.sdk_3_2.bean;

public class LightBean extends TransformInfoBean {
    public String color;
    public float intensity;
    public boolean isActiveAndEnabled;
    public String lightName;
    public int lightType;
    public float range;
}
