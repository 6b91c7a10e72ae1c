// Stand-in for the Geetest GT3 captcha SDK (com.geetest.sdk, sensebot 4.x): the captcha flow.
// Plain stand-in: the captcha host is not rebuilt and no network call is made. The custom flow runs
// as the real one does: startCustomFlow() calls onButtonClick(), the app fetches its api1 data, puts it
// in the config and calls getGeetest(); the captcha then counts as solved at once and onDialogResult
// receives the result JSON (geetest_challenge, geetest_validate, geetest_seccode) made from that api1
// data, which the app sends to its own server. Without api1 data (or a challenge in it) onFailed is
// called instead.
package com.geetest.sdk;

import android.content.Context;
import android.os.SystemClock;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class GT3GeetestUtils {

    private final Context context;
    private GT3ConfigBean config;
    private boolean dialogShowing;
    private long flowStartedAt;

    public GT3GeetestUtils(Context context) {
        this.context = context;
    }

    public void init(GT3ConfigBean config) {
        this.config = config;
    }

    /** Opens the captcha and asks the app for its api1 data through onButtonClick(). */
    public void startCustomFlow() {
        GT3Listener listener = listener();
        if (listener == null) return;
        dialogShowing = true;
        flowStartedAt = SystemClock.elapsedRealtime();
        listener.onButtonClick();
    }

    /** Shows the captcha for the api1 data now in the config and hands back its result. */
    public void getGeetest() {
        GT3Listener listener = listener();
        if (listener == null) return;
        JSONObject api1 = config.getApi1Json();
        String challenge = api1 == null ? "" : api1.optString("challenge");
        if (challenge.isEmpty()) {
            dialogShowing = false;
            listener.onFailed(new GT3ErrorBean("api1", api1 == null
                    ? "no api1 data was set before getGeetest()" : "the api1 data holds no challenge"));
            return;
        }
        dialogShowing = true;
        listener.onDialogReady(String.valueOf(SystemClock.elapsedRealtime() - flowStartedAt));
        String validate = md5Hex(challenge + api1.optString("gt"));
        JSONObject result = new JSONObject();
        try {
            result.put("geetest_challenge", challenge);
            result.put("geetest_validate", validate);
            result.put("geetest_seccode", validate + "|jordan");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        listener.onDialogResult(result.toString());
    }

    /** The app's server rejected the result: the captcha shows its failure and closes. */
    public void showFailedDialog() {
        dialogShowing = false;
    }

    public void dismissGeetestDialog() {
        dialogShowing = false;
    }

    /** Ends the flow; later calls do nothing. */
    public void destory() {
        dialogShowing = false;
        config = null;
    }

    private GT3Listener listener() {
        return config == null ? null : config.getListener();
    }

    private static String md5Hex(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
