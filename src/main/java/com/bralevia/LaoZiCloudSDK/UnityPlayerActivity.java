/*
 * Hosts an embedded UnityPlayer as the activity's whole content view. It forwards lifecycle
 * callbacks, configuration and focus changes, memory warnings and input events to that player.
 * onCreate must run first, because it creates the player that every other callback uses without a
 * null check.
 */
package com.bralevia.LaoZiCloudSDK;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.unity3d.player.UnityPlayer;

public class UnityPlayerActivity extends Activity {
    /**
     * Public so other code can reach the player; it stays null until onCreate assigns it.
     */
    public UnityPlayer unityPlayer;

    public boolean dispatchKeyEvent(KeyEvent keyEvent) {
        // Only ACTION_MULTIPLE key events (action 2) go straight to the player. All others take
        // normal dispatch, which reaches onKeyDown and onKeyUp below.
        return keyEvent.getAction() == 2 ? unityPlayer.injectEvent(keyEvent) : super.dispatchKeyEvent(keyEvent);
    }

    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        unityPlayer.configurationChanged(configuration);
    }

    public void onCreate(Bundle bundle) {
        // The window feature must be requested before super.onCreate and setContentView, otherwise
        // the platform throws.
        requestWindowFeature(1);
        super.onCreate(bundle);
        getWindow().setFormat(2);
        this.unityPlayer = new UnityPlayer(this);
        setContentView(this.unityPlayer);
        this.unityPlayer.requestFocus();
    }

    public void onDestroy() {
        // The player is shut down before the activity's own teardown runs.
        this.unityPlayer.quit();
        super.onDestroy();
    }

    public boolean onGenericMotionEvent(MotionEvent motionEvent) {
        return this.unityPlayer.injectEvent(motionEvent);
    }

    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        return this.unityPlayer.injectEvent(keyEvent);
    }

    public boolean onKeyUp(int i, KeyEvent keyEvent) {
        return this.unityPlayer.injectEvent(keyEvent);
    }

    public void onLowMemory() {
        super.onLowMemory();
        this.unityPlayer.lowMemory();
    }

    public void onNewIntent(Intent intent) {
        // Only replaces the stored intent; the player is not told about it.
        setIntent(intent);
    }

    public void onPause() {
        super.onPause();
        this.unityPlayer.pause();
    }

    public void onResume() {
        super.onResume();
        this.unityPlayer.resume();
    }

    public void onStart() {
        super.onStart();
        this.unityPlayer.start();
    }

    public void onStop() {
        super.onStop();
        this.unityPlayer.stop();
    }

    public boolean onTouchEvent(MotionEvent motionEvent) {
        return this.unityPlayer.injectEvent(motionEvent);
    }

    public void onTrimMemory(int i) {
        super.onTrimMemory(i);
        // Level 15 is handled like onLowMemory; every other trim level reaches only the
        // superclass.
        if (i == 15) this.unityPlayer.lowMemory();
    }

    public void onWindowFocusChanged(boolean z) {
        super.onWindowFocusChanged(z);
        this.unityPlayer.windowFocusChanged(z);
    }
}
