/*
 * Identifies a child by its own instance id under a root id.
 */
package com.mr.sdk.bean.sdk_3_2.bean;

import com.mr.sdk.bean.sdk_3_3.bean.IdBase;

public class U3DFindChildBean extends IdBase {
    public int rootId;

    /**
     * Takes rootId first and instanceId second; both are int, so swapping them compiles silently.
     */
    public U3DFindChildBean(int rootId, int instanceId) {
        this.rootId = rootId;
        this.instanceId = instanceId;
    }
    public U3DFindChildBean() {

    }
}
