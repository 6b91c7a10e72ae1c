/*
 * Carries a named reflection probe's intensity and enable flag, without an instance id.
 */
package com.mr.sdk.bean.sdk_3_3.bean;

import com.mr.sdk.bean.sdk_3_2.bean.U3DModuleBaseBean;

public class ReflectionProbeBean extends U3DModuleBaseBean {
    public float intensity;
    public boolean enable;
    public String name;
}
