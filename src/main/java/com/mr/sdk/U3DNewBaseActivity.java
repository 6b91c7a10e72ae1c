/*
 * Hosts a Unity player inside an Android activity, forwards lifecycle, focus, key and touch input
 * to it, and drives the Unity scene by sending named string messages through callU3dFunc. Outgoing
 * requests are the UnityAccept* methods, which serialize beans to JSON. Replies arrive through the
 * *Event methods, which either fill single-slot callbacks (onGetTransform, onGetAllRoot) or post
 * view updates to the main thread. A load runs as LoadScene or LoadModel, then
 * LoadSceneCompleteEvent and OnLoadSceneComplete, which sends any queued modelData, then
 * LoadModelCompleteEvent and OnLoadModelComplete. The fields sceneName, sceneUrl, modelData,
 * isShowModel, isAddModel and modelUrls carry state between those steps. A back press or a new
 * intent unloads the scene, destroys model roots and releases the recorded model URLs.
 */
package com.mr.sdk;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.mr.sdk.bean.U3DInitBean;
import com.mr.sdk.bean.sdk_3_2.bean.AllRootBean;
import com.mr.sdk.bean.sdk_3_2.bean.CameraCommonBean;
import com.mr.sdk.bean.sdk_3_2.bean.CameraMoveBean;
import com.mr.sdk.bean.sdk_3_2.bean.DoorInitBean;
import com.mr.sdk.bean.sdk_3_2.bean.TransformInfoBean;
import com.mr.sdk.bean.sdk_3_2.bean.TransformRequestBean;
import com.mr.sdk.bean.sdk_3_2.bean.U3DCameraBean;
import com.mr.sdk.bean.sdk_3_2.bean.U3DLoadObjBean;
import com.mr.sdk.bean.sdk_3_2.bean.U3DModuleBaseBean;
import com.mr.sdk.bean.sdk_3_3.bean.CommonBean;
import com.mr.sdk.bean.sdk_3_3.bean.IdBase;
import com.mr.sdk.bean.sdk_3_3.bean.PhotonConfigBean;
import com.unity3d.player.UnityPlayer;

import com.google.gson.Gson;

import java.util.ArrayList;

public abstract class U3DNewBaseActivity extends AppCompatActivity implements U3DInterface {
    /**
     * Holds the current scene's URL and name. OnLoadSceneComplete records them and unload resets
     * them to empty strings.
     */
    public String sceneUrl;
    public String sceneName;
    /**
     * JSON for a model queued by LoadModel. OnLoadSceneComplete sends it once after the scene
     * finishes loading, then sets it to "" so a later scene completion does not load it again.
     */
    public String modelData;
    public String doorDirectKeyword;
    public String doorKeyword;
    public String slidingDoorKeyword;
    /**
     * True after LoadModel and false after LoadScene. It chooses between model viewing and
     * scene-walk setup in OnLoadSceneComplete, and it gates camera targeting in
     * OnLoadModelComplete.
     */
    public boolean isShowModel;
    public String initLocation;
    /**
     * Set to the shown model's instance id in OnLoadModelComplete and reset to 0 by unload.
     */
    public int targetInstanceId;
    public UnityPlayer mUnityPlayer;
    /**
     * One pending callback slot. A second UnityAcceptGetAllModelRoot call before the reply
     * replaces the first callback, so only the latest caller is answered.
     */
    public OnGetAllRoot onGetAllRoot;
    /**
     * While true, UpdateLoadInfoEvent leaves the loading view's visibility alone and only updates
     * the progress widgets. LoadModelFailEvent and OnLoadModelComplete clear it.
     */
    public boolean isAddModel;
    public static final String TAG = "U3DNewBaseActivity>>>";

    /**
     * Read from the launching intent on every onResume. When true, back moves the task to the
     * background instead of finishing the activity.
     */
    public boolean runInBack = false;
    public static final String AGM_RUNBACK = "runBack";

