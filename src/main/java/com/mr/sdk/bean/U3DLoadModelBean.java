/*
 * Describes one model for loading. It has identity fields (modelId, version, modelSource,
 * markType), an image URL, and two effect strings. It also has five x/y/z vectors for bounding
 * box, forward direction, position, rotation and scale. Per-platform model files are held as
 * U3DLoadModelFileBean under the keys android, ios, pc and web. Three deprecated URL strings sit
 * alongside those file beans. The inherited toString serializes the whole object, nested beans
 * included, and skips any null field.
 */
package com.mr.sdk.bean;

import com.google.gson.annotations.SerializedName;

public class U3DLoadModelBean extends U3DBaseBean {
    /**
     * The three deprecated *ModelUrl strings remain fields, so they still appear in the JSON
     * whenever they are non-null.
     */
    @Deprecated
    public String androidModelUrl;
    /**
     * The BoxSize type is reused for boxSize, forward, position, rotation and scale, and each one
     * becomes a nested {"x","y","z"} object.
     */
    public BoxSize boxSize;
    public String effectBetweenModels;
    public String effectModelItselfs;
    public BoxSize forward;
    public String imgUrl;
    @SerializedName("ios")
    public U3DLoadModelFileBean iosModel;
    @Deprecated
    public String iosModelUrl;
    public Integer markType;
    /**
     * This field is called model in Java but is written and read under the JSON key android.
     */
    @SerializedName("android")
    public U3DLoadModelFileBean model;
    public String modelId;
    public Integer modelSource;
    /**
     * Mapped to the JSON key pc.
     */
    @SerializedName("pc")
    public U3DLoadModelFileBean pcModel;
    public BoxSize position;
    public BoxSize rotation;
    public BoxSize scale;
    public String version;
    /**
     * Mapped to the JSON key web.
     */
    @SerializedName("web")
    public U3DLoadModelFileBean webModel;
    @Deprecated
    public String webglModelUrl;


    @Deprecated
    public String getAndroidModelUrl() {
        return androidModelUrl;
    }

    public BoxSize getBoxSize() {
        return boxSize;
    }

    public String getEffectBetweenModels() {
        return effectBetweenModels;
    }

    public String getEffectModelItselfs() {
        return effectModelItselfs;
    }

    public BoxSize getForward() {
        return forward;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public U3DLoadModelFileBean getIosModel() {
        return iosModel;
    }

    @Deprecated
    public String getIosModelUrl() {
        return iosModelUrl;
    }

    public Integer getMarkType() {
        return markType;
    }

    public U3DLoadModelFileBean getModel() {
        return model;
    }

    public String getModelId() {
        return modelId;
    }

    public Integer getModelSource() {
        return modelSource;
    }

    public U3DLoadModelFileBean getPcModel() {
        return pcModel;
    }

    public BoxSize getPosition() {
        return position;
    }

    public BoxSize getRotation() {
        return rotation;
    }

    public BoxSize getScale() {
        return scale;
    }

    public String getVersion() {
        return version;
    }

    public U3DLoadModelFileBean getWebModel() {
        return webModel;
    }

    @Deprecated
    public String getWebglModelUrl() {
        return webglModelUrl;
    }


    @Deprecated
    public void setAndroidModelUrl(String androidModelUrl) {
        this.androidModelUrl = androidModelUrl;
    }

    public void setBoxSize(BoxSize boxSize) {
        this.boxSize = boxSize;
    }

    public void setEffectBetweenModels(String effectBetweenModels) {
        this.effectBetweenModels = effectBetweenModels;
    }

    public void setEffectModelItselfs(String effectModelItselfs) {
        this.effectModelItselfs = effectModelItselfs;
    }

    public void setForward(BoxSize forward) {
        this.forward = forward;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setIosModel(U3DLoadModelFileBean iosModel) {
        this.iosModel = iosModel;
    }

    @Deprecated
    public void setIosModelUrl(String iosModelUrl) {
        this.iosModelUrl = iosModelUrl;
    }

    public void setMarkType(Integer markType) {
        this.markType = markType;
    }

    public void setModel(U3DLoadModelFileBean model) {
        this.model = model;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public void setModelSource(Integer modelSource) {
        this.modelSource = modelSource;
    }

    public void setPcModel(U3DLoadModelFileBean pcModel) {
        this.pcModel = pcModel;
    }

    public void setPosition(BoxSize position) {
        this.position = position;
    }

    public void setRotation(BoxSize rotation) {
        this.rotation = rotation;
    }

    public void setScale(BoxSize scale) {
        this.scale = scale;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setWebModel(U3DLoadModelFileBean webModel) {
        this.webModel = webModel;
    }

    @Deprecated
    public void setWebglModelUrl(String webglModelUrl) {
        this.webglModelUrl = webglModelUrl;
    }

    /**
     * The coordinates are primitive floats, so a new BoxSize serializes as
     * {"x":0.0,"y":0.0,"z":0.0}. It is a non-static inner class and needs an outer instance to
     * construct.
     */
    public class BoxSize {
        public float x;
        public float y;
        public float z;

        public float getX() {
            return x;
        }

        public float getY() {
            return y;
        }

        public float getZ() {
            return z;
        }

        public void setX(float x) {
            this.x = x;
        }

        public void setY(float y) {
            this.y = y;
        }

        public void setZ(float z) {
            this.z = z;
        }
    }
}
