/*
 * Holds one Vector3 result, referenced as the type nested in U3DModuleBaseBean.
 */
package com.mr.sdk.bean.sdk_3_3.bean;

import com.mr.sdk.bean.sdk_3_2.bean.U3DModuleBaseBean;

public class CalculateResult {
    public U3DModuleBaseBean.Vector3 result;

    public CalculateResult() {

    }
}
