/*
 * Describes one meeting participant: nickname, user id, avatar, game version, code id and two
 * attender-type integers. Every field is a String or a boxed Integer, so any field left unset is
 * null and omitted from the JSON that the inherited toString produces.
 */
package com.mr.sdk.bean;

public class U3DMeetUserBean extends U3DBaseBean {
    public String nickName;
    public String userId;
    public String avatar;
    public String gameVersion;
    public String codeId;
    /**
     * attenderType and attenderTypeInt are separate fields. Nothing in this class keeps them in
     * step, so each one is set and read on its own.
     */
    public Integer attenderType;
    public Integer attenderTypeInt;

    public Integer getAttenderType() {
        return attenderType;
    }

    public Integer getAttenderTypeInt() {
        return attenderTypeInt;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCodeId() {
        return codeId;
    }

    public String getGameVersion() {
        return gameVersion;
    }

    public String getNickName() {
        return nickName;
    }

    public String getUserId() {
        return userId;
    }

    public void setAttenderType(Integer attenderType) {
        this.attenderType = attenderType;
    }

    public void setAttenderTypeInt(Integer attenderTypeInt) {
        this.attenderTypeInt = attenderTypeInt;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCodeId(String codeId) {
        this.codeId = codeId;
    }

    public void setGameVersion(String gameVersion) {
        this.gameVersion = gameVersion;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
