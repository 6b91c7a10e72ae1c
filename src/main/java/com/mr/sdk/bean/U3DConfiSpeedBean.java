/*
 * Holds the camera auto-rotate speed and the camera move speed as boxed Floats. A speed left null
 * is dropped from the inherited JSON output, so only the values that were set are sent.
 */
package com.mr.sdk.bean;

public class U3DConfiSpeedBean extends U3DBaseBean {
    public Float cameraAutoRotateSpeed;
    public Float cameraMoveSpeed;

    public Float getCameraAutoRotateSpeed() {
        return cameraAutoRotateSpeed;
    }

    public Float getCameraMoveSpeed() {
        return cameraMoveSpeed;
    }

    public void setCameraAutoRotateSpeed(Float cameraAutoRotateSpeed) {
        this.cameraAutoRotateSpeed = cameraAutoRotateSpeed;
    }

    public void setCameraMoveSpeed(Float cameraMoveSpeed) {
        this.cameraMoveSpeed = cameraMoveSpeed;
    }
}
