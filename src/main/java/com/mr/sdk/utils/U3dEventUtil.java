/*
 * Relays calls in both directions between one U3DBaseActivity and callers, through a lazily
 * created shared instance. The ...Event methods post work to the UI thread with runOnUiThread.
 * There they either forward to the activity's on... handlers or fire a one-shot listener that an
 * earlier call... method stored, then clear it. The call... methods fill a bean and pass its
 * toString() to the matching UnityAccept... method on the activity. SetActivity must run first,
 * because every method that uses the activity returns silently while the field is null.
 */
package com.mr.sdk.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mr.sdk.U3DBaseActivity;
import com.mr.sdk.bean.U3DBgColorBean;
import com.mr.sdk.bean.U3DInitBean;
import com.mr.sdk.bean.U3DMeetOperaBean;
import com.mr.sdk.bean.U3DMeetUserBean;
import com.mr.sdk.bean.U3DMettListBean;
import com.mr.sdk.bean.U3DMettMsgBean;
import com.mr.sdk.bean.U3DvaluesBean;
import com.mr.sdk.event.EventAnimsGet;
import com.mr.sdk.event.EventGetAllObj;
import com.mr.sdk.event.EventMeetInit;
import com.mr.sdk.event.EventMeetMemberDel;
import com.mr.sdk.event.EventMeetMemberGet;
import com.mr.sdk.event.EventMeetStart;
import com.mr.sdk.event.EventScreenMap;
import com.mr.sdk.event.EventScreenSave;
import com.mr.sdk.event.EventScreenshot;

import java.util.ArrayList;
import java.util.List;

public class U3dEventUtil {

    public static final String TAG = "U3DBase>>>";

    /**
     * Target of every forwarded event and outgoing call. It stays null until SetActivity runs, so
     * until then the methods that use it do nothing.
     */
    public U3DBaseActivity activity;
    /**
     * Shared instance created on the first getInstance call; later calls return the same object
     * while this field is non-null.
     */
    public static U3dEventUtil instance;

    /**
     * 截图事件
     */
    public EventScreenshot eventScreenshot;
    /**
     * 地图保存
     */
    public EventScreenMap eventScreenMap;

    public EventMeetInit eventMeetInit;
    /**
     * Both the join and create success events share this slot. Whichever event runs first fires
     * the listener and clears it, so a second success event is dropped until a new listener is
     * set.
     */
    public EventMeetStart eventMeetStart;

    /**
     * Set by callMeetMemberGet and consumed and cleared by GetPlayerListEvent. If that event
     * arrives with no listener set, its payload is not parsed.
     */
    public EventMeetMemberGet eventMeetNemberGet;

    /**
     * Set by callMeetMemberDel and cleared after BlockJoinerSuccessEvent delivers one user ID. A
     * second del call made before the event arrives replaces the first listener.
     */
    public EventMeetMemberDel eventMeetNemberDel;

    public EventGetAllObj eventGetAllObj;

    public EventAnimsGet eventAnimsGet;

    public EventScreenSave eventScreenSave;

    public static U3dEventUtil getInstance() {
        if (instance == null) {
            instance = new U3dEventUtil();
        }
        return instance;
    }

    /**
     * Passing null here disables forwarding again, because every event and call method checks this
     * field first.
     */
    public void SetActivity(U3DBaseActivity activity) {
        this.activity = activity;
    }

