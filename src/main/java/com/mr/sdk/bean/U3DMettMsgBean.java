package com.mr.sdk.bean;

/**
 * A text message to the other members of the meeting; toString() is the JSON Unity is sent.
 */
public class U3DMettMsgBean extends U3DBaseBean {
    public String msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
