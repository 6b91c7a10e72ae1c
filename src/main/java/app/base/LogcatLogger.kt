/*
 * Sends each OkHttp logging line to Logcat at info level, tagged okhttp3.
 */
package app.base

import android.util.Log
import okhttp3.logging.HttpLoggingInterceptor

internal object LogcatLogger : HttpLoggingInterceptor.Logger{
    override fun log(message: String) {
        Log.i("okhttp3", message)
    }
}
