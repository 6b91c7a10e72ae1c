/*
 * One-shot listener that BlockJoinerSuccessEvent invokes with a user ID and then clears.
 */
package com.mr.sdk.event;

public interface EventMeetMemberDel {
    void onDel(String userId);
}
