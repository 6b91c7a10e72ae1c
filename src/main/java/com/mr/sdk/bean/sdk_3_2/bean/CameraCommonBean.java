/*
 * Pairs an instance id with a float value and its max and min bounds, all set together by the
 * four-argument constructor.
 */
package com.mr.sdk.bean.sdk_3_2.bean;

import com.mr.sdk.bean.sdk_3_3.bean.IdBase;

public class CameraCommonBean extends IdBase {
    public float value;
    public float maxValue;
    public float minValue;

    /**
     * Nothing here checks that value lies between minValue and maxValue.
     */
    public CameraCommonBean(int instanceId, float value, float maxValue, float minValue) {
        this.instanceId = instanceId;
        this.value = value;
        this.maxValue = maxValue;
        this.minValue = minValue;
    }
    public CameraCommonBean() {

    }
}
