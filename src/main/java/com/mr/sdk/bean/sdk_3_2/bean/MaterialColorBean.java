/*
 * Names a material and its colour string, scoped by a root id and an instance id.
 */
package com.mr.sdk.bean.sdk_3_2.bean;

import com.mr.sdk.bean.sdk_3_3.bean.IdBase;

public class MaterialColorBean extends IdBase {
    public String color;
    public String matName;
    /**
     * rootID
     */
    public int rootId;
}
