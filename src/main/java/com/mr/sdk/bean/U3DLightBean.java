/*
 * Holds one primitive intensity value, which is always serialized and defaults to 0.0.
 */
package com.mr.sdk.bean;

/**
 * 弃用
 */
@Deprecated
public class U3DLightBean extends U3DBaseBean {
    public float intensity;

    public float getIntensity() {
        return intensity;
    }

    public void setIntensity(float intensity) {
        this.intensity = intensity;
    }
}