    public ProgressBar pgLoad;
    public TextView txtLoad;
    public View viewLoad;
    /**
     * URLs reported by LoadModelCompleteEvent. releaseModelResources sends one release per entry,
     * duplicates included, and then empties the list.
     */
    public ArrayList<String> modelUrls = new ArrayList<>();

    public View getViewLoad() {
        return viewLoad;
    }

    public void setDoorDirectKeyword(String doorDirectKeyword) {
        this.doorDirectKeyword = doorDirectKeyword;
    }

    public void setDoorKeyword(String doorKeyword) {
        this.doorKeyword = doorKeyword;
    }

    public void setSlidingDoorKeyword(String slidingDoorKeyword) {
        this.slidingDoorKeyword = slidingDoorKeyword;
    }

    public void setInitLocation(String initLocation) {
        this.initLocation = initLocation;
    }

    public void setShowModel(boolean showModel) {
        isShowModel = showModel;
    }

    public void setIsAddModel(boolean addModel) {
        isAddModel = addModel;
    }

    public boolean getIsAddModel() {
        return isAddModel;
    }

    public void setSceneName(String sceneName) {
        this.sceneName = sceneName;
    }

    public void setSceneUrl(String sceneUrl) {
        this.sceneUrl = sceneUrl;
    }

    public void setTargetInstanceId(int targetInstanceId) {
        this.targetInstanceId = targetInstanceId;
    }

    public int getTargetInstanceId() {
        return targetInstanceId;
    }

    /**
     * Adds the inflated layout over the existing content instead of replacing it. A subclass
     * layout therefore overlays the Unity view that onCreate installs through the View overload,
     * which is not overridden here. With a null parent, the XML root's own layout params are
     * ignored and the layout fills the window.
     */
    @Override
    public void setContentView(int layoutResID) {
        addContentView(getLayoutInflater().inflate(layoutResID,null),new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Requesting a window feature has to happen before any content is set, so this precedes
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        getWindow().setFormat(PixelFormat.RGBX_8888);
        // Later lifecycle, input and memory callbacks use mUnityPlayer, and several of them have
        // no null check, so it must exist from here on.
        mUnityPlayer = new UnityPlayer(this);
        setContentView(mUnityPlayer);
        mUnityPlayer.requestFocus();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
        mUnityPlayer.configurationChanged(newConfig);
    }

    /**
     * Storing the intent makes the next onResume read runBack from the new intent rather than the
     * old one. The current scene and its models are then unloaded.
     */
    @Override public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        this.setIntent(intent);
        unload();
    }

    @Override
    public void onBackPressed() {
        // Unloading and releasing run after both branches. Because the activity is not yet
        // destroyed, those messages can still be sent to Unity.
        if (runInBack) {
            moveTaskToBack(true);
        }else {
            super.onBackPressed();
        }
        unload();
        releaseModelResources();
    }

    /**
     * Sends UnityAcceptReleaseModel for each recorded URL in order, then clears the list so a
     * second call sends nothing.
     */
    private void releaseModelResources() {
        if (modelUrls == null) {
            return;
        }
        for (int i = 0; i < modelUrls.size(); i++) {
            UnityAcceptReleaseModel(modelUrls.get(i));
        }
        modelUrls.clear();
    }

    private void unload() {
        // The scene unload and release are sent only when a scene name is recorded, so calling
        // this with no scene loaded skips them.
        if (getSceneName() != null && !getSceneName().isEmpty()){
            UnityAcceptUnloadScene(getSceneName(), getSceneUrl());
        }

        // The model roots are destroyed asynchronously once Unity answers through
        // GetAllModelRootSuccessEvent. The fields below are reset immediately, before that reply
        // arrives.
        UnityAcceptGetAllModelRoot(new OnGetAllRoot() {
            @Override
            public void onGetAllRoot(AllRootBean allRootBean) {
                for (int i = 0; i < allRootBean.allRoots.size(); i++) {
                    UnityAcceptDestroyModelInstance(allRootBean.allRoots.get(i).instanceId);
                }
            }
        });
        setSceneName("");
        setSceneUrl("");
        setTargetInstanceId(0);
    }

