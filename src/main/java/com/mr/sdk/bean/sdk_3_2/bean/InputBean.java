/*
 * Wraps one screen position as a Vector2; the no-argument constructor leaves it null.
 */
package com.mr.sdk.bean.sdk_3_2.bean;

public class InputBean extends U3DModuleBaseBean {
    public Vector2 screenPosition;

    public InputBean(Vector2 position) {
        this.screenPosition = position;
    }
    public InputBean() {

    }

}
