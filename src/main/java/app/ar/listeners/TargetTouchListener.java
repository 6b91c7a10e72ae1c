/*
 * Turns touches on the target view into press, drag and release inputs and into gyroscope move,
 * rotate and scale calls on the target model. Single-finger moves take their deltas from the last
 * sample stored in zoomStart and rotateX. Two-finger moves take a scale step from the change in
 * finger distance kept in rotateY. Release or cancel zeroes all six touch values.
 */
package app.ar.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.quavonex.shopping.module.homepage.productdetail.U3DDActivity;
import com.mr.sdk.bean.sdk_3_2.bean.InputBean;
import com.mr.sdk.bean.sdk_3_2.bean.U3DModuleBaseBean;

/**
 * 目标触摸事件监听器
 * 处理目标模型的触摸操作
 */
public class TargetTouchListener implements View.OnTouchListener {
    public final U3DDActivity activity;
    
    public TargetTouchListener(U3DDActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                if (event.getPointerCount() == 1) {
                    U3DDActivity.setTouchX(activity,event.getX());
                    U3DDActivity.setTouchY(activity, event.getY());
                    // zoomStart and rotateX start at the press point, so the first move's delta is
                    // measured from it.
                    U3DDActivity.setZoomStart(activity, event.getX());
                    U3DDActivity.setRotateX(activity, event.getY());
                    InputBean bean = new InputBean(new U3DModuleBaseBean.Vector2(U3DDActivity.getTouchX(activity), U3DDActivity.getTouchY(activity)));
                    U3DDActivity.sendPressStatic(activity,bean);
                } else if (event.getPointerCount() == 2) {
                    U3DDActivity.setRotateY(activity, U3DDActivity.calcDistanceStatic(activity, new U3DModuleBaseBean.Vector2(event.getX(0), event.getY(0)), new U3DModuleBaseBean.Vector2(event.getX(1), event.getY(1))));
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() == 1) {
                    InputBean bean = new InputBean();
                    bean.screenPosition = new U3DModuleBaseBean.Vector2(event.getX(), event.getY());
                    U3DDActivity.sendDragStatic(activity, bean);
                    // Deltas come from the previous sample: last y 200 and current y 190 give dy
                    // -10, which is sent as +10 after the negation below.
                    float dx = event.getX() - U3DDActivity.getZoomStart(activity);
                    float dy = event.getY() - U3DDActivity.getRotateX(activity);

                    U3DDActivity.setZoomStart(activity, event.getX());
                    U3DDActivity.setRotateX(activity, event.getY());

                    // Without a target id, only the drag input is sent.
                    if (activity.getTargetInstanceId() != 0) {
                        U3DModuleBaseBean.Vector2 vector2xy = new U3DModuleBaseBean.Vector2(dx, -dy);
                        // When the current tab equals the target, the target is moved; otherwise
                        // the same vector rotates it.
                        if (U3DDActivity.getCurrentTab(activity) == activity.getTargetInstanceId()) {
                            activity.gyroscopeMoveModel(activity.getTargetInstanceId(), vector2xy);
                        } else {
                            activity.gyroscopeRotateModel(activity.getTargetInstanceId(), vector2xy);
                        }
                    }

                } else if (event.getPointerCount() == 2) {
                    float rotateY = U3DDActivity.getRotateY(activity);
                    U3DDActivity.setRotateY(activity, U3DDActivity.calcDistanceStatic(activity, new U3DModuleBaseBean.Vector2(event.getX(0), event.getY(0)), new U3DModuleBaseBean.Vector2(event.getX(1), event.getY(1))));

                    // rotateY is zeroed on release, so the first two-finger move only stores the
                    // distance.
                    if (rotateY != 0) {
                        // Spreading the fingers scales up: a distance of 260 followed by 300
                        // yields (300 - 260) / 2 = 20, the opposite sign to the camera pinch.
                        U3DDActivity.setScaleFactor(activity, (U3DDActivity.getRotateY(activity) - rotateY) / 2);
                        activity.gyroscopeScaleModel(activity.getTargetInstanceId(), U3DDActivity.getScaleFactor(activity));
                    }
                }
                // This runs after both branches, so touchX and touchY follow the latest
                // first-pointer position, during a pinch as well.
                U3DDActivity.setTouchX(activity, event.getX());
                U3DDActivity.setTouchY(activity, event.getY());
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                InputBean bean = new InputBean(new U3DModuleBaseBean.Vector2(event.getX(), event.getY()));
                U3DDActivity.sendReleaseStatic(activity,bean);
                // Zeroing rotateY makes the next pinch start fresh.
                U3DDActivity.setScaleFactor(activity, 0);
                U3DDActivity.setRotateY(activity, 0);
                U3DDActivity.setZoomStart(activity, 0);
                U3DDActivity.setRotateX(activity, 0);
                U3DDActivity.setTouchX(activity, 0);
                U3DDActivity.setTouchY(activity, 0);
                break;
            default:
                break;
        }
        return true;
    }
}
