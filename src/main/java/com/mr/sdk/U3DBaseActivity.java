/*
 * Base activity that embeds a UnityPlayer and carries messages in both directions between Android
 * and the Unity scene. onCreate creates the player, makes it the first content view and registers
 * this activity with the U3dEventUtil singleton. The setContentView overrides then add any
 * subclass layout above the player instead of replacing it. Lifecycle, focus, memory and most
 * input events are forwarded to the player, while the back key stays with the platform. The
 * UnityAccept methods send commands into Unity by method name, and the event methods forward their
 * arguments by reflection to the same-named method on U3dEventUtil.
 */
package com.mr.sdk;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.mr.sdk.event.U3DReturnEvent;
import com.mr.sdk.utils.ReflectUtil;
import com.mr.sdk.utils.U3dEventUtil;
import com.unity3d.player.UnityPlayer;

public abstract class U3DBaseActivity extends AppCompatActivity implements U3DReturnEvent {
    /**
     * Boolean intent extra; when true, back moves the task to the background instead of finishing.
     */
    public static final String AGM_RUNBACK = "runBack";
    public static final String TAG = "U3DBase>>>";
    public U3dEventUtil u3dEventUtil;
    /**
     * Reloaded from the intent on every onResume, so a changed extra takes effect the next time
     * the activity resumes.
     */
    public boolean runInBack = false;

    /**
     * Null until onCreate. onStart, onResume, configuration, memory, focus and input callbacks use
     * it without a null check; only onPause, onStop and onDestroy check.
     */
    public UnityPlayer mUnityPlayer;

