/*
 * Carries a single public key string field on top of the module base bean.
 */
package com.mr.sdk.bean.sdk_3_3.bean;

import com.mr.sdk.bean.sdk_3_2.bean.U3DModuleBaseBean;

public class ARBean extends U3DModuleBaseBean {
    public String EasyAR_Key;

}
