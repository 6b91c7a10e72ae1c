/*
 * Runs the 3D / AR product view over the Unity player. onCreate binds the overlay's views,
 * attaches one app.ar.listeners object to each button, colour panel, joystick and touch surface,
 * and then reads the intent to choose scene or object mode and request the model. Each command is
 * a Unity method name plus a payload string, usually a bean's toString, sometimes empty or a plain
 * number. Unity's replies arrive in the Event methods, which update currentTab, sceneStatusOn, the
 * edit bar and the meeting tip. The listeners keep their gesture state (touch point, zoom,
 * rotation, scale, pending model) on this activity through the static getters and setters, so
 * every listener reads and writes the same values.
 */
package com.quavonex.shopping.module.homepage.productdetail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.mr.sdk.U3DNewBaseActivity;
import com.mr.sdk.bean.U3DMeetOperaBean;
import com.mr.sdk.bean.U3DSplitBean;
import com.mr.sdk.bean.sdk_3_2.bean.CameraCommonBean;
import com.mr.sdk.bean.sdk_3_2.bean.InputBean;
import com.mr.sdk.bean.sdk_3_2.bean.MoveParamBean;
import com.mr.sdk.bean.sdk_3_2.bean.ShowOutlineBean;
import com.mr.sdk.bean.sdk_3_2.bean.U3DFindChildBean;
import com.mr.sdk.bean.sdk_3_2.bean.U3DLoadObjBean;
import com.mr.sdk.bean.sdk_3_2.bean.U3DModuleBaseBean;
import com.mr.sdk.bean.sdk_3_3.bean.ARBean;
import com.mr.sdk.bean.sdk_3_3.bean.CalculateBean;
import com.mr.sdk.bean.sdk_3_3.bean.CommonBean;
import com.mr.sdk.bean.sdk_3_3.bean.IdBase;
import com.mr.sdk.bean.sdk_3_3.bean.JoinMeetingBean;
import com.mr.sdk.bean.sdk_3_3.bean.ReflectionProbeBean;
import com.mr.sdk.bean.sdk_3_3.bean.RotateBean;
import com.mr.sdk.bean.sdk_3_3.bean.SendCommunicationBean;
import com.mr.sdk.view.LightView;
import com.mr.sdk.view.RockerView;
import com.mr.sdk.view.SelectColorView;
import com.mr.sdk.view.TouchView;
import com.quavonex.shopping.R;

import app.ar.listeners.ArCloseRunnable;
import app.ar.listeners.ArOpenRunnable;
import app.ar.listeners.ArSwitchListener;
import app.ar.listeners.BackClickListener;
import app.ar.listeners.BackgroundColorSelectListener;
import app.ar.listeners.CameraTouchListener;
import app.ar.listeners.ColorPanelSelectListener;
import app.ar.listeners.ColorPanelToggleClickListener;
import app.ar.listeners.ColorSelectListener;
import app.ar.listeners.CreateRoomClickListener;
import app.ar.listeners.DestroyModelListener;
import app.ar.listeners.ExchangeModelListener;
import app.ar.listeners.FullSplitClickListener;
import app.ar.listeners.HalfIntensityClickListener;
import app.ar.listeners.HideInfoRunnable;
import app.ar.listeners.LayoutToggleClickListener;
import app.ar.listeners.LayoutVisibilityClickListener;
import app.ar.listeners.LightChangeListener;
import app.ar.listeners.MeetOperaClickListener;
import app.ar.listeners.MeetOperaListener;
import app.ar.listeners.ModeSwitchClickListener;
import app.ar.listeners.ModelFocusListener;
import app.ar.listeners.ModelInstanceDestroyListener;
import app.ar.listeners.ModelTouchListener;
import app.ar.listeners.OperableToggleListener;
import app.ar.listeners.OperateListener;
import app.ar.listeners.OperateNavigateListener;
import app.ar.listeners.OutlineHideListener;
import app.ar.listeners.PanelToggleClickListener;
import app.ar.listeners.RefreshClickListener;
import app.ar.listeners.ResetClickListener;
import app.ar.listeners.ResetViewsRunnable;
import app.ar.listeners.RockerMoveListener;
import app.ar.listeners.SceneLightClickListener;
import app.ar.listeners.SearchClickListener;
import app.ar.listeners.TargetTouchListener;
import app.ar.listeners.ToggleViewListener;

