/*
 * Carries the parameters for playing an animation: an object Id, a clip name, a start fraction and
 * a clip speed. The inherited toString sends them as JSON, and Gson leaves out any field that is
 * still null.
 */
package com.mr.sdk.bean;

public class U3DAnimPlayBean extends U3DBaseBean {
    /**
     * The Id is a boxed Integer, so an Id that was never set stays null and is omitted from the
     * JSON instead of being sent as 0.
     */
    public Integer Id;
    public String clipName;
    /**
     * 动画片段开始播放比例
     */
    public  Float  startPercentage;
    /**
     * 动画片段速度
     */
    public  Float  clipSpeed;

    public String getClipName() {
        return clipName;
    }

    public Float getClipSpeed() {
        return clipSpeed;
    }

    public Integer getId() {
        return Id;
    }

    public Float getStartPercentage() {
        return startPercentage;
    }

    public void setClipName(String clipName) {
        this.clipName = clipName;
    }

    public void setClipSpeed(Float clipSpeed) {
        this.clipSpeed = clipSpeed;
    }

    public void setId(Integer id) {
        this.Id = id;
    }

    public void setStartPercentage(Float startPercentage) {
        this.startPercentage = startPercentage;
    }
}
