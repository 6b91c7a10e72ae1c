/*
 * Gathers the settings sent at initialization into one object: app credentials and the package
 * name, feature switches, camera speeds and distance, run and move-control types, and an optional
 * nested Photon server block. Gson reads the fields directly and ignores the getters, so the JSON
 * keys are exactly the field names as spelled here. Primitive fields are always written even when
 * they were never set, while boxed or object fields are written only when they are non-null.
 */
package com.mr.sdk.bean;

public class U3DInitBean extends U3DBaseBean {
    public String appid;
    public String developer_id;
    public String pakname;
    public String skey;
    /**
     * The flags from here on are primitive booleans, so any flag left unset is sent as false; the
     * JSON alone cannot show whether it was off on purpose or never assigned.
     */
    public boolean cleanCache;
    public boolean openModelSelete;
    public boolean openPreposition;
    public boolean cameraLookAtSelectModel;
    /**
     * The three camera speeds are primitive floats, so an unset speed is sent as 0.0 rather than
     * omitted.
     */
    public float cameraMoveSpeed;
    public float cameraRotaSpeed;
    public float cameraAutoRotateSpeed;
    /**
     * Unlike the speeds above, this value is a boxed Float, so leaving it null removes the key
     * from the JSON entirely.
     */
    public Float targetToCameraDistance;
    public boolean lerp;
    public boolean openDebug;
    public boolean openModelMove;
    public boolean openModelRotation;
    /**
     * moveControlType and runType are boxed Integers and are omitted while null.
     */
    public Integer moveControlType;
    public Integer runType;
    /**
     * The JSON key is isShortUrl because it comes from the field name, even though the getter is
     * isShortUrl() and the setter is setShortUrl.
     */
    public boolean isShortUrl;
    /**
     * Nested as a JSON object under photonConfigInfo, and omitted when null.
     */
    public PhotonConfigInfo photonConfigInfo;
    public boolean openSceneMap;

    public String getAppid() {
        return appid;
    }

    public boolean getCleanCache() {
        return cleanCache;
    }

    public String getDeveloper_id() {
        return developer_id;
    }

    public boolean getLerp() {
        return lerp;
    }

    public Integer getMoveControlType() {
        return moveControlType;
    }

    public boolean getOpenDebug() {
        return openDebug;
    }

    public boolean getOpenModelSelete() {
        return openModelSelete;
    }

    public boolean getOpenPreposition() {
        return openPreposition;
    }

    public boolean getOpenSceneMap() {
        return openSceneMap;
    }

    public String getPakname() {
        return pakname;
    }

    public PhotonConfigInfo getPhotonConfigInfo() {
        return photonConfigInfo;
    }

    public Integer getRunType() {
        return runType;
    }

    public String getSkey() {
        return skey;
    }

    public Float getTargetToCameraDistance() {
        return targetToCameraDistance;
    }

    public boolean isShortUrl() {
        return isShortUrl;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setCameraAutoRotateSpeed(float cameraAutoRotateSpeed) {
        this.cameraAutoRotateSpeed = cameraAutoRotateSpeed;
    }

    public void setCameraLookAtSelectModel(boolean cameraLookAtSelectModel) {
        this.cameraLookAtSelectModel = cameraLookAtSelectModel;
    }

    public void setCameraMoveSpeed(float cameraMoveSpeed) {
        this.cameraMoveSpeed = cameraMoveSpeed;
    }

    public void setCameraRotaSpeed(float cameraRotaSpeed) {
        this.cameraRotaSpeed = cameraRotaSpeed;
    }

    public void setCleanCache(boolean cleanCache) {
        this.cleanCache = cleanCache;
    }

    public void setDeveloper_id(String developer_id) {
        this.developer_id = developer_id;
    }

    public void setLerp(boolean lerp) {
        this.lerp = lerp;
    }

    public void setMoveControlType(Integer moveControlType) {
        this.moveControlType = moveControlType;
    }

    public void setOpenDebug(boolean openDebug) {
        this.openDebug = openDebug;
    }

    public void setOpenModelMove(boolean openModelMove) {
        this.openModelMove = openModelMove;
    }

    public void setOpenModelRotation(boolean openModelRotation) {
        this.openModelRotation = openModelRotation;
    }

    public void setOpenModelSelete(boolean openModelSelete) {
        this.openModelSelete = openModelSelete;
    }

    public void setOpenPreposition(boolean openPreposition) {
        this.openPreposition = openPreposition;
    }

    public void setOpenSceneMap(boolean openSceneMap) {
        this.openSceneMap = openSceneMap;
    }

    public void setPakname(String pakname) {
        this.pakname = pakname;
    }

    public void setPhotonConfigInfo(PhotonConfigInfo photonConfigInfo) {
        this.photonConfigInfo = photonConfigInfo;
    }

    public void setRunType(Integer runType) {
        this.runType = runType;
    }

    public void setShortUrl(boolean shortUrl) {
        isShortUrl = shortUrl;
    }

    public void setSkey(String skey) {
        this.skey = skey;
    }

    public void setTargetToCameraDistance(Float targetToCameraDistance) {
        this.targetToCameraDistance = targetToCameraDistance;
    }

    /**
     * This is a non-static inner class, so Java code must create it through an existing outer
     * instance, for example init.new PhotonConfigInfo().
     */
    public class PhotonConfigInfo {
        public String appId;
        public String serverAddress;
        public int serverPort;
        /**
         * A freshly constructed instance sends hostOptions as 1 unless setHostOptions changes it.
         * serverPort has no initializer and starts at 0.
         */
        public int hostOptions=1;

        public String getAppId() {
            return appId;
        }

        public int getHostOptions() {
            return hostOptions;
        }

        public String getServerAddress() {
            return serverAddress;
        }

        public int getServerPort() {
            return serverPort;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public void setHostOptions(int hostOptions) {
            this.hostOptions = hostOptions;
        }

        public void setServerAddress(String serverAddress) {
            this.serverAddress = serverAddress;
        }

        public void setServerPort(int serverPort) {
            this.serverPort = serverPort;
        }
    }
}
