/*
 * Holds a server app id, address, port and host options; toString renders these fields as JSON
 * with a new Gson instance.
 */
package com.mr.sdk.bean.sdk_3_3.bean;

import com.google.gson.Gson;

public class PhotonConfigBean {
    public String appId;
    public String serverAddress;
    public int serverPort;
    public int hostOptions;

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
