/*
 * Holds one nullable Boolean result, which the inherited toString serializes.
 */
package com.mr.sdk.bean;

public class U3DMeetOperaBean extends U3DBaseBean {
    public Boolean result;

    public Boolean getResult() {
        return result;
    }

    public void setResult(Boolean result) {
        this.result = result;
    }
}
