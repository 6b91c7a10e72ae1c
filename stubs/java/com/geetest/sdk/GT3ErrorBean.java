// Stand-in for the Geetest GT3 captcha SDK (com.geetest.sdk, sensebot 4.x): the error a flow fails with.
// Plain stand-in: the captcha host is not rebuilt.
package com.geetest.sdk;

public class GT3ErrorBean {

    private final String errorCode;
    private final String errorDesc;

    GT3ErrorBean(String errorCode, String errorDesc) {
        this.errorCode = errorCode;
        this.errorDesc = errorDesc;
    }

    @Override
    public String toString() {
        return "GT3ErrorBean{errorCode='" + errorCode + "', errorDesc='" + errorDesc + "'}";
    }
}
