/*
 * Shows a 3D model in a Unity scene by sending string messages to the Unity object "GameCenter"
 * through sendToUnity. onCreate reports package and device info to the activity held by
 * UnityHolder, reads the model URL and code from the launch Intent that start builds, and attaches
 * the rotate and zoom touch listeners and the model button before loading the scene. Touch,
 * camera, outline and field-of-view actions each turn a message object into a string with toString
 * and pass it on. Gesture state sits in public fields behind static get and set helpers, and
 * clearModel unloads the current model and resets the URL, code and progress inherited from
 * U3dActivity.
 */
package com.quavonex.shopping.module.homepage.productdetail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.shopping.module.homepage.detail.ui.ModelClickListener;
import app.shopping.module.homepage.detail.ui.TouchRotateListener;
import app.shopping.module.homepage.detail.ui.TouchZoomListener;
import app.unity.bridge.data.DeviceInfo;
import app.unity.bridge.data.PackageInfo;
import app.unity.bridge.data.ProcessInfo;
import app.unity.bridge.data.scene.message.CameraRotateInfo;
import app.unity.bridge.data.scene.message.FovOffsetInfo;
import app.unity.bridge.data.scene.message.ModelRequest;
import app.unity.bridge.data.scene.message.OutlineInfo;
import app.unity.bridge.data.scene.message.ParentCheckInfo;
import app.unity.bridge.data.scene.message.SetupInfo;
import app.unity.bridge.data.scene.message.TouchEvent;
import app.unity.bridge.data.scene.message.TouchGeometry.Point2D;
import app.unity.bridge.holder.UnityHolder;

import com.quavonex.shopping.R;
import com.unity3d.player.UnityPlayer;

public class Show3DActivity1 extends U3dActivity {

    /**
     * Pinch and drag state; outside the static helpers below, this class never reads or writes
     * these values, so their meaning depends on the code that calls those helpers.
     */
    public float startDistance;
    public float currentDistance;
    public float lastDistance;
    public float lastX;
    public float downX;
    public float downY;
    public View rotateView;
    public View zoomView;
    public boolean modelLoaded = false;
    public ImageView modelButton;
    public boolean isPressed;
    /**
     * Starts at 0; like the gesture fields, it is only exposed through a static getter here.
     */
    public int touchMode = 0;
    public ModelRequest modelRequest;

    /**
     * Static forwarders let code that holds only an instance reference call these members without
     * going through the instance methods directly.
     */
    public static void accessClearModel(Show3DActivity1 activity) {
        activity.clearModel();
    }

    public static float getStartDistance(Show3DActivity1 activity) {
        return activity.startDistance;
    }

    public static boolean isModelLoaded(Show3DActivity1 activity) {
        return activity.modelLoaded;
    }

    public static int getTouchMode(Show3DActivity1 activity) {
        return activity.touchMode;
    }

    public static float getLastDistance(Show3DActivity1 activity) {
        return activity.lastDistance;
    }

    /**
     * Each setter returns the value it stored, so a caller can assign it and use it in the same
     * expression.
     */
    public static float setLastX(Show3DActivity1 activity, float lastX) {
        activity.lastX = lastX;
        return lastX;
    }

    public static boolean isPressed(Show3DActivity1 activity) {
        return activity.isPressed;
    }

    public static ModelRequest getModelRequest(Show3DActivity1 activity) {
        return activity.modelRequest;
    }

    public static float getDownX(Show3DActivity1 activity) {
        return activity.downX;
    }

    public static float getDownY(Show3DActivity1 activity) {
        return activity.downY;
    }

    public static float getCurrentDistance(Show3DActivity1 activity) {
        return activity.currentDistance;
    }

    public static float getLastX(Show3DActivity1 activity) {
        return activity.lastX;
    }

    public static float setStartDistance(Show3DActivity1 activity, float startDistance) {
        activity.startDistance = startDistance;
        return startDistance;
    }

