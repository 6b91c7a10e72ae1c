/*
 * Describes an object to load by url and code, with an optional screen position and a
 * showPreposition flag.
 */
package com.mr.sdk.bean.sdk_3_2.bean;

public class U3DLoadObjBean extends U3DModuleBaseBean {
    public String url;
    public Vector2 screenPos;
    public String code;

    public boolean showPreposition;

    /**
     * Leaves screenPos null and showPreposition false.
     */
    public U3DLoadObjBean(String url, String code) {
        this.url = url;
        this.code = code;
    }

    public U3DLoadObjBean() {

    }
}
