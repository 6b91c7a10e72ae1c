/*
 * Wraps SharedPreferences so that each batch of changes goes through one editor and is saved with
 * apply.
 */
package app.prefs;

import android.content.SharedPreferences;

public class PrefsEditor {

    public SharedPreferences prefs;

    public PrefsEditor(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public void removeKeys(String... keys) {
        // A null array is ignored; an empty array still applies an editor with no changes.
        if(keys == null) {
            return;
        }
        SharedPreferences.Editor edit = prefs.edit();
        for(String key : keys) {
            edit.remove(key);
        }
        edit.apply();
    }

    public void putString(String key, String value) {
        SharedPreferences.Editor edit = prefs.edit();
        edit.putString(key, value);
        edit.apply();
    }
}
