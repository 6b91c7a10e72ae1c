/*
 * Adds LANGUAGE, customerId and unique-id headers to every OkHttp request before passing it down
 * the chain. The language comes from the saved LanguageSettings choice, the customer id from the
 * cid value in AppPreferences, and the unique id from the device's ANDROID_ID or, failing that, a
 * digit string built from build properties. The two branches differ only in the customer id:
 * requests whose tag header contains "homepage" send it only while the logined flag is set.
 */
package app.base

import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import app.share.LanguageSettings
import com.quavonex.baselib.QDFApplication
import com.quavonex.shopping.app.MyApp
import app.prefs.AppPreferences
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class HeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        // Only a tag containing "homepage" takes this branch; a missing or empty tag goes to the
        // else branch.
        if (!TextUtils.isEmpty(originalRequest.header("tag")) && originalRequest.header("tag")?.contains("homepage") == true) {
            val requestBuilder = originalRequest.newBuilder()
            var language = getLanguage()
            // addHeader appends, so a LANGUAGE header already on the request stays alongside this
            // one.
            requestBuilder.addHeader("LANGUAGE", language)
            var customerId = ""
            // When logged out, the customerId header is still sent, with an empty value.
            if (AppPreferences.getInstance().preferences.getBoolean("logined", false)) {
                customerId = AppPreferences.getInstance().preferences.getString("cid", "")
            }
            requestBuilder.addHeader("customerId", customerId)
            val uniqueId = getUniqueId()
            requestBuilder.addHeader("unique-id", uniqueId)
            val build: Request = requestBuilder.build()
            return chain.proceed(build)

        } else {
            val requestBuilder = originalRequest.newBuilder()
            var language = getLanguage()
            requestBuilder.addHeader("LANGUAGE", language)
            // Here the stored cid is sent whether or not logined is set.
            var customerId = AppPreferences.getInstance().preferences.getString("cid", "")
            requestBuilder.addHeader("customerId", customerId)
            val uniqueId = getUniqueId()
            requestBuilder.addHeader("unique-id", uniqueId)
            val build: Request = requestBuilder.build()
            return chain.proceed(build)

        }
    }

    private fun getLanguage(): String {
        var languageCode = "zh-cn"
        val code =
            LanguageSettings.getInstance(MyApp.getApp()).selectedLanguage
        // 0 maps to "zh-cn", 1 to "en_gb", and any other value keeps the "zh-cn" default.
        if (code == 0) {
            languageCode = "zh-cn"
        } else if (code == 1) {
            languageCode = "en_gb"
        }
        return languageCode
    }

    private fun getUniqueId(): String {
        var UUID = ""
        // A null ANDROID_ID becomes the empty string, which sends control to the build-property
        // fallback below.
        UUID = (Settings.Secure.getString(QDFApplication.getUtils().getApplication().getContentResolver(), Settings.Secure.ANDROID_ID) ?: "") + UUID
        if (!TextUtils.isEmpty(UUID)) return UUID
        // The fallback gives 13 digits, each a property's length mod 10, so a 12-character value
        // contributes "2".
        try {
            // Concatenates one digit per build property
            UUID = ("" + Build.BOARD.length % 10 + Build.BRAND.length % 10
                    + Build.CPU_ABI.length % 10 + Build.DEVICE.length % 10
                    + Build.DISPLAY.length % 10 + Build.HOST.length % 10
                    + Build.ID.length % 10 + Build.MANUFACTURER.length % 10
                    + Build.MODEL.length % 10 + Build.PRODUCT.length % 10
                    + Build.TAGS.length % 10 + Build.TYPE.length % 10
                    + Build.USER.length % 10)
        } catch (e: Exception) {
        }
        // If reading a property throws, the empty string is returned.
        return UUID
    }
}
