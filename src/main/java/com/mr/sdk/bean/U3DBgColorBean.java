/*
 * Holds a single colour value string, which the inherited toString sends as JSON.
 */
package com.mr.sdk.bean;

/**
 * 已弃用
 */
@Deprecated
public class U3DBgColorBean extends U3DBaseBean {
    public String colorValue;

    public String getColorValue() {
        return colorValue;
    }

    public void setColorValue(String colorValue) {
        this.colorValue = colorValue;
    }
}
