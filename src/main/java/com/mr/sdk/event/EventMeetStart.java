/*
 * One-shot listener that receives the meeting ID after a room is created or joined.
 */
package com.mr.sdk.event;

public interface EventMeetStart {
    void onStart(String msg);
}
