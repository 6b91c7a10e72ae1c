/*
 * Root of the player bean chain; subclasses inherit toString, and Gson serializes by runtime
 * class, so their fields appear in the JSON too.
 */
package com.mr.sdk.bean.sdk_3_3.bean;

import com.google.gson.Gson;

public class PlayerBaseBean {
    public int playerID;

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
