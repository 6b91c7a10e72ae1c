// Stand-in for Unity's Android player (com.unity3d.player.UnityPlayer, exported with a Unity project).
// Plain stand-in: the Unity engine is a host that is not rebuilt, so no scene is loaded and nothing is
// rendered. The player is an empty FrameLayout the 3D screens add as their bottom layer, the lifecycle
// calls only keep the player's state, and UnitySendMessage records every message sent to Unity.
package com.unity3d.player;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.view.InputEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UnityPlayer extends FrameLayout {

    /** One message sent with UnitySendMessage. */
    public static final class SentMessage {
        public final String gameObject;
        public final String methodName;
        public final String message;

        SentMessage(String gameObject, String methodName, String message) {
            this.gameObject = gameObject;
            this.methodName = methodName;
            this.message = message;
        }

        @Override
        public String toString() {
            return gameObject + "." + methodName + "(" + message + ")";
        }
    }

    private static final List<SentMessage> SENT = Collections.synchronizedList(new ArrayList<SentMessage>());

    private boolean started;
    private boolean paused = true;
    private boolean quit;
    private boolean windowFocused;
    private Configuration configuration;

    public UnityPlayer(Context context) {
        super(context);
        // Unity draws on a black surface; with no scene the player stays black.
        setBackgroundColor(Color.BLACK);
        setFocusable(true);
        setFocusableInTouchMode(true);
        configuration = new Configuration(context.getResources().getConfiguration());
    }

    /**
     * Sends a message to a method of a Unity game object. There is no scene to receive it, so it is
     * only recorded in {@link #sentMessages()}, in the order sent.
     */
    public static void UnitySendMessage(String gameObject, String methodName, String message) {
        SENT.add(new SentMessage(gameObject, methodName, message));
    }

    /** The messages sent with UnitySendMessage so far (a live list; it may be cleared). */
    public static List<SentMessage> sentMessages() {
        return SENT;
    }

    public void configurationChanged(Configuration newConfig) {
        if (newConfig != null) configuration = new Configuration(newConfig);
    }

    public void windowFocusChanged(boolean hasFocus) {
        windowFocused = hasFocus;
    }

    /**
     * Hands a key or motion event to the engine. No scene is loaded, so nothing in Unity consumes
     * it and the event is reported as not handled.
     */
    public boolean injectEvent(InputEvent event) {
        return false;
    }

    public void lowMemory() {
        // No scene assets are held, so there is nothing to release.
    }

    public void start() {
        if (!quit) started = true;
    }

    public void resume() {
        if (!quit) paused = false;
    }

    public void pause() {
        paused = true;
    }

    public void stop() {
        started = false;
    }

    /** Shuts the player down; later lifecycle calls no longer start or resume it. */
    public void quit() {
        quit = true;
        started = false;
        paused = true;
    }
}
