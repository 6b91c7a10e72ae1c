package com.mr.sdk.event;

import android.graphics.Bitmap;

import com.mr.sdk.bean.U3DMeetUserBean;

/**
 * Callbacks for engine results: errors, init, members joining or leaving, our own leave, the room
 * ending and incoming messages. Only the two Bitmap methods are deprecated.
 */
public interface U3DReturnEvent {

    /**
     * 截图返回
     */
    @Deprecated
    void onScreenshot(Bitmap bitmap);

    /**
     * 获取已存在的地图
     */
    @Deprecated
    void onScreenMap(Bitmap bitmap);


    /**
     * 系统的错误信息返回
     *
     * @param codeId   错误代码
     * @param codeInfo 错误描述
     */
    void onError(int codeId, String codeInfo);

    /**
     * 初始化成功
     */
    void onInitSuccess();

    /**
     * 新成员加入
     */
    void onMeetMemberJonin(U3DMeetUserBean userBean);

    /**
     * 成员离开
     */
    void onMeetMemberLeave(U3DMeetUserBean userBean);

    /**
     * 我主动离开
     */
    void onMeetMyLeave();

    /**
     * 直播间被结束
     *
     * @param newRoomOwnerId 新主播的个人ID
     */
    void onMeetEnd(String newRoomOwnerId);

    /**
     * 收到的消息
     *
     * @param msg
     */
    void onMeetMsg(String msg);


}