    @Override public void onPause()
    {
        super.onPause();
        if (mUnityPlayer != null){
            mUnityPlayer.pause();
        }
    }

    @Override public void onResume()
    {
        super.onResume();
        mUnityPlayer.resume();

        Intent intent = getIntent();
        // The flag defaults to false when the intent carries no runBack extra.
        runInBack = intent.getBooleanExtra(AGM_RUNBACK, false);
    }

    @Override public void onStart()
    {
        super.onStart();
        mUnityPlayer.start();
    }

    @Override public void onStop()
    {
        super.onStop();
        if (mUnityPlayer != null) {
            mUnityPlayer.stop();
        }
    }

    @Override public void onLowMemory()
    {
        super.onLowMemory();
        mUnityPlayer.lowMemory();
    }

    @Override public void onTrimMemory(int level)
    {
        super.onTrimMemory(level);
        // Only the critical running level is passed to Unity. Other trim levels stop at the
        // framework call.
        if (level == TRIM_MEMORY_RUNNING_CRITICAL)
        {
            mUnityPlayer.lowMemory();
        }
    }

    @Override public void onDestroy (){
        if (mUnityPlayer != null){
            // Unity is told to quit before the activity's own teardown.
            mUnityPlayer.quit();
        }
        super.onDestroy();
    }

    // Pass any events not handled by (unfocused) views straight to UnityPlayer
    @Override public boolean onKeyUp(int keyCode, KeyEvent event)     {
        // Back stays with the activity so the framework reaches onBackPressed. Every other key-up
        // is injected into Unity.
        if(event.getKeyCode() == KeyEvent.KEYCODE_BACK){
            return super.onKeyUp(keyCode, event);
        }else {
            return mUnityPlayer.injectEvent(event);
        }

    }

    @Override public boolean dispatchKeyEvent (KeyEvent event){
        // Only ACTION_MULTIPLE events are injected here. All others follow normal dispatch, which
        // reaches onKeyDown or onKeyUp.
        if(event.getKeyCode() == KeyEvent.KEYCODE_BACK){
            return super.dispatchKeyEvent(event);
        }else if(event.getAction() == KeyEvent.ACTION_MULTIPLE){
            return mUnityPlayer.injectEvent(event);
        }else{
            return super.dispatchKeyEvent(event);
        }
    }

    @Override public boolean onKeyDown(int keyCode, KeyEvent event)   {
        if(event.getKeyCode() == KeyEvent.KEYCODE_BACK){
            return super.onKeyDown(keyCode, event);
        }else{
            return mUnityPlayer.injectEvent(event);
        }

    }

    @Override public boolean onTouchEvent(MotionEvent event)         {
        // Every touch is handed to Unity, and Unity's result is returned as the handled flag.
        return mUnityPlayer.injectEvent(event);
    }

    @Override public boolean onGenericMotionEvent(MotionEvent event)  {
        return mUnityPlayer.injectEvent(event);
    }


    @Override public void onWindowFocusChanged(boolean hasFocus)
    {
        super.onWindowFocusChanged(hasFocus);
        mUnityPlayer.windowFocusChanged(hasFocus);
    }


    public interface OnGetTransform{
        void onGetTransform(String data);
    }

    public interface OnGetAllRoot{
        void onGetAllRoot(AllRootBean allRootBean);
    }

    /**
     * Wraps the speed in CommonBean's intensity field. OnLoadSceneComplete uses 2.0 for scene
     * walking.
     */
    public void UnityAcceptSetSlidingSpeed(float f){
        CommonBean baseBean = new CommonBean();
        baseBean.intensity = f;
        callU3dFunc("UnityAcceptSetSlidingSpeed",baseBean.toString());
    }

