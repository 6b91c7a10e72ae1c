/*
 * Holds camera input for an instance: drag offset, rotate speed, lerp flag, Y rotation limits,
 * distance, a target instance id and a showModel flag.
 */
package com.mr.sdk.bean.sdk_3_2.bean;

import com.mr.sdk.bean.sdk_3_3.bean.IdBase;

public class U3DCameraBean extends IdBase {
    public Vector2 dragOffset;
    public float rotateSpeed;

    public boolean lerp;

    public float rotaMaxY;
    public float rotaMinY;

    public float distance;

    public int targetInstanceId;
    public boolean showModel;

    /**
     * Argument order differs from field order: the minimum Y comes fourth and the maximum fifth,
     * and instanceId comes before targetInstanceId; both pairs share a type, so swapped arguments
     * still compile.
     */
    public U3DCameraBean(Vector2 dragOffset, float rotSpeed, boolean lerp, float rotMinY, float rotaMaxY, float distance,int instanceId, int targetInstanceId, boolean showModel) {
        this.dragOffset = dragOffset;
        this.rotateSpeed = rotSpeed;
        this.lerp = lerp;
        this.rotaMaxY = rotaMaxY;
        this.rotaMinY = rotMinY;
        this.distance = distance;
        this.targetInstanceId = targetInstanceId;
        this.showModel = showModel;
        this.instanceId = instanceId;
    }

    public U3DCameraBean() {
    }
}
