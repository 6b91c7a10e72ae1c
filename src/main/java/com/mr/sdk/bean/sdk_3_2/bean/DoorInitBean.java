/*
 * Describes a door by name strings, a direction string, a root id and a sliding flag.
 */
package com.mr.sdk.bean.sdk_3_2.bean;

public class DoorInitBean extends U3DModuleBaseBean {
    public String doorExactName;
    public String doorStartName;
    public int rootId;
    public String doorDirect;
    public boolean isSlidingDoor;
}
