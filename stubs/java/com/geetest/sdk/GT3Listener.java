// Stand-in for the Geetest GT3 captcha SDK (com.geetest.sdk, sensebot 4.x): the listener of a captcha flow.
// Plain stand-in: the captcha host is not rebuilt. GT3GeetestUtils calls these in the order the real
// flow does (onButtonClick, then onDialogReady and onDialogResult, or onFailed).
package com.geetest.sdk;

public abstract class GT3Listener {

    /** The flow has started: the app fetches its api1 data now and then calls getGeetest(). */
    public abstract void onButtonClick();

    /** The captcha is on screen; result is how long it took to show, in milliseconds. */
    public void onDialogReady(String result) {
    }

    /** The captcha was solved; result is the JSON the app sends to its server for checking. */
    public void onDialogResult(String result) {
    }

    public abstract void onSuccess(String result);

    public abstract void onClosed(int status);

    public abstract void onFailed(GT3ErrorBean errorBean);

    public abstract void onStatistics(String result);
}
