/*
 * Callback interface that receives one user ID string through onEnd.
 */
package com.mr.sdk.event;

public interface EventMeetEnd {
    void onEnd(String  userId);
}
