/*
 * Adds the public int instanceId that the id-keyed beans inherit and their constructors set.
 */
package com.mr.sdk.bean.sdk_3_3.bean;

import com.mr.sdk.bean.sdk_3_2.bean.U3DModuleBaseBean;

public class IdBase extends U3DModuleBaseBean {
    public int instanceId;
}