    public void ErrorReturnEvent(final int type, final String error) {
        if (activity == null) return;
        // Called off the UI thread, the handler is queued and runs after this method returns; on
        // the UI thread it runs at once. The final parameters carry the values into the Runnable.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.onError(type, error);
            }
        });
    }

    public void UnityInitSuccessEvent() {
        if (activity == null) return;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.onInitSuccess();
            }
        });
    }

    public void NewPlayerJoinedEvent(final String value) {
        if (activity == null) return;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Gson gson = new Gson();
                // The JSON is parsed on the UI thread. Malformed JSON makes Gson throw
                // JsonSyntaxException there, while a null or empty string gives null, which is
                // passed on to onMeetMemberJonin.
                U3DMeetUserBean obj = gson.fromJson(value, new TypeToken<U3DMeetUserBean>() {
                }.getType());
                activity.onMeetMemberJonin(obj);
            }
        });
    }

    public void ReceiveNormalMeetingMsgEvent(final String msg) {
        if (activity == null) return;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.onMeetMsg(msg);
            }
        });
    }

    public void LeaveRoomEvent(final String value) {
        if (activity == null) return;

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // The value argument is never read; only the leave notification reaches the
                // activity.
                activity.onMeetMyLeave();
            }
        });
    }

    public void RoomOwnerLeftRoomEvent(final String newRoomOwnerId) {
        if (activity == null) return;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.onMeetEnd(newRoomOwnerId);
            }
        });
    }

    public void OtherPlayerDisconnectedEvent(final String value) {
        if (activity == null) return;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Gson gson = new Gson();
                // Parses the payload the same way as NewPlayerJoinedEvent, then hands the bean to
                // onMeetMemberLeave.
                U3DMeetUserBean obj = gson.fromJson(value, new TypeToken<U3DMeetUserBean>() {
                }.getType());
                activity.onMeetMemberLeave(obj);
            }
        });
    }

    public void JoinRoomSuccessEvent(final String meetingId) {
        if (activity == null) return;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Delivers meetingId to the listener stored by callMeetMemberJoin, then nulls the
                // slot so a repeated success event is ignored.
                if (null != eventMeetStart) {
                    eventMeetStart.onStart(meetingId);
                    eventMeetStart = null;
                }
            }
        });

    }

    /**
     * 踢人
     *
     * @param userId
     */
    public void BlockJoinerSuccessEvent(final String userId) {
        if (activity == null) return;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                if (null != eventMeetNemberDel) {
                    eventMeetNemberDel.onDel(userId);
                    eventMeetNemberDel = null;
                }
            }
        });
    }

    /**
     * 房间成员
     */
    public void GetPlayerListEvent(final String value) {
        if (activity == null) return;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Parsing runs only while a listener waits. If Gson returns null for a null or
                // empty value, the listener gets the empty list created here rather than null.
                if (null != eventMeetNemberGet) {
                    List<U3DMeetUserBean> list = new ArrayList<U3DMeetUserBean>();
                    Gson gson = new Gson();
                    // The anonymous TypeToken subclass keeps the generic argument, so Gson builds
                    // the list elements as U3DMeetUserBean.
                    U3DMettListBean<U3DMeetUserBean> U3DMett = gson.fromJson(value, new TypeToken<U3DMettListBean<U3DMeetUserBean>>() {
                    }.getType());
                    if (null != U3DMett) {
                        list = U3DMett.getPlayerList();
                    }
                    eventMeetNemberGet.onNember(list);
                    eventMeetNemberGet = null;
                }
            }
        });

    }

    public void CreateRoomSuccessEvent(final String meetingId) {
        if (activity == null) return;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Uses the same eventMeetStart slot as JoinRoomSuccessEvent, so one listener
                // serves both create and join.
                if (null != eventMeetStart) {
                    eventMeetStart.onStart(meetingId);
                    eventMeetStart = null;
                }
            }
        });
    }


    /*************************************** CALL *****************************************************/

    /**
     * 会议参数
     */
    public void callInit(U3DInitBean data) {
        if (activity == null) return;
        // Writes the app's package name into the caller's bean, so the passed object is changed,
        // and data must be non-null.
        data.setPakname(activity.getApplicationContext().getPackageName());
        activity.UnityAcceptInitConfigInfo(data.toString());
    }

    /**
     * 模型同步
     */
    public void callMeetDataSny() {
        if (activity == null) return;
        activity.UnityAcceptSynRoomOwnerModel();
    }

    @Deprecated
    public void callMeeting(String data) {
    }

    /**
     * 创建房间
     */
    public void callMeetMemberJoin(final Integer type, final String userId, final String roomId, final String nikename,final String iconurl,
                                   EventMeetStart event) {
        // The listener is stored before the activity check, so one set while activity is null
        // still stays pending for a later success event.
        eventMeetStart = event;
        callMeetMemberJoin(type, userId, roomId, nikename,iconurl);
    }

    /**
     * 创建房间
     */
    public void callMeetMemberJoin(final Integer type, final String userId, final String roomId, final String nikename,final String iconurl) {
        if (activity == null) return;
        U3DMeetUserBean data = new U3DMeetUserBean();
        data.setUserId(userId);
        data.setCodeId(roomId);
        // The version is always sent as "1.0"; callers cannot set it.
        data.setGameVersion("1.0");
        data.setAttenderTypeInt(type);
        data.setNickName(nikename);
        data.setAvatar(iconurl);
        activity.UnityAcceptJoinMeeting(data.toString());
    }

    /**
     * 离开房间
     */
    public void callMeetMemberLeave() {
        if (activity == null) return;
        activity.UnityAcceptLeavingMeeting();
    }

    /**
     * 播放控制
     */
    public void callMeetingOpera(boolean result) {
        if (activity == null) return;
        U3DMeetOperaBean data = new U3DMeetOperaBean();
        data.setResult(result);
        activity.UnityAcceptLockScreen(data.toString());
    }

    /**
     * 发送会议信息
     */
    public void callMeetMsg(String msg) {
        if (activity == null) return;
        U3DMettMsgBean data = new U3DMettMsgBean();
        data.setMsg(msg);
        activity.UnityAcceptSendNormMeetingMsg(data.toString());
    }

    /**
     * 剔除用户
     */
    public void callMeetMemberDel(String userId, EventMeetMemberDel event) {
        // As with the join overload, the listener is stored even when activity is null and the
        // request itself is skipped.
        eventMeetNemberDel = event;
        callMeetMemberDel(userId);
    }

    public void callMeetMemberDel(String userId) {
        if (activity == null) return;
        U3DMeetUserBean data = new U3DMeetUserBean();
        data.setUserId(userId);
        activity.UnityAcceptBlockJoiner(data.toString());
    }

    /**
     * 获取参与人信息
     */
    public void callMeetMemberGet(EventMeetMemberGet event) {
        // Unlike the join and del overloads, the listener is stored only after the activity check,
        // so it is dropped when activity is null.
        if (activity == null) return;
        eventMeetNemberGet = event;
        activity.UnityAcceptGetMeetingJoinerList();
    }

    @Deprecated
    public void callMeetingEnd() {
    }

    /**
     * 屏幕方向
     */
    public void callScreenOrientation(int type) {
        if (activity == null) return;
        U3DvaluesBean data = new U3DvaluesBean();
        data.setValues(type);
        activity.UnityAcceptScreenOrientation(data.toString());
    }

    @Deprecated
    public void callMeetingInit(EventMeetInit event) {
        eventMeetInit = event;
    }

    @Deprecated
    public void callMeetingInit() {
    }

    @Deprecated
    public void callMeetingSysData() {
    }

    /**
     * 设置模型背景颜色
     */
    public void callObjBGColor(String color) {
        if (activity == null) return;

        // color must be non-null. "#FF0000" is sent as "FF0000"; once the string starts with '#',
        // replace removes every '#' in it, so "#A#B" becomes "AB".
        if (color.startsWith("#")) {
            color = color.replace("#", "");
        }

        U3DBgColorBean data = new U3DBgColorBean();
        data.setColorValue(color);
        activity.UnityAcceptBackgroundColor(data.toString());
    }

    /**
     * 销毁
     */
    public void callArDestory() {
        if (activity == null) return;
        activity.UnityAcceptDestroyAR("");
    }

    /**
     * 启动AR
     */
    public void callArStart() {
        if (activity == null) return;
        activity.UnityAcceptStartAR("");
    }

    /**
     * 重置AR位置
     */
    public void callArPosition() {
        if (activity == null) return;
        activity.UnityAcceptARResetPosition("");
    }

}
