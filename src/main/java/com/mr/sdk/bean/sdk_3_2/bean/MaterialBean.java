/*
 * Deprecated bean that adds only an int id to the inherited members.
 */
package com.mr.sdk.bean.sdk_3_2.bean;

@Deprecated
public class MaterialBean extends U3DModuleBaseBean {
    public int id;
}