    private void callU3d(String method, String msg) {
        // Logs every outgoing call with its method name and payload before sending.
        Log.d(">>>call:", method + ">>>:" + msg);
        // Sends to the Unity object named GameCenter, calling the given method with one string
        // argument.
        UnityPlayer.UnitySendMessage("GameCenter", method, msg);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mUnityPlayer.configurationChanged(newConfig);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The feature request must precede super.onCreate and any content view, otherwise it
        // throws.
        requestWindowFeature(1);
        super.onCreate(bundle);
        getWindow().setFormat(2);
        mUnityPlayer = new UnityPlayer(this);
        // Passes through the override below, which adds the player at match-parent size. It is
        // added first, so a layout a subclass sets later sits above it.
        setContentView(mUnityPlayer);
        mUnityPlayer.requestFocus();

        // The event methods below forward into this same shared instance, so it must know the
        // current activity.
        u3dEventUtil = U3dEventUtil.getInstance();
        u3dEventUtil.SetActivity(this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        // Only stores the intent; runInBack picks up its extra on the next onResume.
        setIntent(intent);
    }

    @Override
    public void onDestroy() {
        // The player is quit before the activity's own teardown.
        if (mUnityPlayer != null) mUnityPlayer.quit();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mUnityPlayer != null) mUnityPlayer.pause();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mUnityPlayer != null) mUnityPlayer.stop();
    }

    @Override
    public void onStart() {
        super.onStart();
        mUnityPlayer.start();
    }

    @Override
    public void onResume() {
        super.onResume();
        mUnityPlayer.resume();
        // A missing extra means false, so back finishes the activity by default.
        runInBack = getIntent().getBooleanExtra(AGM_RUNBACK, false);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mUnityPlayer.lowMemory();
    }

    @Override
    public void onTrimMemory(int i) {
        super.onTrimMemory(i);
        // Level 15 is handled like onLowMemory; other levels are passed only to the superclass.
        if (i == 15) {
            mUnityPlayer.lowMemory();
        }
    }

    @Override
    public void onBackPressed() {
        // Example: an intent with runBack=true keeps the activity alive in the background when
        // back is pressed; without it the default back handling runs.
        if (runInBack) {
            moveTaskToBack(true);
        }else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Back key events take normal dispatch so they reach onKeyDown, onKeyUp and then
        // onBackPressed, never the player.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return super.dispatchKeyEvent(event);
        }
        // Of the remaining keys, only ACTION_MULTIPLE events go straight to the player. Down and
        // up events arrive in onKeyDown and onKeyUp below.
        return event.getAction() == KeyEvent.ACTION_MULTIPLE ? mUnityPlayer.injectEvent(event) : super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // Back goes to the superclass so the platform's back handling can reach onBackPressed;
            // every other key goes to the player.
            return super.onKeyUp(keyCode, event);
        }
        return mUnityPlayer.injectEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        return mUnityPlayer.injectEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mUnityPlayer.injectEvent(event);
    }

    @Override
    public boolean onGenericMotionEvent(MotionEvent event) {
        return mUnityPlayer.injectEvent(event);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        mUnityPlayer.windowFocusChanged(hasFocus);
    }

    @Override
    public void setContentView(int layoutResId) {
        // Inflated without a parent, then added over the existing content. The Unity view stays
        // underneath as a sibling.
        View inflate = getLayoutInflater().inflate(layoutResId, null);
        addContentView(inflate, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void setContentView(View view) {
        // Adding instead of replacing is what lets the player from onCreate and any later layout
        // coexist in the same window.
        addContentView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        // Same overlay behaviour, but with the caller's layout params.
        addContentView(view, params);
    }

    public void UnityAcceptARResetPosition(String param) {
        callU3d("UnityAcceptARResetPosition", param);
    }

    public void UnityAcceptStartAR(String param) {
        callU3d("UnityAcceptStartAR", param);
    }

    public void UnityAcceptDestroyAR(String param) {
        callU3d("UnityAcceptDestroyAR", param);
    }

    public void UnityAcceptResetCurModelPos() {
        // Commands without a payload send an empty string as the message.
        callU3d("UnityAcceptResetCurModelPos", "");
    }

    public void UnityAcceptResetAllPos() {
        callU3d("UnityAcceptResetAllPos", "");
    }

    public void UnityAcceptSetModelVisible(String param) {
        callU3d("UnityAcceptSetModelVisible", param);
    }

    public void UnityAcceptSetCurModelPartVisible(String param) {
        callU3d("UnityAcceptSetCurModelPartVisible", param);
    }

    public void UnityAcceptSetSpeedConfigInfo(String param) {
        callU3d("UnityAcceptSetSpeedConfigInfo", param);
    }

    public void UnityAcceptBlockJoiner(String param) {
        callU3d("UnityAcceptBlockJoiner", param);
    }

    public void UnityAcceptSetTransparentExchange(String param) {
        callU3d("UnityAcceptSetTransparentExchange", param);
    }

    public void UnityAcceptSplitMesh(String param) {
        callU3d("UnityAcceptSplitMesh", param);
    }

    public void UnityAcceptGetSceneMap(String param) {
        callU3d("UnityAcceptGetSceneMap", param);
    }

    public void UnityAcceptScreenOrientation(String param) {
        callU3d("UnityAcceptScreenOrientation", param);
    }

    public void UnityAcceptCleanCache(String param) {
        callU3d("UnityAcceptCleanCache", param);
    }

    public void UnityAcceptBackgroundColor(String param) {
        callU3d("UnityAcceptBackgroundColor", param);
    }

    public void UnityAcceptLockScreen(String param) {
        callU3d("UnityAcceptLockScreen", param);
    }

    public void UnityAcceptPlayAnimator(String animatorName) {
        callU3d("UnityAcceptPlayAnimator", animatorName);
    }

    public void UnityAcceptGetAnimatorClipNames(String modelId) {
        callU3d("UnityAcceptGetAnimatorClipNames", modelId);
    }

    public void UnityAcceptSetAnimatorPlaySpeed(String param) {
        callU3d("UnityAcceptSetAnimatorPlaySpeed", param);
    }

    public void UnityAcceptInitConfigInfo(String param) {
        callU3d("UnityAcceptInitConfigInfo", param);
    }

    public void UnityAcceptModelExchange() {
        callU3d("UnityAcceptModelExchange", "");
    }

    public void UnityAcceptJoinMeeting(String param) {
        callU3d("UnityAcceptJoinMeeting", param);
    }

    public void UnityAcceptLeavingMeeting() {
        callU3d("UnityAcceptLeavingMeeting", "");
    }

    public void UnityAcceptSynRoomOwnerModel() {
        callU3d("UnityAcceptSynRoomOwnerModel", "");
    }

    public void UnityAcceptGetMeetingJoinerList() {
        callU3d("UnityAcceptGetMeetingJoinerList", "");
    }

    public void UnityAcceptSendNormMeetingMsg(String param) {
        callU3d("UnityAcceptSendNormMeetingMsg", param);
    }

    public void UnityAcceptSetModelAlpha(String modelAlpha) {
        callU3d("UnityAcceptSetModelAlpha", modelAlpha);
    }

    @Deprecated
    public void UnityAcceptSetLight(String param) {
        callU3d("UnityAcceptSetLight", param);
    }

    public void UnityAcceptSetModelOpStatus(String param) {
        callU3d("UnityAcceptSetModelOpStatus", param);
    }

    public void UnityAcceptSetOpModelEnable(String param) {
        callU3d("UnityAcceptSetOpModelEnable", param);
    }

    ////////////////////////////////////// U3D事件 //////////////////////////////////////

    /**
     * Unity 初始化完成事件
     */
    public void UnityInitSuccessEvent() {
        Log.d(TAG, "UnityInitSuccessEvent");
        // Calls the U3dEventUtil method of the same name by reflection, with no arguments.
        ReflectUtil.getInstance().invokeMethod(u3dEventUtil, "UnityInitSuccessEvent");
    }

    /**
     * 创建房间成功事件
     *
     * @param param 返回信息
     */
    public void CreateRoomSuccessEvent(String param) {
        // The string parameter is forwarded unchanged as the single argument of the reflected
        // call.
        ReflectUtil.getInstance().invokeMethod(u3dEventUtil, "CreateRoomSuccessEvent", param);
    }

    /**
     * 加入房间成功事件
     *
     * @param param 返回信息
     */
    public void JoinRoomSuccessEvent(String param) {
        ReflectUtil.getInstance().invokeMethod(u3dEventUtil, "JoinRoomSuccessEvent", param);
    }

    /**
     * 离开房间事件
     *
     * @param param 返回信息
     */
    public void LeaveRoomEvent(String param) {
        ReflectUtil.getInstance().invokeMethod(u3dEventUtil, "LeaveRoomEvent", param);
    }

    /**
     * 其他人离开房间事件
     *
     * @param param 返回信息
     */
    public void OtherPlayerDisconnectedEvent(String param) {
        ReflectUtil.getInstance().invokeMethod(u3dEventUtil, "OtherPlayerDisconnectedEvent", param);
    }

    /**
     * 房主离开房间事件
     *
     * @param param 返回信息
     */
    public void RoomOwnerLeftRoomEvent(String param) {
        ReflectUtil.getInstance().invokeMethod(u3dEventUtil, "RoomOwnerLeftRoomEvent", param);
    }

    /**
     * 屏蔽不邀请的人加入会议成功事件
     *
     * @param param 返回信息
     */
    public void BlockJoinerSuccessEvent(String param) {
        ReflectUtil.getInstance().invokeMethod(u3dEventUtil, "BlockJoinerSuccessEvent", param);
    }

    /**
     * 取得所有人数清单事件
     *
     * @param param 返回信息
     */
    public void GetPlayerListEvent(String param) {
        ReflectUtil.getInstance().invokeMethod(u3dEventUtil, "GetPlayerListEvent", param);
    }

    /**
     * 接收会议信息事件
     *
     * @param param 返回信息
     */
    public void ReceiveNormalMeetingMsgEvent(String param) {
        ReflectUtil.getInstance().invokeMethod(u3dEventUtil, "ReceiveNormalMeetingMsgEvent", param);
    }

    /**
     * 有新人加入会议事件
     *
     * @param param 返回信息
     */
    public void NewPlayerJoinedEvent(String param) {
        ReflectUtil.getInstance().invokeMethod(u3dEventUtil, "NewPlayerJoinedEvent", param);
    }

    /**
     * 错误返回
     */
    public void ErrorReturnEvent(int error_code, String param) {
        // Passes the int code and the message as two arguments to the reflected method, in that
        // order.
        ReflectUtil.getInstance().invokeMethod(u3dEventUtil, "ErrorReturnEvent", error_code, param);
    }

    public UnityPlayer getUnityPlayer() {
        return mUnityPlayer;
    }
}
