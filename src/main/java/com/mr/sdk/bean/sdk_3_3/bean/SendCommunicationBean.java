/*
 * Adds a message string and an int fromType to the player id.
 */
package com.mr.sdk.bean.sdk_3_3.bean;

public class SendCommunicationBean extends PlayerBaseBean {
    public String message;
    public int fromType;
}