/**
 * 商品 3D / AR 展示页: the Unity player (U3DNewBaseActivity) with the model's panels laid over it.
 * ProductDetailActivity starts it with runBack, agm_type and "3_3_1_data" (a U3DLoadObjBean as
 * JSON: the model's url and code). Every button and gesture is turned into a message to Unity's
 * GameCenter (callU3dFunc); the methods ending in Event are the ones Unity calls back.
 *
 * The listeners of app.ar.listeners reach the touch state and the panels through the static
 * accessors below.
 */
public class U3DDActivity extends U3DNewBaseActivity {

    /** The extra ProductDetailActivity puts the model into. */
    public static final String AGM_DATA = "3_3_1_data";
    /** The key the AR engine is started with (UnityAcceptStartAR). */
    public static final String EASY_AR_KEY = "YOUR_EASYAR_KEY";

    /** The answer Unity gives to checkIsParent. */
    public interface ParentCheckCallback {
        /**
         * The default does nothing, so a caller that passes an empty implementation simply drops
         * Unity's answer.
         */
        default void onParentChecked(boolean isParent) {
        }
    }

    // panels and buttons the listeners use
    public TextView btnObjAr;
    public TextView btnToggleMeeting;
    /**
     * Given a TargetTouchListener in initEvent, so AR-mode touches go to a different listener than
     * model or scene touches.
     */
    public View viewArTouch;
    public View modelPartView;
    public TextView meetingTips;
    public View meetingView;
    public View operationLayout;
    public EditText roomIdInput;
    public EditText roomMsgInput;
    public SelectColorView selectColorView;
    public TextView toggleJoinType;
    /**
     * Clicking it runs ArSwitchListener; compare openSyn, which sends the on/off sync state to
     * Unity.
     */
    public CompoundButton toggleSyn;

    /**
     * These stay private; listeners reach them through the instance getters and static accessors
     * further down.
     */
    private ImageView imgObjBg;
    private View objEditLayout;
    private LightView viewSceneLight;
    private TextView btnObjOperate;
    private TextView btnSceneLightColor;
    private SelectColorView objColorView;
    private SelectColorView sceneColorView;
    /**
     * Only one of touchView and sceneTouchView is visible at a time: loadFromIntent shows
     * sceneTouchView and rockerView for the scene type, and touchView for the others.
     */
    private TouchView touchView;
    private View sceneTouchView;
    private RockerView rockerView;

    // touch state shared by the touch listeners
    private float touchX;
    /**
     * touchX through scaleFactor are only stored here; in this class they are read and written
     * solely by the static accessors the listeners call.
     */
    private float touchY;
    private float zoomStart;
    private float rotateX;
    private float rotateY;
    private float scaleFactor;

