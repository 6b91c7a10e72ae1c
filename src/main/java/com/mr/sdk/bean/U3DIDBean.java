/*
 * Wraps a single boxed Id, which the inherited toString serializes as JSON.
 */
package com.mr.sdk.bean;

/**
 * 弃用
 */
@Deprecated
public class U3DIDBean extends U3DBaseBean {
    public Integer Id;

    public Integer getId() {
        return Id;
    }

    public void setId(Integer id) {
        this.Id = id;
    }
}
