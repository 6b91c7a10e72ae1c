/*
 * Deprecated bean that adds a single int id to the inherited members.
 */
package com.mr.sdk.bean.sdk_3_2.bean;

@Deprecated
public class DoorBean extends U3DModuleBaseBean {
    public int id;
}
