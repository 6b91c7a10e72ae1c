/*
 * Adds an otherMsg string to the player id from PlayerBaseBean.
 */
package com.mr.sdk.bean.sdk_3_3.bean;

public class PlayerOtherInfoBean extends PlayerBaseBean {
    public String otherMsg;
}
