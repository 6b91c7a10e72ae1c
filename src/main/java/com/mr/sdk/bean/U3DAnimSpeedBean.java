/*
 * Pairs an object Id with a clip speed. Both are boxed, so a value left unset stays null and Gson
 * omits it from the JSON that the inherited toString produces.
 */
package com.mr.sdk.bean;

/**
 * 动画播放速度。
 */
public class U3DAnimSpeedBean  extends U3DBaseBean{
    /**
     * 动画片段速度
     */
    public  Float  clipSpeed;
    /**
     * Unity对象唯一识别码。
     */
    public Integer  Id;

    public Float getClipSpeed() {
        return clipSpeed;
    }

    public Integer getId() {
        return Id;
    }

    public void setClipSpeed(Float clipSpeed) {
        this.clipSpeed = clipSpeed;
    }

    public void setId(Integer id) {
        this.Id = id;
    }
}
