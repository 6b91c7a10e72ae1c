/*
 * Adds meeting id and game version strings to the player info chain.
 */
package com.mr.sdk.bean.sdk_3_3.bean;

public class JoinMeetingBean extends PlayerInfoBean {
    public String meetingId;
    public String gameVersion;
}
