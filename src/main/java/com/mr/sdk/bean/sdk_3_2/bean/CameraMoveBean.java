/*
 * Carries a 2D direction, a speed and a limited flag for the object with the given instance id.
 */
package com.mr.sdk.bean.sdk_3_2.bean;

import com.mr.sdk.bean.sdk_3_3.bean.IdBase;

public class CameraMoveBean extends IdBase {
    public Vector2 direction;
    public float speed;
    public boolean limited;

    /**
     * The fourth argument, named isLocal, is stored in the limited field.
     */
    public CameraMoveBean(int instanceId, Vector2 direction, float speed, boolean isLocal) {
        this.instanceId = instanceId;
        this.direction = direction;
        this.speed = speed;
        this.limited = isLocal;
    }
    public CameraMoveBean() {

    }
}