    public static float setLastDistance(Show3DActivity1 activity, float lastDistance) {
        activity.lastDistance = lastDistance;
        return lastDistance;
    }

    public static float setDownX(Show3DActivity1 activity, float downX) {
        activity.downX = downX;
        return downX;
    }

    public static float setDownY(Show3DActivity1 activity, float downY) {
        activity.downY = downY;
        return downY;
    }

    public static float setCurrentDistance(Show3DActivity1 activity, float currentDistance) {
        activity.currentDistance = currentDistance;
        return currentDistance;
    }

    public static void accessRotateCamera(Show3DActivity1 activity, float x, float y, int inputDeviceId, boolean isMouse) {
        activity.rotateCamera(x, y, inputDeviceId, isMouse);
    }

    public static void accessRelease(Show3DActivity1 activity, TouchEvent event) {
        activity.release(event);
    }

    public static void accessOnPress(Show3DActivity1 activity, TouchEvent event) {
        activity.onPress(event);
    }

    public static void accessPress(Show3DActivity1 activity, TouchEvent event) {
        activity.press(event);
    }

    public static void accessSetFovOffset(Show3DActivity1 activity, FovOffsetInfo fovOffsetInfo) {
        activity.setFovOffset(fovOffsetInfo);
    }

    public static void accessOnRelease(Show3DActivity1 activity, TouchEvent event) {
        activity.onRelease(event);
    }

    /**
     * Replaces the stored request and returns the new one; loadScene builds its own request and
     * does not read this field.
     */
    public static ModelRequest setModelRequest(Show3DActivity1 activity, ModelRequest modelRequest) {
        activity.modelRequest = modelRequest;
        return modelRequest;
    }

    public static float accessDistance(Show3DActivity1 activity, Point2D point1, Point2D point2) {
        return activity.distance(point1, point2);
    }

    /**
     * The extra keys must match the ones onCreate reads; if they differ, the activity starts with
     * null URL and code.
     */
    public static void start(Context context, String modelUrl, String modelCode) {
        Intent intent = new Intent(context, Show3DActivity1.class);
        intent.putExtra("androidModelUrl", modelUrl);
        intent.putExtra("androidModelCode", modelCode);
        context.startActivity(intent);
    }

    // Intentionally empty.
    public static void doNothing(Show3DActivity1 activity) {
    }

    //初始化场景
    public void loadScene() {
        // Builds the request from the current modelUrl and modelCode, so it has to run after
        // onCreate has copied them from the Intent.
        sendToUnity("UnityAcceptLoadScene", new ModelRequest(modelUrl, modelCode).toString());
    }

    //清除模型
    public final void clearModel() {
        // Unload is skipped when there is no URL. The fields are then reset to empty strings, so a
        // second call only sends the GetAllModelRoot message.
        if (modelUrl != null && !modelUrl.isEmpty()) {
            unloadAndRelease(modelUrl, modelCode);
        }
        sendToUnity("UnityAcceptGetAllModelRoot", "");
        modelUrl = "";
        modelCode = "";
        progress = 0;
    }

