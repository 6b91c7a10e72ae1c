/*
 * Gives every subclass a toString that returns the object's fields as Gson JSON.
 */
package com.mr.sdk.bean;

import com.google.gson.Gson;

public class U3DBaseBean {
    @Override
    public String toString() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }
}
