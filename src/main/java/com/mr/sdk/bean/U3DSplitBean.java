/*
 * Holds one boxed intensity value, which the inherited toString omits from the JSON while it is
 * null.
 */
package com.mr.sdk.bean;

/**
 * 已弃用
 */
@Deprecated
public class U3DSplitBean extends U3DBaseBean {
    public Float intensity;

    public Float getIntensity() {
        return intensity;
    }

    public void setIntensity(Float intensity) {
        this.intensity = intensity;
    }
}
