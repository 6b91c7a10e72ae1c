/*
 * Overlays native controls on the Unity view set up by U3DBaseActivity and switches between an
 * object panel and a scene panel. onCreate inflates the layout, looks up all views and then calls
 * initEvent. initEvent reads the mode from the agm_type extra and shows the matching panel.
 * onNewIntent repeats initEvent so a new intent can switch modes, while setShowType switches at
 * runtime. onSelectObject hides the active panel once a nonzero index is chosen, and the getters
 * expose the views to outside code.
 */
package com.mr.sdk;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mr.sdk.bean.U3DMeetUserBean;
import com.mr.sdk.view.LightView;
import com.mr.sdk.view.RockerView;

public class U3DActivity extends U3DBaseActivity {
    public static final String TAG = "U3DActivity>>>";
    public static final String AGM_TYPE = "agm_type";
    /**
     * Values for the agm_type extra. Only 0 (scene) and 1 (object) pick a panel; any other value,
     * including 2, leaves both panels' visibility unchanged.
     */
    public static final int AGM_TYPE_SENCE = 0;
    public static final int AGM_TYPE_OBJ = 1;
    public static final int AGM_TYPE_MODELLIST = 2;

    public String sceneName;
    public String sceneUrl;

    public FrameLayout viewImport;
    public FrameLayout viewLoad;
    public ProgressBar pgLoad;
    public TextView txtLoad;
    public FrameLayout viewObj;
    public ImageView imgObjBack;
    public ImageView imgObjProp;
    public ImageView imgObjWay;
    public ImageView imgObjBg;
    public ImageView imgObjInfo;
    public FrameLayout viewScene;
    public ImageView imgSceneBack;
    public RockerView imgSceneJoy;
    public LightView viewSceneLight;
    public ImageView imgSceneProp;
    public ImageView imgSceneLight;
    public ImageView imgSceneInfo;
    public ImageView imgSceneSave;

    public int showType;
    /**
     * Set only by onSelectObject in scene mode. Null means nothing is selected, and initEvent
     * resets it to null.
     */
    public Integer indexSelect;