    /** A model waiting to be placed where the finger is lifted (ModelTouchListener). */
    private U3DLoadObjBean loadObjBean;
    /**
     * Starts false and changes only through setUiVisible.
     */
    private boolean uiVisible;
    /** 可操作: the model buttons act only while this is on. */
    private boolean gyroEnabled;
    /**
     * A single instance that is reused. getMoveParam stamps the current target id on it before
     * each return, so every caller gets and changes this same object.
     */
    private final MoveParamBean moveParam = new MoveParamBean();
    /** The instance a drag moves (the others are rotated). */
    private int currentTab;
    /**
     * Read by listeners through getSceneInstanceId.
     */
    private int sceneInstanceId;
    /**
     * Set by startAr and cleared by stopAr, so isArRunning lets a listener choose between opening
     * and closing AR.
     */
    private boolean arRunning;
    /** On once a model or scene has been asked for, so AR has something to show. */
    private boolean sceneStatusOn;
    /**
     * Holds at most one pending answer. checkIsParent replaces whatever is stored, and
     * CheckIsParentEvent consumes it.
     */
    private ParentCheckCallback parentCheckCallback;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The order matters: initEvent and loadFromIntent use the fields findViews fills, and
        // loadFromIntent's visibilities override the layout's defaults.
        super.onCreate(savedInstanceState);
        // Added over the Unity player (see U3DNewBaseActivity.setContentView).
        setContentView(R.layout.activity_u3dd);
        findViews();
        initEvent();
        loadFromIntent();
    }

    private void findViews() {
        // viewLoad, pgLoad and txtLoad are not declared in this class, so they are fields of the
        // base activity, assigned from this layout.
        viewLoad = findViewById(R.id.view_load);
        pgLoad = (ProgressBar) findViewById(R.id.pg_load);
        txtLoad = (TextView) findViewById(R.id.txt_load);

        btnObjAr = findViewById(R.id.obj_ar);
        btnToggleMeeting = findViewById(R.id.btn_toggle_meeting);
        btnObjOperate = findViewById(R.id.btn_obj_operate);
        imgObjBg = findViewById(R.id.img_obj_bg);
        operationLayout = findViewById(R.id.view_obj);
        modelPartView = findViewById(R.id.model_part_view);
        objEditLayout = findViewById(R.id.view_obj_edit);

        touchView = findViewById(R.id.view_touch);
        sceneTouchView = findViewById(R.id.view_touch_scene);
        viewArTouch = findViewById(R.id.view_ar_touch);

        btnSceneLightColor = findViewById(R.id.btn_scene_lightColor);
        viewSceneLight = findViewById(R.id.view_scene_light);
        rockerView = findViewById(R.id.img_scene_joy);
        objColorView = findViewById(R.id.view_obj_select_color);
        sceneColorView = findViewById(R.id.view_scene_color);
        selectColorView = findViewById(R.id.view_light_color);

        meetingView = findViewById(R.id.meeting_view);
        meetingTips = findViewById(R.id.meeting_tips);
        roomIdInput = findViewById(R.id.room_id);
        roomMsgInput = findViewById(R.id.room_sendMsg);
        toggleJoinType = findViewById(R.id.toggle_join_type);
        toggleSyn = findViewById(R.id.btn_Syn);
    }

    private void initEvent() {
        // Each listener receives this activity and works through its public methods and static
        // accessors.
        findViewById(R.id.img_obj_back).setOnClickListener(new BackClickListener(this));
        btnObjAr.setOnClickListener(new ModeSwitchClickListener(this));
        btnObjOperate.setOnClickListener(new OperableToggleListener(this));
        btnToggleMeeting.setOnClickListener(new LayoutToggleClickListener(this));
        findViewById(R.id.btn_scene_meeting).setOnClickListener(new LayoutVisibilityClickListener(this));

        // model buttons
        findViewById(R.id.btn_obj_move).setOnClickListener(new OperateListener(this));
        // The reset button here and the edit bar's reset (img_obj_edit_reset) share
        // OperateNavigateListener; likewise both exchange buttons use ExchangeModelListener.
        findViewById(R.id.btn_obj_resetPos).setOnClickListener(new OperateNavigateListener(this));
        findViewById(R.id.btn_obj_exchange).setOnClickListener(new ExchangeModelListener(this));
        findViewById(R.id.btn_obj_transparent).setOnClickListener(new HalfIntensityClickListener(this));
        findViewById(R.id.btn_obj_split_all).setOnClickListener(new FullSplitClickListener(this));
        findViewById(R.id.btn_obj_allshow).setOnClickListener(new MeetOperaClickListener(this));
        findViewById(R.id.btn_obj_hide).setOnClickListener(new MeetOperaListener(this));
        findViewById(R.id.btn_obj_lightColor).setOnClickListener(new PanelToggleClickListener(this));
        // Tapping the background image runs ToggleViewListener.
        imgObjBg.setOnClickListener(new ToggleViewListener(this));
        findViewById(R.id.btn_syn_toother).setOnClickListener(new ResetClickListener(this));

        // the edit bar of the selected model
        findViewById(R.id.img_obj_edit_cancel).setOnClickListener(new OutlineHideListener(this));
        findViewById(R.id.img_obj_edit_change).setOnClickListener(new ExchangeModelListener(this));
        findViewById(R.id.img_obj_edit_copy).setOnClickListener(new DestroyModelListener(this));
        findViewById(R.id.img_obj_edit_del).setOnClickListener(new ModelInstanceDestroyListener(this));
        findViewById(R.id.img_obj_edit_flip).setOnClickListener(new ModelFocusListener(this));
        findViewById(R.id.img_obj_edit_reset).setOnClickListener(new OperateNavigateListener(this));

        // colours and light
        objColorView.setEvent(new ColorSelectListener(this));
        sceneColorView.setEvent(new ColorPanelSelectListener(this));
        selectColorView.setEvent(new BackgroundColorSelectListener(this));
        btnSceneLightColor.setOnClickListener(new ColorPanelToggleClickListener(this));
        findViewById(R.id.img_scene_light).setOnClickListener(new SceneLightClickListener(this));
        viewSceneLight.setEvent(new LightChangeListener(this));

        // gestures
        final ModelTouchListener modelTouchListener = new ModelTouchListener(this);
        // TouchView calls back with a pointer index, which is dropped. The one ModelTouchListener
        // created above gets every event with only the view and the event.
        touchView.setSdkOnTouchListener(new TouchView.OnSdkTouchListener() {
            @Override
            public void onTouch(View v, MotionEvent event, int index) {
                modelTouchListener.onTouch(v, event);
            }
        });
        // Camera dragging in the scene type; the joystick below also drives the scene.
        sceneTouchView.setOnTouchListener(new CameraTouchListener(this));
        viewArTouch.setOnTouchListener(new TargetTouchListener(this));
        rockerView.setOnShakeListener(new RockerMoveListener(this));

        // meeting
        toggleJoinType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips between the two labels by comparing the current text's characters. Any
                // text other than "创建房间" becomes "创建房间", so a first tap on some other layout text
                // lands on that label.
                toggleJoinType.setText("创建房间".contentEquals(toggleJoinType.getText()) ? "加入房间" : "创建房间");
            }
        });
        findViewById(R.id.join_room).setOnClickListener(new CreateRoomClickListener(this));
        findViewById(R.id.btn_send_msg).setOnClickListener(new SearchClickListener(this));
        findViewById(R.id.btn_exit_room).setOnClickListener(new RefreshClickListener(this));
        toggleSyn.setOnClickListener(new ArSwitchListener(this));

        // gyroEnabled is still false at this point, so the button always starts as "不可操作".
        btnObjOperate.setText(gyroEnabled ? "可操作" : "不可操作");
    }

    /**
     * AGM_TYPE_SENCE walks the scene (camera drag and joystick); the object types show the model.
     * AGM_TYPE_MODELLIST keeps the model to be placed where the screen is next touched.
     */
    private void loadFromIntent() {
        // A missing extra falls back to AGM_TYPE_OBJ, which shows the object panels.
        int type = getIntent().getIntExtra(AGM_TYPE, AGM_TYPE_OBJ);
        boolean scene = type == AGM_TYPE_SENCE;
        // The scene type shows the camera touch surface and joystick and hides the model touch
        // surface and operation panel; every other type does the opposite.
        sceneTouchView.setVisibility(scene ? View.VISIBLE : View.GONE);
        touchView.setVisibility(scene ? View.GONE : View.VISIBLE);
        rockerView.setVisibility(scene ? View.VISIBLE : View.GONE);
        operationLayout.setVisibility(scene ? View.GONE : View.VISIBLE);

        String data = getIntent().getStringExtra(AGM_DATA);
        // A missing or empty extra gives null without calling Gson.
        U3DLoadObjBean model = TextUtils.isEmpty(data) ? null : new Gson().fromJson(data, U3DLoadObjBean.class);
        // Without a model or its url, nothing is requested from Unity, the edit bar stays hidden
        // and sceneStatusOn remains false.
        if (model == null || TextUtils.isEmpty(model.url)) {
            objEditLayout.setVisibility(View.GONE);
            return;
        }
        // Set before the type branch, so a model that is only waiting to be placed also counts as
        // requested.
        sceneStatusOn = true;
        if (type == AGM_TYPE_MODELLIST) {
            // Nothing is sent to Unity yet; ModelTouchListener reads this through getLoadObjBean
            // when the finger is lifted.
            loadObjBean = model;
        } else {
            // Every non-list type asks Unity for the model at once, sending the bean's string
            // form.
            setShowModel(true);
            UnityAcceptLoadModel(model.toString());
        }
    }

    // ------------------------------------------------------------------ Unity callbacks

    @Override
    public void onLoadSceneCompleteEvent(String sceneName, String assetsBundleUrl) {
        // Set here too, so a scene loaded by Unity alone also makes sceneStatusOn true.
        sceneStatusOn = true;
    }

    @Override
    public void onLoadModelCompleteEvent(int inId) {
        sceneStatusOn = true;
        // The newly loaded instance becomes the current one, and the edit bar appears for it.
        currentTab = inId;
        objEditLayout.setVisibility(View.VISIBLE);
    }

    /** Unity's answer to checkIsParent: "true" when the instance is a child of the root. */
    public void CheckIsParentEvent(String result) {
        // The callback is taken and cleared before it runs, so a callback that calls checkIsParent
        // again registers a fresh one instead of being wiped. With nothing pending the answer is
        // ignored.
        final ParentCheckCallback callback = parentCheckCallback;
        parentCheckCallback = null;
        // parseBoolean gives true only for "true" in any letter case; any other text, null
        // included, gives false.
        if (callback != null) callback.onParentChecked(Boolean.parseBoolean(result));
    }

    public void CreateRoomSuccessEvent(String meetingId) {
        // The tip shows the label followed by the id Unity returned; showMeetingTip hides it after
        // three seconds.
        showMeetingTip("房间已创建：" + meetingId);
    }

    public void JoinRoomSuccessEvent(String meetingId) {
        showMeetingTip("已加入房间：" + meetingId);
    }

    public void LeaveRoomEvent(String msg) {
        // runOnUiThread runs the reset at once on the main thread and posts it from any other
        // thread, so a Unity callback can reset views.
        runOnUiThread(new ResetViewsRunnable(this));
    }

    public void ReceiveNormMeetingMsgEvent(String msg) {
        showMeetingTip(msg);
    }

    // ------------------------------------------------------------------ commands to Unity

    public float calcDistance(U3DModuleBaseBean.Vector2 a, U3DModuleBaseBean.Vector2 b) {
        // Straight-line distance between two points: (0,0) and (3,4) give 5.
        return (float) Math.hypot(a.x - b.x, a.y - b.y);
    }

    public void sendPress(InputBean bean) {
        // Press, drag and release forward one touch sequence to Unity; the listeners call them in
        // that order through the static wrappers.
        callU3dFunc("UnityAcceptInputPress", bean.toString());
    }

    public void sendDrag(InputBean bean) {
        callU3dFunc("UnityAcceptInputDrag", bean.toString());
    }

    public void sendRelease(InputBean bean) {
        callU3dFunc("UnityAcceptInputRelease", bean.toString());
    }

    public void setCameraFovOffset(CameraCommonBean bean) {
        // Forwards the bean unchanged; the listeners set the field-of-view offset in it.
        callU3dFunc("UnityAcceptSetCameraFieldOfViewOffset", bean.toString());
    }

    public void copyModel(int instanceId) {
        IdBase base = new IdBase();
        base.instanceId = instanceId;
        // Unity is sent only the instance id to copy.
        callU3dFunc("UnityAcceptCopyModelInstance", base.toString());
    }

    public void checkIsParent(U3DFindChildBean bean, ParentCheckCallback callback) {
        // Stored before the call, so an answer arriving during or right after callU3dFunc still
        // finds it.
        parentCheckCallback = callback;
        callU3dFunc("UnityAcceptCheckIsParent", bean.toString());
    }

    public void exchangeModel() {
        // The empty payload means Unity applies the exchange to whatever it treats as current.
        callU3dFunc("UnityAcceptModelExchange", "");
    }

    public void gyroscopeMoveModel(int instanceId, U3DModuleBaseBean.Vector2 drag) {
        CalculateBean bean = new CalculateBean();
        bean.instanceId = instanceId;
        bean.dragVector = drag;
        // Sends the drag vector for the given instance to be turned into a move.
        callU3dFunc("UnityAcceptGyroscopeMoveModel", bean.toString());
    }

    public void gyroscopeRotateModel(int instanceId, U3DModuleBaseBean.Vector2 drag) {
        RotateBean bean = new RotateBean();
        bean.instanceId = instanceId;
        bean.dragOffset = drag;
        // Gyroscope rotation uses a fixed speed of 5, whereas rotateTransform takes the speed and
        // Y limits from the caller.
        bean.rotateSpeed = 5f;
        callU3dFunc("UnityAcceptGyroscopeRotateModel", bean.toString());
    }

    public void gyroscopeScaleModel(int instanceId, float scale) {
        CommonBean bean = new CommonBean();
        bean.instanceId = instanceId;
        // The scale travels in the bean's intensity field.
        bean.intensity = scale;
        callU3dFunc("UnityAcceptGyroscopeScaleModel", bean.toString());
    }

    /** type 1 creates the room, 2 joins it. */
    public void joinRoom(String roomId, String otherMsg, int type) {
        // A null or empty room id only shows the tip and sends nothing.
        if (TextUtils.isEmpty(roomId)) {
            showMeetingTip("请输入房间号");
            return;
        }
        JoinMeetingBean bean = new JoinMeetingBean();
        bean.meetingId = roomId;
        bean.otherMsg = otherMsg;
        bean.attenderType = type;
        callU3dFunc("UnityAcceptJoinMeeting", bean.toString());
        // Any type other than 1 shows the joining text; the result tip comes later from
        // CreateRoomSuccessEvent or JoinRoomSuccessEvent.
        showMeetingTip(type == 1 ? "正在创建房间…" : "正在加入房间…");
    }

    public void leaveRoom() {
        callU3dFunc("UnityAcceptLeavingMeeting", "");
        // The views are reset locally right away; LeaveRoomEvent resets them again when Unity
        // confirms.
        runOnUiThread(new ResetViewsRunnable(this));
    }

    public void moveTransform(MoveParamBean bean) {
        callU3dFunc("UnityAcceptMoveTransform", bean.toString());
    }

    /** Syncs this member's view to the others of the room (on) or stops it (off). */
    public void openSyn(boolean open) {
        CommonBean bean = new CommonBean();
        // The flag travels in the bean's result field.
        bean.result = open;
        callU3dFunc("UnityAcceptOpenSyn", bean.toString());
    }

    public void resetModelPos() {
        // No instance id is sent; Unity resets its current model.
        callU3dFunc("UnityAcceptResetCurModelPos", "");
    }

    public void reverseTransform(int instanceId) {
        IdBase base = new IdBase();
        base.instanceId = instanceId;
        // Only the instance id is sent.
        callU3dFunc("UnityAcceptReverseTransform", base.toString());
    }

    public void rotateTransform(int instanceId, U3DModuleBaseBean.Vector2 drag, float speed, float minY, float maxY) {
        RotateBean bean = new RotateBean();
        bean.instanceId = instanceId;
        bean.dragOffset = drag;
        bean.rotateSpeed = speed;
        bean.rotaMinY = minY;
        bean.rotaMaxY = maxY;
        // Unlike gyroscopeRotateModel, the speed and both Y values come from the caller.
        callU3dFunc("UnityAcceptRotateTransform", bean.toString());
    }

    /** Sends a text to the room; it is shown as a tip and the input is cleared. */
    public void sendMessage(String message, int fromType) {
        SendCommunicationBean bean = new SendCommunicationBean();
        bean.message = message;
        bean.fromType = fromType;
        callU3dFunc("UnityAcceptSendNormMeetingMsg", bean.toString());
        // The message is shown locally as a tip because this member sent it.
        if (roomMsgInput != null) roomMsgInput.setText("");
        showMeetingTip(message);
    }

    public void setCurModelPartVisible(U3DMeetOperaBean bean) {
        callU3dFunc("UnityAcceptSetCurModelPartVisible", bean.toString());
    }

    public void setModelVisible(U3DMeetOperaBean bean) {
        callU3dFunc("UnityAcceptSetModelVisible", bean.toString());
    }

    public void setModelAlpha(CommonBean bean) {
        // Any instanceId the caller set is overwritten with the target instance.
        bean.instanceId = getTargetInstanceId();
        callU3dFunc("UnityAcceptSetModelAlpha", bean.toString());
    }

    public void splitMesh(U3DSplitBean bean) {
        callU3dFunc("UnityAcceptSplitMesh", bean.toString());
    }

    /** colour as hex without '#', e.g. "999999". */
    public void setEnvironmentLightColor(String color) {
        CommonBean bean = new CommonBean();
        // The colour travels in colorValue.
        bean.colorValue = color;
        callU3dFunc("UnityAcceptSetEnvironmentLightColor", bean.toString());
    }

    /** 0 moves the model with a drag; the operated instance becomes the current one. */
    public void setModelOpStatus(int status) {
        // Only status 0 changes currentTab; any other status leaves the current instance as it
        // was.
        if (status == 0) currentTab = getTargetInstanceId();
        // The status is sent as a bare number string, for example "0".
        callU3dFunc("UnityAcceptSetModelOpStatus", String.valueOf(status));
    }

    public void setOpModelEnable(boolean enable) {
        CommonBean bean = new CommonBean();
        bean.result = enable;
        callU3dFunc("UnityAcceptSetOpModelEnable", bean.toString());
    }

    public void setReflectionProbeIntensity(float intensity) {
        ReflectionProbeBean bean = new ReflectionProbeBean();
        bean.intensity = intensity;
        // enable is always true, so this method can only set the intensity, never turn the probe
        // off.
        bean.enable = true;
        callU3dFunc("UnityAcceptSetReflectionProbeIntensity", bean.toString());
    }

    public void showOutline(ShowOutlineBean bean) {
        callU3dFunc("UnityAcceptShowOutline", bean.toString());
    }

    public void startAr() {
        ARBean bean = new ARBean();
        // Unity receives the key inside the bean.
        bean.EasyAR_Key = EASY_AR_KEY;
        callU3dFunc("UnityAcceptStartAR", bean.toString());
        // arRunning is set right after the request is sent, not on any confirmation from Unity.
        arRunning = true;
        // The AR state: the button offers to close AR and the AR gestures take over.
        runOnUiThread(new ArCloseRunnable(this));
    }

    public void stopAr() {
        callU3dFunc("UnityAcceptDestroyAR", "");
        // Cleared as soon as the destroy request is sent.
        arRunning = false;
        // Back to the model view: the button offers to open AR again.
        runOnUiThread(new ArOpenRunnable(this));
    }

    public void synAllToTarget(int instanceId) {
        IdBase base = new IdBase();
        base.instanceId = instanceId;
        // Only the target instance id is sent.
        callU3dFunc("UnityAcceptSynAllToTarget", base.toString());
    }

    public void UnityAcceptBackgroundColor(String param) {
        // Forwards the payload unchanged under a Unity method of the same name.
        callU3dFunc("UnityAcceptBackgroundColor", param);
    }

    private void showMeetingTip(final String tip) {
        // runOnUiThread lets Unity callbacks from other threads show tips.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                meetingTips.setText(tip);
                meetingTips.setVisibility(View.VISIBLE);
                // Removing the pending hide first restarts the timer: a tip at 0 s and another at
                // 2 s stay visible until 5 s, not 3 s.
                meetingTips.removeCallbacks(hideInfo);
                meetingTips.postDelayed(hideInfo, 3000);
            }
        });
    }

    /**
     * Kept as one instance so removeCallbacks in showMeetingTip cancels exactly the hide posted
     * earlier.
     */
    private final Runnable hideInfo = new HideInfoRunnable(this);

    // ------------------------------------------------------------------ views for the listeners

    public ImageView getImgObjBg() {
        // The instance getters expose private views the static accessors leave out.
        return imgObjBg;
    }

    public View getObjEditLayout() {
        return objEditLayout;
    }

    public LightView getViewSceneLight() {
        return viewSceneLight;
    }

    // ------------------------------------------------------------------ static accessors

    public static float getTouchX(U3DDActivity a) {
        // The static accessors read or write the field directly on the given activity, with no
        // checks.
        return a.touchX;
    }

    public static void setTouchX(U3DDActivity a, float value) {
        a.touchX = value;
    }

    public static float getTouchY(U3DDActivity a) {
        return a.touchY;
    }

    public static void setTouchY(U3DDActivity a, float value) {
        a.touchY = value;
    }

    public static float getZoomStart(U3DDActivity a) {
        return a.zoomStart;
    }

    public static void setZoomStart(U3DDActivity a, float value) {
        a.zoomStart = value;
    }

    public static float getRotateX(U3DDActivity a) {
        return a.rotateX;
    }

    public static void setRotateX(U3DDActivity a, float value) {
        a.rotateX = value;
    }

    public static float getRotateY(U3DDActivity a) {
        return a.rotateY;
    }

    public static void setRotateY(U3DDActivity a, float value) {
        a.rotateY = value;
    }

    public static float getScaleFactor(U3DDActivity a) {
        return a.scaleFactor;
    }

    public static void setScaleFactor(U3DDActivity a, float value) {
        a.scaleFactor = value;
    }

    public static U3DLoadObjBean getLoadObjBean(U3DDActivity a) {
        return a.loadObjBean;
    }

    public static void setLoadObjBean(U3DDActivity a, U3DLoadObjBean bean) {
        a.loadObjBean = bean;
    }

    public static boolean isUiVisible(U3DDActivity a) {
        return a.uiVisible;
    }

    public static void setUiVisible(U3DDActivity a, boolean visible) {
        a.uiVisible = visible;
    }

    public static boolean isGyroEnabled(U3DDActivity a) {
        return a.gyroEnabled;
    }

    public static void setGyroEnabled(U3DDActivity a, boolean enabled) {
        a.gyroEnabled = enabled;
    }

    public static MoveParamBean getMoveParam(U3DDActivity a) {
        // The target id is refreshed on every read, so the shared bean always points at the
        // current target when returned.
        a.moveParam.instanceId = a.getTargetInstanceId();
        return a.moveParam;
    }

    public static int getCurrentTab(U3DDActivity a) {
        return a.currentTab;
    }

    /**
     * Returns the field as it stands; this class itself does not assign it.
     */
    public static int getSceneInstanceId(U3DDActivity a) {
        return a.sceneInstanceId;
    }

    public static TextView getBtnObjOperate(U3DDActivity a) {
        return a.btnObjOperate;
    }

    public static TextView getBtnSceneLightColor(U3DDActivity a) {
        return a.btnSceneLightColor;
    }

    public static SelectColorView getObjColorView(U3DDActivity a) {
        return a.objColorView;
    }

    public static SelectColorView getSceneColorView(U3DDActivity a) {
        return a.sceneColorView;
    }

    public static TouchView getTouchView(U3DDActivity a) {
        return a.touchView;
    }

    public static boolean isArRunning(U3DDActivity a) {
        return a.arRunning;
    }

    public static boolean isSceneStatusOn(U3DDActivity a) {
        return a.sceneStatusOn;
    }

    /**
     * The static wrappers only forward to the instance method of the same name on the given
     * activity.
     */
    public static float calcDistanceStatic(U3DDActivity a, U3DModuleBaseBean.Vector2 p1, U3DModuleBaseBean.Vector2 p2) {
        return a.calcDistance(p1, p2);
    }

    public static void sendPressStatic(U3DDActivity a, InputBean bean) {
        a.sendPress(bean);
    }

    public static void sendDragStatic(U3DDActivity a, InputBean bean) {
        a.sendDrag(bean);
    }

    public static void sendReleaseStatic(U3DDActivity a, InputBean bean) {
        a.sendRelease(bean);
    }

    public static void setCameraFovOffsetStatic(U3DDActivity a, CameraCommonBean bean) {
        a.setCameraFovOffset(bean);
    }

    /**
     * Same as copyModel: Unity is sent only the instance id.
     */
    public static void invokeCopyModelStatic(U3DDActivity a, int instanceId) {
        a.copyModel(instanceId);
    }
}
