/*
 * Turns touches on the model view into press, drag and release inputs. It then moves or rotates
 * the target model, rotates the camera or pinch-zooms, depending on the target id, the current tab
 * and the scene instance id. It shares the activity's touch fields with the other touch listeners
 * and falls back to the press point when no previous sample is stored. On release it completes any
 * pending model load, then zeroes every touch value.
 */
package app.ar.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.quavonex.shopping.module.homepage.productdetail.U3DDActivity;
import com.mr.sdk.bean.sdk_3_2.bean.CameraCommonBean;
import com.mr.sdk.bean.sdk_3_2.bean.InputBean;
import com.mr.sdk.bean.sdk_3_2.bean.U3DModuleBaseBean;

/**
 * 模型触摸事件监听器
 * 处理模型的拖拽、缩放、旋转等触摸操作
 */
public class ModelTouchListener implements View.OnTouchListener {
    public final U3DDActivity activity;
    
    public ModelTouchListener(U3DDActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                if (event.getPointerCount() == 1) {
                    // Only the press point is stored here; zoomStart and rotateX keep their reset
                    // value of 0, so the first move falls back to touchX and touchY.
                    U3DDActivity.setTouchX(activity, event.getX());
                    U3DDActivity.setTouchY(activity, event.getY());
                    InputBean bean = new InputBean(new U3DModuleBaseBean.Vector2(U3DDActivity.getTouchX(activity), U3DDActivity.getTouchY(activity)));
                    U3DDActivity.sendPressStatic(activity, bean);
                } else if (event.getPointerCount() == 2) {
                    U3DDActivity.setRotateY(activity, U3DDActivity.calcDistanceStatic(activity, new U3DModuleBaseBean.Vector2(event.getX(0), event.getY(0)), new U3DModuleBaseBean.Vector2(event.getX(1), event.getY(1))));
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() == 1) {
                    InputBean bean = new InputBean();
                    bean.screenPosition = new U3DModuleBaseBean.Vector2(event.getX(), event.getY());
                    // The drag input is sent before any branch below, so it goes out even when the
                    // move later returns early.
                    U3DDActivity.sendDragStatic(activity, bean);

                    float dx;
                    float dy;

                    // A stored 0 means there is no previous sample. For example, a press at x 100
                    // and a first move to 110 give dx 10 from touchX; the next move to 115 gives
                    // dx 5 from zoomStart. A real position of exactly 0 is also read as unset.
                    if(U3DDActivity.getZoomStart(activity) == 0) {
                        dx = event.getX() - U3DDActivity.getTouchX(activity);
                    } else {
                        dx = event.getX() - U3DDActivity.getZoomStart(activity);
                    }

                    if(U3DDActivity.getRotateX(activity) == 0) {
                        dy = event.getY() - U3DDActivity.getTouchY(activity);
                    } else {
                        dy = event.getY() - U3DDActivity.getRotateX(activity);
                    }

                    U3DDActivity.setZoomStart(activity, event.getX());
                    U3DDActivity.setRotateX(activity, event.getY());
                        // With a target selected, the current tab decides the action: the same id
                        // moves the target to the finger, and another id rotates it.
                        if (activity.getTargetInstanceId() != 0) {
                            if (U3DDActivity.getCurrentTab(activity) == activity.getTargetInstanceId()) {
                                // The shared move parameter object is updated in place with the
                                // finger position before it is passed on.
                                U3DDActivity.getMoveParam(activity).screenPos = new U3DModuleBaseBean.Vector2(event.getX(), event.getY());
                                activity.moveTransform(U3DDActivity.getMoveParam(activity));
                            } else {
                                // 仅在场景实例ID为0时旋转目标模型
                                if (U3DDActivity.getSceneInstanceId(activity) != 0) {
                                    return true;
                                }
                                // dy is negated so an upward drag gives a positive y component.
                                activity.rotateTransform(activity.getTargetInstanceId(), new U3DModuleBaseBean.Vector2(dx, -dy), 5f, 0f, 0f);
                            }
                        } else {
                            // 场景实例ID为9时不旋转相机
                            if (U3DDActivity.getSceneInstanceId(activity) == 9) {
                                return true;
                            }
                            // Camera rotation follows only the dominant axis: dx 8, dy -3 sends
                            // (8, 0); dx 2, dy 5 sends (0, -5); a tie goes to the vertical axis.
                            boolean xRate = Math.abs(dx) > Math.abs(dy);
                            // The camera does not rotate while a model is being added.
                            if (!activity.getIsAddModel()) {
                                if(xRate){
                                    activity.UnityAcceptCameraRotate(dx, 0, 0,false);
                                }
                                else {
                                    activity.UnityAcceptCameraRotate(0, -dy, 0,false);
                                }
                            }
                        }

                } else if (event.getPointerCount() == 2) {
                    // rotateY is zeroed on release, so the first two-finger move only stores the
                    // distance.
                    float rotateY = U3DDActivity.getRotateY(activity);
                    U3DDActivity.setRotateY(activity, U3DDActivity.calcDistanceStatic(activity, new U3DModuleBaseBean.Vector2(event.getX(0), event.getY(0)), new U3DModuleBaseBean.Vector2(event.getX(1), event.getY(1))));

                    if (rotateY != 0) {
                        // Pinching in gives a positive step: a distance of 300 followed by 260
                        // yields (300 - 260) / 2 = 20.
                        U3DDActivity.setScaleFactor(activity, (rotateY - U3DDActivity.getRotateY(activity)) / 2);
                        CameraCommonBean cameraCommonBean = new CameraCommonBean(0, U3DDActivity.getScaleFactor(activity), 60f, 20f);
                        U3DDActivity.setCameraFovOffsetStatic(activity, cameraCommonBean);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                String s = "";
                // A pending model load is completed on release. Its bean gets the release point
                // and showPreposition, is serialized with toString and handed to the activity,
                // then cleared so the model is added only once.
                if (U3DDActivity.getLoadObjBean(activity) != null) {
                    U3DDActivity.getLoadObjBean(activity).screenPos = new U3DModuleBaseBean.Vector2(event.getX(), event.getY());
                    U3DDActivity.getLoadObjBean(activity).showPreposition = true;
                    s = U3DDActivity.getLoadObjBean(activity).toString();
                    activity.UnityAcceptAddModel(s);
                    U3DDActivity.setLoadObjBean(activity, null);
                }

                InputBean bean = new InputBean(new U3DModuleBaseBean.Vector2(event.getX(), event.getY()));
                U3DDActivity.sendReleaseStatic(activity, bean);
                // All six touch values are zeroed, so the next gesture starts from the fallback
                // rule above.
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
