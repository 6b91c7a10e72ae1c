/*
 * Adds an int attenderType to the player id and otherMsg fields.
 */
package com.mr.sdk.bean.sdk_3_3.bean;

public class PlayerInfoBean extends PlayerOtherInfoBean {
    public int attenderType;
}
