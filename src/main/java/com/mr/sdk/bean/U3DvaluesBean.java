/*
 * Holds one boxed Integer under the JSON key values, which is omitted while null.
 */
package com.mr.sdk.bean;

public class U3DvaluesBean extends U3DBaseBean {
    public Integer values;

    public Integer getValues() {
        return values;
    }

    public void setValues(Integer values) {
        this.values = values;
    }
}
