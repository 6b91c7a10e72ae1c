/*
 * Holds the shared stack of weak activity references and finishes an activity after taking it out
 * of that stack.
 */
package app.share;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Stack;

public final class WeakActivityStack {
    public Stack<WeakReference<Activity>> activities;
    public volatile static WeakActivityStack instance;

    public WeakActivityStack() {
    }

    public static WeakActivityStack getInstance() {
        if (instance == null) {
            synchronized (WeakActivityStack.class) {
                if (instance == null) {
                    instance = new WeakActivityStack();
                }
            }
        }
        return instance;
    }

    /**
     * Needs activities to be set, and a null argument does nothing. Entries are matched by
     * identity, so every reference to this activity is removed, along with any whose activity was
     * already collected, before finish() is called.
     */
    public void finish(Activity activity) {
        if (activity != null) {
            Iterator<WeakReference<Activity>> iterator = activities.iterator();
            while (iterator.hasNext()) {
                Activity activity1 = iterator.next().get();
                if (activity1 == null) iterator.remove();
                else if (activity1 == activity) {
                    iterator.remove();
                }
            }
            activity.finish();
        }
    }
}
