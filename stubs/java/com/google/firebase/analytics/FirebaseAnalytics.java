// Stand-in for Firebase Analytics (com.google.firebase.analytics.FirebaseAnalytics, firebase-analytics 17.x).
// Plain stand-in: the analytics service is not rebuilt and nothing is uploaded. logEvent records each
// event (name and a copy of its parameters) in a list that can be read with loggedEvents().
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FirebaseAnalytics {

    /** One event passed to logEvent. */
    public static final class LoggedEvent {
        public final String name;
        public final Bundle params;

        LoggedEvent(String name, Bundle params) {
            this.name = name;
            this.params = params;
        }

        @Override
        public String toString() {
            return name + " " + params;
        }
    }

    private static FirebaseAnalytics instance;

    private final List<LoggedEvent> events = Collections.synchronizedList(new ArrayList<LoggedEvent>());

    private FirebaseAnalytics() {
    }

    /** The one analytics instance of the app. */
    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) instance = new FirebaseAnalytics();
        return instance;
    }

    /** Records the event; the parameters are copied, so later changes to the bundle do not show. */
    public void logEvent(String name, Bundle params) {
        events.add(new LoggedEvent(name, params == null ? new Bundle() : new Bundle(params)));
    }

    /** The events logged so far, oldest first (a live list; it may be cleared). */
    public List<LoggedEvent> loggedEvents() {
        return events;
    }
}
