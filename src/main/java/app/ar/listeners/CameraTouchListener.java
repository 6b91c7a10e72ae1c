/*
 * Turns touches on the camera view into press, drag and release inputs plus camera rotation and
 * pinch zoom. Touch state lives in the activity and is reached through its static accessors:
 * zoomStart and rotateX hold the last x and y, rotateY the last two-finger distance, and
 * scaleFactor the latest zoom step. Each move works from the difference to the previous sample.
 */
package app.ar.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.quavonex.shopping.module.homepage.productdetail.U3DDActivity;
import com.mr.sdk.bean.sdk_3_2.bean.CameraCommonBean;
import com.mr.sdk.bean.sdk_3_2.bean.InputBean;
import com.mr.sdk.bean.sdk_3_2.bean.U3DFindChildBean;
import com.mr.sdk.bean.sdk_3_2.bean.U3DModuleBaseBean;

/**
 * 相机触摸事件监听器
 * 处理相机的缩放、旋转等触摸操作
 */
public class CameraTouchListener implements View.OnTouchListener {
    public final U3DDActivity activity;
    
    public CameraTouchListener(U3DDActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Masking removes the pointer index bits, so events carrying a pointer index still match
        // their action constant.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                if (event.getPointerCount() == 1) {
                    U3DDActivity.setTouchX(activity, event.getX());
                    U3DDActivity.setTouchY(activity, event.getY());
                    // zoomStart and rotateX start at the press point, so the first move's delta is
                    // measured from it.
                    U3DDActivity.setZoomStart(activity, event.getX());
                    U3DDActivity.setRotateX(activity, event.getY());
                    InputBean bean = new InputBean(new U3DModuleBaseBean.Vector2(U3DDActivity.getTouchX(activity), U3DDActivity.getTouchY(activity)));
                    U3DDActivity.sendPressStatic(activity, bean);
                } else if (event.getPointerCount() == 2) {
                    U3DDActivity.setRotateY(activity,U3DDActivity.calcDistanceStatic(activity, new U3DModuleBaseBean.Vector2(event.getX(0), event.getY(0)), new U3DModuleBaseBean.Vector2(event.getX(1), event.getY(1))));
                }
                break;

            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() == 1) {
                    InputBean bean = new InputBean();
                    bean.screenPosition = new U3DModuleBaseBean.Vector2(event.getX(), event.getY());
                    // Deltas come from the previous sample, not the press point; for example, last
                    // x 100 and current x 112 give dx 12, and 112 becomes the new reference.
                    float dx = event.getX() - U3DDActivity.getZoomStart(activity);
                    float dy = event.getY() - U3DDActivity.getRotateX(activity);
                    U3DDActivity.setZoomStart(activity, event.getX());
                    U3DDActivity.setRotateX(activity, event.getY());
                    U3DDActivity.sendDragStatic(activity, bean);
                    if (!U3DDActivity.isGyroEnabled(activity)) {
                        // dy is negated because screen y grows downward, so an upward drag gives a
                        // positive value.
                        activity.UnityAcceptCameraRotate(dx, -dy, activity.getTargetInstanceId(), true);
                    } else if (activity.getTargetInstanceId() != U3DDActivity.getCurrentTab(activity)){
                        U3DFindChildBean tDFindChildBean = new U3DFindChildBean(activity.getTargetInstanceId(), U3DDActivity.getCurrentTab(activity));
                        activity.checkIsParent(tDFindChildBean, new FindChildCallback(this, dx, dy));
                    }

                } else if (event.getPointerCount() == 2) {
                    float rotateY = U3DDActivity.getRotateY(activity);
                    U3DDActivity.setRotateY(activity, U3DDActivity.calcDistanceStatic(activity, new U3DModuleBaseBean.Vector2(event.getX(0), event.getY(0)), new U3DModuleBaseBean.Vector2(event.getX(1), event.getY(1))));
                    // rotateY is zeroed on release, so the first two-finger move only records the
                    // distance and applies no zoom.
                    if (rotateY != 0) {
                        // Pinching in gives a positive step: a distance of 300 followed by 260
                        // yields (300 - 260) / 2 = 20.
                        U3DDActivity.setScaleFactor(activity, (rotateY - U3DDActivity.getRotateY(activity)) / 2);
                        CameraCommonBean cameraCommonBean = new CameraCommonBean(0, U3DDActivity.getScaleFactor(activity), 60f, 20f);
                        U3DDActivity.setCameraFovOffsetStatic(activity, cameraCommonBean);
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                InputBean bean = new InputBean(new U3DModuleBaseBean.Vector2(event.getX(), event.getY()));
                U3DDActivity.sendReleaseStatic(activity, bean);
                // zoomStart and rotateX are left alone; the next press overwrites them before any
                // move reads them.
                U3DDActivity.setScaleFactor(activity, 0);
                U3DDActivity.setRotateY(activity, 0);
                U3DDActivity.setTouchX(activity, 0);
                U3DDActivity.setTouchY(activity, 0);
                break;
            default:
                break;
        }
        return true;
    }
}
