/*
 * Holds one Id, and the inherited toString renders it as JSON, for example {"Id":3}.
 */
package com.mr.sdk.bean;

public class U3DAnimGetBean extends U3DBaseBean {
    public Integer Id;

    public Integer getId() {
        return Id;
    }

    public void setId(Integer id) {
        this.Id = id;
    }
}
