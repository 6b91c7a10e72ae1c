package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Base64;

import com.quavonex.baselib.QDFApplication;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.file.Files;
import java.util.Locale;

import app.share.LanguageSettings;

/**
 * The app's stored settings (log-in state, customer id, profile fields) and the small helpers that
 * the screens call beside them: dp to px, decimal strings, Base64 and the saved language.
 * preferences, prefs and sharedPreferences are one SharedPreferences.
 */
public class AppPreferences extends PrefsEditor {

    public final SharedPreferences preferences;
    public final SharedPreferences sharedPreferences;

    private static volatile AppPreferences instance;

    public AppPreferences(Context context) {
        super(context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE));
        preferences = prefs;
        sharedPreferences = prefs;
    }

    public static AppPreferences getInstance() {
        if (instance == null) {
            synchronized (AppPreferences.class) {
                if (instance == null) {
                    instance = new AppPreferences(QDFApplication.Companion.getContext());
                }
            }
        }
        return instance;
    }

    public void put(String key, String value) {
        putString(key, value);
    }

    public String getString(String key, String def) {
        return prefs.getString(key, def);
    }

    public void remove(String key) {
        removeKeys(key);
    }

    public static boolean isEmpty(CharSequence text) {
        return TextUtils.isEmpty(text);
    }

    public static int dp(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int dp2px(float dp) {
        return dp(dp);
    }

    public static int dpToPx(int dp) {
        return dp(dp);
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    /** a + b of two decimal strings; null or empty counts as 0. */
    public static String add(String a, String b) {
        return decimal(a).add(decimal(b)).toPlainString();
    }

    /** quantity x price of two decimal strings; null or empty counts as 0. */
    public static String multiply(String quantity, String price) {
        return decimal(quantity).multiply(decimal(price)).toPlainString();
    }

    /** price x num, kept to the cent. */
    public static String multiplyOri(String price, String num) {
        return decimal(price).multiply(decimal(num)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** The tax of a line: tax per piece x quantity, to the cent. */
    public static String formatTax(String tax, String quantity) {
        return multiplyOri(tax, quantity);
    }

    private static BigDecimal decimal(String value) {
        return TextUtils.isEmpty(value) ? BigDecimal.ZERO : new BigDecimal(value.trim());
    }

    /** The file at path, Base64 without line breaks; "" when there is none. */
    public static String encodeImage(String path) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        try {
            return encodeBase64(Files.readAllBytes(new File(path).toPath()));
        } catch (IOException e) {
            return "";
        }
    }

    public static String encodeBase64(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    /** base with the language the user chose (0 Chinese, 1 English). */
    public static Context wrapContext(Context base) {
        Locale locale = LanguageSettings.getInstance(base).getSelectedLanguage() == 1
                ? Locale.ENGLISH : Locale.SIMPLIFIED_CHINESE;
        Configuration configuration = new Configuration(base.getResources().getConfiguration());
        configuration.setLocale(locale);
        return base.createConfigurationContext(configuration);
    }
}
