/*
 * One-shot listener that GetPlayerListEvent invokes with the parsed player list.
 */
package com.mr.sdk.event;

import com.mr.sdk.bean.U3DMeetUserBean;

import java.util.List;

public interface EventMeetMemberGet {
    void onNember(List<U3DMeetUserBean> list);
}