    /**
     * Declared public but not read or written by any method shown here.
     */
    public int targetInstanceId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Goes through the base class override, which adds the inflated layout on top of the Unity
        // player view instead of replacing it.
        setContentView(R.layout.activity_u3d);
        // Views must be looked up before initEvent, which sets listeners and visibility on them
        // and would otherwise hit null fields.
        findViews();
        initEvent();
    }

    @Override
    public void onNewIntent(Intent intent) {
        setIntent(intent);
        // Re-reads the mode from the new intent, clears the selection and reapplies the panel. The
        // base class onNewIntent is not called, so the intent is stored here directly.
        initEvent();
    }

    //region 初始化

    /**
     * 寻找控件
     */
    private void findViews() {
        viewImport = findViewById(R.id.view_import);
        findViewsLoad();
        findViewsObj();
        findViewsScene();
    }

    private void findViewsLoad() {
        viewLoad = findViewById(R.id.view_load);
        pgLoad = findViewById(R.id.pg_load);
        txtLoad = findViewById(R.id.txt_load);
    }

    private void findViewsObj() {
        viewObj = findViewById(R.id.view_obj);
        imgObjBack = findViewById(R.id.img_obj_back);
        imgObjProp = findViewById(R.id.img_obj_prop);
        imgObjWay = findViewById(R.id.img_obj_way);
        imgObjBg = findViewById(R.id.img_obj_bg);
        imgObjInfo = findViewById(R.id.img_obj_info);
    }

    private void findViewsScene() {
        viewScene = findViewById(R.id.view_scene);
        imgSceneBack = findViewById(R.id.img_scene_back);
        imgSceneJoy = findViewById(R.id.img_scene_joy);
        viewSceneLight = findViewById(R.id.view_scene_light);
        imgSceneProp = findViewById(R.id.img_scene_prop);
        imgSceneLight = findViewById(R.id.img_scene_light);
        imgSceneInfo = findViewById(R.id.img_scene_info);
        imgSceneSave = findViewById(R.id.img_scene_save);
    }

    private void initEvent() {
        indexSelect = null;
        // A missing extra defaults to object mode.
        showType = getIntent().getIntExtra(AGM_TYPE, AGM_TYPE_OBJ);

        // Both back buttons share one listener that goes through onBackPressed, so the base class
        // runInBack rule applies to them as well.
        View.OnClickListener clickListener = view -> onBackPressed();
        imgSceneBack.setOnClickListener(clickListener);
        imgObjBack.setOnClickListener(clickListener);
        switch (showType) {
            case AGM_TYPE_SENCE:
                showUIScene();
                break;
            case AGM_TYPE_OBJ:
                showUIObj();
                break;
        }
    }

    private void initEventObj() {
    }

    //endregion

    @Override
    public void onInitSuccess() {

    }

    @Override
    public void onScreenshot(Bitmap data) {

    }

    @Override
    public void onScreenMap(Bitmap data) {

    }

    @Override
    public void onMeetMemberJonin(U3DMeetUserBean user) {

    }

    @Override
    public void onMeetMemberLeave(U3DMeetUserBean user) {

    }

    @Override
    public void onMeetEnd(String msg) {

    }

    @Override
    public void onMeetMsg(String msg) {

    }

    @Override
    public void onMeetMyLeave() {

    }

    @Override
    public void onError(int code, String msg) {

    }

    public View getViewImport() {
        return viewImport;
    }

    public FrameLayout getViewLoad() {
        return viewLoad;
    }

    public ProgressBar getPgLoad() {
        return pgLoad;
    }

    public TextView getTxtLoad() {
        return txtLoad;
    }

    public FrameLayout getViewObj() {
        return viewObj;
    }

    public ImageView getImgObjProp() {
        return imgObjProp;
    }

    public ImageView getImgObjWay() {
        return imgObjWay;
    }

    public ImageView getImgObjBg() {
        return imgObjBg;
    }

    public ImageView getImgObjInfo() {
        return imgObjInfo;
    }

    public FrameLayout getViewScene() {
        return viewScene;
    }

    public RockerView getImgSceneJoy() {
        return imgSceneJoy;
    }

    public LightView getViewSceneLight() {
        return viewSceneLight;
    }

    public ImageView getImgSceneProp() {
        return imgSceneProp;
    }

    public ImageView getImgSceneLight() {
        return imgSceneLight;
    }

    public ImageView getImgSceneInfo() {
        return imgSceneInfo;
    }

    public ImageView getImgSceneSave() {
        return imgSceneSave;
    }

    public Integer getIndexSelect() {
        return indexSelect;
    }

    public void onSelectObject(int index) {
        // Index 0 is ignored and changes nothing, so it can never be stored as a selection.
        if (index == 0)
            return;
        switch (showType) {
            case AGM_TYPE_SENCE:
                viewScene.setVisibility(View.GONE);
                // Only scene mode records the index. In object mode the panel is hidden but
                // indexSelect keeps its previous value.
                indexSelect = index;
                break;
            case AGM_TYPE_OBJ:
                viewObj.setVisibility(View.GONE);
                break;
        }
    }

    public void setShowType(int showType) {
        this.showType = showType;
        // Writing the mode into the current intent lets later reads of agm_type from that intent
        // see the new mode.
        getIntent().putExtra(AGM_TYPE, showType);
        // Example: setShowType(0) hides viewObj and shows viewScene. setShowType(2) updates the
        // field and the intent but leaves both panels as they were.
        switch (showType) {
            case AGM_TYPE_SENCE:
                showUIScene();
                break;
            case AGM_TYPE_OBJ:
                showUIObj();
                break;
        }
    }

    public void showUIObj() {
        // The two panels are set together, so exactly one of them is visible after this call.
        viewObj.setVisibility(View.VISIBLE);
        viewScene.setVisibility(View.GONE);
    }

    public void showUIScene() {
        viewObj.setVisibility(View.GONE);
        viewScene.setVisibility(View.VISIBLE);
    }
}
