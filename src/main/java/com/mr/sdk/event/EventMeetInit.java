/*
 * Deprecated callback taking one message string; callMeetingInit(EventMeetInit) stores it.
 */
package com.mr.sdk.event;

/**
 * @Deprecated 不再使用
 */
@Deprecated
public interface EventMeetInit {
    void onInit(String msg);
}
