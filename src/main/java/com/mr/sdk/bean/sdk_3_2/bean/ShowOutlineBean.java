/*
 * Toggles an outline flag for an instance id.
 */
package com.mr.sdk.bean.sdk_3_2.bean;

import com.mr.sdk.bean.sdk_3_3.bean.IdBase;

public class ShowOutlineBean extends IdBase{
    public boolean isShow;

    /**
     * This is the only constructor, so every instance needs both arguments.
     */
    public ShowOutlineBean(int instanceId, boolean isShow) {
        this.instanceId = instanceId;
        this.isShow = isShow;
    }
}