    @Override
    public void onBackPressed() {
        // With the inherited flag set, the task goes to the background instead of the normal back
        // handling. The model is cleared and the button click is simulated in both cases, after
        // the back action.
        if (moveTaskToBackOnBack) {
            moveTaskToBack(true);
        } else {
            getOnBackPressedDispatcher().onBackPressed();
        }
        clearModel();
        modelButton.callOnClick();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PackageInfo packageInfo = new PackageInfo();
        Integer.valueOf(3);
        // The package name is sent only when an activity is registered in UnityHolder; otherwise
        // this step is skipped.
        UnityHolder holder = UnityHolder.getInstance();
        Activity activity = holder.activity;
        if (activity != null) {
            packageInfo.setPackageName(activity.getApplicationContext().getPackageName());
            holder.activity.sendPackageInfo(packageInfo.toString());
        }
        setContentView(R.layout.show3d);

        UnityHolder processHolder = UnityHolder.getInstance();
        if (processHolder.activity != null) {
            // A DeviceInfo is used as the ProcessInfo, and its string form is what gets sent.
            ProcessInfo info = new DeviceInfo();
            Integer.valueOf(3);
            processHolder.activity.sendProcessInfo(info.toString());
        }
        // If the activity was not launched through start, both extras are null and clearModel will
        // treat the model as absent.
        Intent intent = getIntent();
        String androidModelUrl = intent.getStringExtra("androidModelUrl");
        String androidModelCode = intent.getStringExtra("androidModelCode");
        modelUrl = androidModelUrl;
        modelCode = androidModelCode;
        rotateView = findViewById(R.id.rotate_view);
        zoomView = findViewById(R.id.zoom_view);
        modelButton = findViewById(R.id.model_button);

        // Both listeners get this activity, so they can reach the static helpers and the send
        // methods.
        rotateView.setOnTouchListener(new TouchRotateListener(this));
        zoomView.setOnTouchListener(new TouchZoomListener(this));
        loadScene();

        modelButton.setOnClickListener(new ModelClickListener(this));
        // Progress text and bar start at 0% for every new model load.
        getProgressText().setText(getString(R.string.progress_text_string, "0%"));
        getProgressBar().setProgress(0);
    }

    public void addModel(String modelCode) {
        sendToUnity("UnityAcceptAddModel", modelCode);
    }

    public void unloadAndRelease(String modelUrl, String modelCode) {
        sendToUnity("UnityAcceptUnloadScene", modelUrl);
        sendToUnity("UnityAcceptReleaseScene", modelCode);
    }

    /**
     * Every message goes to the same Unity object, and the method name selects the handler on the
     * Unity side. Each call is logged with its payload.
     */
    public final void sendToUnity(String method, String msg) {
        Log.d(">>>call:", method + ">>>:" + msg);
        UnityPlayer.UnitySendMessage("GameCenter", method, msg);
    }

    public interface ParentCallback {
    }

    public void setup(SetupInfo setupInfo) {
        throw null;
    }

    public final void release(TouchEvent event) {
        sendToUnity("UnityAcceptRelease", event.toString());
    }

    public final void onRelease(TouchEvent event) {
        sendToUnity("UnityAcceptOnRelease", event.toString());
    }

    public final void press(TouchEvent event) {
        sendToUnity("UnityAcceptPress", event.toString());
    }

    public final void onPress(TouchEvent event) {
        sendToUnity("UnityAcceptOnPress", event.toString());
    }

    /**
     * Fixed camera parameters go with the point, so only the position, input device id and mouse
     * flag change from call to call.
     */
    public final void rotateCamera(float x, float y, int inputDeviceId, boolean isMouse) {
        Point2D point2D = new Point2D(x, y);
        CameraRotateInfo rotateInfo = new CameraRotateInfo(point2D, 5f, false, -89.9f, 89.9f, 1.8f, 0, inputDeviceId, isMouse);
        sendToUnity("UnityAcceptCameraRotate", rotateInfo.toString());
    }

    public void showOutline(OutlineInfo outlineInfo) {
        sendToUnity("UnityAcceptShowOutLine", outlineInfo.toString());
    }

    public void checkIsParent(ParentCheckInfo info, ParentCallback callback) {
        sendToUnity("UnityAcceptCheckIsParent", info.toString());
    }

    public final void setFovOffset(FovOffsetInfo fovOffsetInfo) {
        sendToUnity("UnityAcceptSetCameraFieldOfViewOffset", fovOffsetInfo.toString());
    }

    /**
     * Euclidean distance between two points; for example, (0,0) and (3,4) give sqrt(9+16) = 5.
     */
    public final float distance(Point2D point1, Point2D point2) {
        float x = point1.x - point2.x;
        float y = point1.y - point2.y;
        return (float) Math.sqrt((x * x) + (y * y));
    }
}