    /**
     * Unity reports progress as a fraction, which is scaled and truncated to a percent; for
     * example 0.456 becomes 45. Work moves to the UI thread because it touches views.
     */
    public void UpdateLoadInfoEvent(String url,float process){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                int loadProgress = (int) (process * 100);

                // When not adding a model, the loading view is shown while below 100 and hidden at
                // 100 or above. The progress bar and label are updated in every case.
                if (!isAddModel){
                    if(loadProgress < 100){
                        if(getViewLoad() != null && getViewLoad().getVisibility() != View.VISIBLE){
                            getViewLoad().setVisibility(View.VISIBLE);
                        }
                    }else{
                        if(getViewLoad() != null && getViewLoad().getVisibility() == View.VISIBLE){
                            getViewLoad().setVisibility(View.GONE);
                        }
                    }
                }

                if (getPgLoad() != null) {
                    getPgLoad().setProgress(loadProgress);
                }
                if (getTxtLoad() != null) {
                    getTxtLoad().setText(getString(R.string.sdk_load, loadProgress + "%"));
                }
            }
        });
    }

    public void GetMainCameraInfoEvent(String data){

    }

    /**
     * The Photon config is sent with whatever the four fields below hold at this moment, so their
     * setters must run before Unity reports that it has initialized.
     */
    public void UnityInitSuccessEvent() {
        UnityAcceptInitPhotonConfig();
    }

    public int hostOptions;
    public String appId;
    public String serverAddress;
    public int serverPort;

    public void setHostOptions(int hostOptions) {
        this.hostOptions = hostOptions;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setServerAddress(String serverAddress) {
        this.serverAddress = serverAddress;
    }

    public void setServerPort(int serverPort) {
        this.serverPort = serverPort;
    }

    /**
     * Copies the four connection fields into a PhotonConfigBean and sends its string form.
     */
    public void UnityAcceptInitPhotonConfig() {
        PhotonConfigBean photonConfigBean = new PhotonConfigBean();
        photonConfigBean.hostOptions = hostOptions;
        photonConfigBean.appId = appId;
        photonConfigBean.serverAddress = serverAddress;
        photonConfigBean.serverPort = serverPort;
        String initConfigStr = photonConfigBean.toString();
        callU3dFunc("UnityAcceptInitPhotonConfig", initConfigStr);
    }

    public void CameraErrorReturnEvent(String data){
        Log.d(TAG,"CameraErrorReturnEvent : " + data);
    }

    /**
     * Only the position is filled in. The rotation stays at the bean's default, and
     * UnityAcceptSetCameraRotation does the reverse.
     */
    private void UnityAcceptSetCameraPosition(int instanceId, U3DModuleBaseBean.Vector3 vector3){
        TransformRequestBean mTransformRequestBean = new TransformRequestBean();
        mTransformRequestBean.instanceId = instanceId;
        mTransformRequestBean.position = vector3;
        String transformStr = mTransformRequestBean.toString();
        callU3dFunc("UnityAcceptSetCameraPosition",transformStr);
    }

    private void UnityAcceptSetCameraRotation(int instanceId,U3DModuleBaseBean.Vector3 vector3){
        TransformRequestBean mTransformRequestBean = new TransformRequestBean();
        mTransformRequestBean.instanceId = instanceId;
        mTransformRequestBean.rotation = vector3;
        String transformStr = mTransformRequestBean.toString();
        callU3dFunc("UnityAcceptSetCameraRotation",transformStr);
    }

    private void UnityAcceptSetCameraHeight(CameraCommonBean cameraCommonBean){
        callU3dFunc("UnityAcceptSetCameraHeight", cameraCommonBean.toString());
    }

    private void UnityAcceptSetCameraFieldOfViewOffset(CameraCommonBean cameraCommonBean){
        callU3dFunc("UnityAcceptSetCameraFieldOfViewOffset", cameraCommonBean.toString());
    }

    /**
     * Sent with an empty parameter. OnLoadSceneComplete issues it before setting the camera
     * height.
     */
    private void UnityAcceptSearchOrgCamera(){
        callU3dFunc("UnityAcceptSearchOrgCamera", "");
    }

    private void UnityAcceptInitConfigInfo(String config){
        callU3dFunc("UnityAcceptInitConfigInfo", config);
    }

    public static final String AGM_TYPE = "agm_type";

    public static final int AGM_TYPE_SENCE = 0;
    public static final int AGM_TYPE_OBJ = 1;
    public static final int AGM_TYPE_MODELLIST = 2;

    public void InitSDK(U3DInitBean u3DInitBean){
        // Stamps the application package name onto the bean before it is serialized, overwriting
        // any name the caller set.
        u3DInitBean.setPakname(getApplicationContext().getPackageName());
        String model = u3DInitBean.toString();
        callU3dFunc("UnityAcceptInitConfigInfo", model);
    }

    public void LoadScene(String sceneUrl,String sceneName){
        U3DLoadObjBean loadObjBean = new U3DLoadObjBean(sceneName,sceneUrl);
        UnityAcceptLoadScene(loadObjBean.toString());
        // Clearing this makes the next scene completion run the collider, door and start-location
        // setup.
        isShowModel = false;
    }

    /**
     * The scene load is sent immediately, while the model JSON is only stored and goes out after
     * the scene completes. U3DLoadObjBean takes the name before the URL, the reverse of this
     * method's parameter order.
     */
    public void LoadModel(String code,String url,String sceneUrl,String sceneName){
        Log.d("LoadModel", "code : " + code + " url : " + url);
        U3DLoadObjBean loadSceneBean = new U3DLoadObjBean(sceneName,sceneUrl);
        UnityAcceptLoadScene(loadSceneBean.toString());
        U3DLoadObjBean loadObjBean = new U3DLoadObjBean();
        loadObjBean.code = code;
        loadObjBean.url = url;
        modelData = loadObjBean.toString();
        isShowModel = true;
    }

    public void UnityAcceptLoadScene(String sceneModelJsonStr){
        callU3dFunc("UnityAcceptLoadScene",sceneModelJsonStr);
    }

    public void UnityAcceptUnloadScene(String sceneName, String sceneUrl){
        // Two messages are sent: unload by scene name, then release by scene URL.
        callU3dFunc("UnityAcceptUnloadScene",sceneName);
        callU3dFunc("UnityAcceptReleaseScene",sceneUrl);
    }

    public void UnityAcceptLoadModel(String objModelJsonStr){
        callU3dFunc("UnityAcceptLoadModel",objModelJsonStr);
    }

    public void UnityAcceptReleaseModel(String url) {
        callU3dFunc("UnityAcceptReleaseModel",url);
    }

    public void UnityAcceptCameraMove(CameraMoveBean mCameraMoveBean){
        callU3dFunc("UnityAcceptCameraMove",mCameraMoveBean.toString());
    }

    public void UnityAcceptCameraRotate(float x ,float y,int instanceId,boolean isLocal) {
        // Fixed rotate speed of 5, with pitch limits of -89.9 to 89.9. The remaining constructor
        // arguments are fixed values passed through unchanged.
        float rotateSpeed = 5;
        U3DModuleBaseBean.Vector2 mTmpVector2 = new U3DModuleBaseBean.Vector2(x, y);
        U3DCameraBean mCameraBean = new U3DCameraBean(mTmpVector2, rotateSpeed, false, -89.9f, 89.9f, 1.8f, 0, instanceId, isLocal);
        callU3dFunc("UnityAcceptCameraRotate",mCameraBean.toString());
    }

    private void UnityAcceptCameraAutoRotate(int instanceId,int targetInstanceId,float rotateSpeed,float camera2TargetDistance){
        U3DCameraBean mCameraBean = new U3DCameraBean();
        mCameraBean.instanceId = instanceId;
        mCameraBean.targetInstanceId = targetInstanceId;
        mCameraBean.rotateSpeed = rotateSpeed;
        mCameraBean.distance = camera2TargetDistance;
        callU3dFunc("UnityAcceptCameraAutoRotate",mCameraBean.toString());
    }

    private void UnityAcceptGetMainCameraInfo(){
        callU3dFunc("UnityAcceptGetMainCameraInfo","");
    }

    public OnGetTransform onGetTransform;

    /**
     * The callback is not cleared after a reply, unlike onGetAllRoot. Every later
     * FindTransformInfoEvent reaches whichever callback was registered last.
     */
    public void UnityAcceptFindTransformByName(String name, OnGetTransform onGetTransform){
        this.onGetTransform = onGetTransform;
        callU3dFunc("UnityAcceptFindTransformByName",name);
    }

    public void FindTransformInfoEvent(String s) {
        if(onGetTransform != null){
            onGetTransform.onGetTransform(s);
        }
    }

    public void LoadSceneFailEvent(String s) {

    }

    public void LoadSceneCompleteEvent(String sceneName,String sceneUrl,boolean isDir) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Completions with isDir false are ignored. In model mode the loading view stays
                // visible until LoadModelCompleteEvent hides it.
                if (isDir) {
                    if (!isShowModel) {
                        getViewLoad().setVisibility(View.GONE);
                    }
                    OnLoadSceneComplete(sceneUrl,sceneName);
                }
            }
        });
    }

    public void OnLoadSceneComplete(String sceneUrl,String sceneName){
        // Steps run in order: record the scene, search for the original camera, set the camera
        // height to 1.6, then send the queued model once.
        setSceneName(sceneName);
        setSceneUrl(sceneUrl);
        UnityAcceptSearchOrgCamera();
        CameraCommonBean cameraCommonBean = new CameraCommonBean();
        cameraCommonBean.value = 1.6f;
        UnityAcceptSetCameraHeight(cameraCommonBean);
        if(modelData != null && !modelData.isEmpty()){
            UnityAcceptLoadModel(modelData);
            modelData = "";
        }
        // Scene-walk setup applies only when no model is being shown. It adds colliders using an
        // empty name.
        if(!isShowModel){
            UnityAcceptAddAllChildColliderByName("");
            // A hinged door patch needs both keywords to be non-empty. Sliding doors need only
            // their own keyword and pass an empty direction.
            if(getDoorKeyword() != null && !getDoorKeyword().isEmpty() && getDoorDirectKeyword() != null && !getDoorDirectKeyword().isEmpty()) {
                UnityAcceptInitDoorPatch(getDoorKeyword(),getDoorDirectKeyword(),0,false);
            }
            if(getSlidingDoorKeyword() != null && !getSlidingDoorKeyword().isEmpty()) {
                UnityAcceptInitDoorPatch(getSlidingDoorKeyword(),"",0,true);
            }
            UnityAcceptSetSlidingSpeed(2.0f);
            if(getInitLocation() != null && !getInitLocation().isEmpty()){
                UnityAcceptFindTransformByName(getInitLocation(), new OnGetTransform() {
                    @Override
                    public void onGetTransform(String s) {
                        // Gson returns null for empty input, which the null check guards. The
                        // camera is addressed as instance 0 for both the position and rotation
                        // updates.
                        TransformInfoBean baseBean = new Gson().fromJson(s,TransformInfoBean.class);
                        if(baseBean != null){
                            UnityAcceptSetCameraPosition(0,baseBean.position);
                            UnityAcceptSetCameraRotation(0,baseBean.rotation);
                        }
                    }
                });
            }
        }
        // Runs after all the messages above, in both the model and scene branches.
        onLoadSceneCompleteEvent(sceneUrl ,sceneName);
    }

    public void callU3dFunc(String func, String parameter) {
        Log.d(">>>call:",func + ">>>:" + parameter);

        // Every request goes to the Unity object "GameCenter", with func as the method name and
        // parameter as its single string argument.
        UnityPlayer.UnitySendMessage("GameCenter", func, parameter);
    }

    /**
     * Unlike UpdateLoadInfoEvent, this calls the label and progress bar without null checks, so
     * txtLoad and pgLoad must already be assigned.
     */
    public void initLoadProgress() {
        getTxtLoad().setText(getString(R.string.sdk_load, "0%"));
        getPgLoad().setProgress(0);
    }

    public TextView getTxtLoad() {
        return txtLoad;
    }

    public ProgressBar getPgLoad() {
        return pgLoad;
    }

    public void LoadModelFailEvent(String url){
        // Clearing the flag lets later progress events control the loading view again.
        setIsAddModel(false);
    }

    public void LoadModelCompleteEvent(String url,boolean state,int instanceId) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Every reported URL is recorded on the main thread, whether state is true or false,
                // and duplicates are kept.
                modelUrls.add(url);
                // On success the loading view is hidden and completion handling runs. On failure
                // the progress display is reset to 0%.
                if (state) {
                    getViewLoad().setVisibility(View.GONE);
                    OnLoadModelComplete(instanceId);
                }else{
                    initLoadProgress();
                }
            }
        });
    }

    public void OnLoadModelComplete(int instanceId) {
        // isAddModel is cleared on both branches. In model mode the instance becomes the target,
        // and the camera gets a zero-delta local rotation before the module operate target is set.
        if (getShowModel()) {
            setTargetInstanceId(instanceId);
            UnityAcceptCameraRotate(0f,0f,instanceId,true);
            IdBase base = new IdBase();
            base.instanceId = instanceId;
            UnityAcceptModuleSetOperateTarget(base);
            setIsAddModel(false);
        }else{
            setIsAddModel(false);
        }
        onLoadModelCompleteEvent(instanceId);
    }

    public void UnityAcceptModuleSetOperateTarget(IdBase base){
        callU3dFunc("UnityAcceptModuleSetOperateTarget", base.toString());
    }

    public void GetAllModelRootSuccessEvent(String s){
        // The reply is parsed before checking for a callback. The callback is cleared after one
        // use, so each request is answered at most once.
        AllRootBean bean = new Gson().fromJson(s,AllRootBean.class);
        if(onGetAllRoot != null){
            onGetAllRoot.onGetAllRoot(bean);
            onGetAllRoot = null;
        }
    }

    public void UnityAcceptGetAllModelRoot(OnGetAllRoot onGetAllRoot) {
        this.onGetAllRoot = onGetAllRoot;
        callU3dFunc("UnityAcceptGetAllModelRoot","");
    }

    public void UnityAcceptDestroyModelInstance(int instanceId){
        IdBase base = new IdBase();
        base.instanceId = instanceId;
        // Serializes with Gson directly, whereas most other requests here use the bean's toString.
        callU3dFunc("UnityAcceptDestroyModelInstance", new Gson().toJson(base));
    }

    private void UnityAcceptSetCameraTrans(String json){
        callU3dFunc("UnityAcceptSetCameraTrans",json);
    }

    public void UnityAcceptAddModel(String json){
        callU3dFunc("UnityAcceptAddModel",json);
    }

    public void UnityAcceptAddColliderByName(String name){
        callU3dFunc("UnityAcceptAddColliderByName",name);
    }

    public void UnityAcceptAddAllChildColliderByName(String name){
        callU3dFunc("UnityAcceptAddAllChildColliderByName",name);
    }

    /**
     * Packs the door name keyword, direction, root id and sliding flag into a DoorInitBean.
     * OnLoadSceneComplete always passes root id 0.
     */
    public void UnityAcceptInitDoorPatch(String keyStr,String direct,int rootId,boolean isSlidingDoor){
        DoorInitBean bean = new DoorInitBean();
        bean.doorStartName = keyStr;
        bean.doorDirect = direct;
        bean.rootId = rootId;
        bean.isSlidingDoor = isSlidingDoor;
        String json = bean.toString();
        callU3dFunc("UnityAcceptInitDoorPatch",json);
    }

    public String getDoorDirectKeyword() {
        return doorDirectKeyword;
    }

    public String getDoorKeyword() {
        return doorKeyword;
    }

    public String getSlidingDoorKeyword() {
        return slidingDoorKeyword;
    }

    public String getInitLocation() {
        return initLocation;
    }

    public boolean getShowModel() {
        return isShowModel;
    }

    public String getSceneName() {
        return sceneName;
    }

    public String getSceneUrl() {
        return sceneUrl;
    }
}
