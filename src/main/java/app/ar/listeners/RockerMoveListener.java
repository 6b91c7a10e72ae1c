/*
 * Converts rocker directions into camera move commands. Each direction ordinal picks a sign for x
 * and z, scaled by speed, and finishing sends a zero vector.
 */
package app.ar.listeners;

import com.quavonex.shopping.module.homepage.productdetail.U3DDActivity;
import com.mr.sdk.bean.sdk_3_2.bean.CameraMoveBean;
import com.mr.sdk.bean.sdk_3_2.bean.U3DModuleBaseBean;
import com.mr.sdk.view.RockerView;

/**
 * 遥控器移动事件监听器
 * 处理遥控器控制的相机移动
 */
public class RockerMoveListener implements RockerView.OnShakeListener {
    public final U3DDActivity activity;
    /**
     * This is the magnitude of each axis component; diagonals apply it to both axes, so speed 1
     * with ordinal 5 sends (1, 1).
     */
    public float speed = 1f;
    
    public RockerMoveListener(U3DDActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onStart() {
        // do nothing
    }

    @Override
    public void direction(RockerView.Direction direction) {
        float x = 0f;
        float z = 0f;
        // 按方向枚举的序号决定移动方向
        switch (direction.ordinal()){
            // Ordinals 0 to 3 move along one axis and 4 to 7 along both; any other ordinal leaves
            // both at 0 and sends a zero move.
            case 0:
                x = -1f * speed;
                break;
            case 1:
                x = 1f * speed;
                break;
            case 2:
                z = 1f * speed;
                break;
            case 3:
                z = -1f * speed;
                break;
            case 4:
                x = -1f * speed;
                z = 1f * speed;
                break;
            case 5:
                x = 1f * speed;
                z = 1f * speed;
                break;
            case 6:
                x = -1f * speed;
                z = -1f * speed;
                break;
            case 7:
                x = 1f * speed;
                z = -1f * speed;
                break;
            default:
                break;
        }
        // The vector carries x, then z; 2.5f and true are sent unchanged for every direction.
        activity.UnityAcceptCameraMove(new CameraMoveBean(0, new U3DModuleBaseBean.Vector2(x, z), 2.5f, true));
    }

    @Override
    public void onFinish() {
        // Once the rocker reports finish, the same command is sent with a zero vector.
        activity.UnityAcceptCameraMove(new CameraMoveBean(0, new U3DModuleBaseBean.Vector2(0f,0f), 2.5f, true));
    }
}
