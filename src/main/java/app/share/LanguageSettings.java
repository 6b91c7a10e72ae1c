/*
 * Reads the user's chosen language index from private shared preferences through a lazily created,
 * process-wide instance.
 */
package app.share;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Locale;

public class LanguageSettings {
    public final SharedPreferences preferences;
    public Locale locale = Locale.ENGLISH;

    public static volatile LanguageSettings instance;

    public LanguageSettings(Context context) {
        this.preferences = context.getSharedPreferences("language_setting", Context.MODE_PRIVATE);
    }

    public int getSelectedLanguage() {
        // Returns 0 when no selection has been stored.
        return preferences.getInt("language_select", 0);
    }

    /**
     * Only the first caller's context is used to open the preferences; later context arguments are
     * ignored.
     */
    public static LanguageSettings getInstance(Context context) {
        if (instance == null) {
            synchronized (LanguageSettings.class) {
                if (instance == null) {
                    instance = new LanguageSettings(context);
                }
            }
        }
        return instance;
    }
}
