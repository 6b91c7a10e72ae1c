/*
 * Builds a Retrofit service whose OkHttp client wraps every call in two inner interceptors. On the
 * way out, the first adds the default headers and, depending on the cookie policy, the stored
 * session cookie. On the way back, the second saves any Set-Cookie value and records the call time
 * in preferences. Callers adjust the public builders, headers, interceptor list and policy, then
 * call build. The cookie lives in the static SessionHolder field, so every client built here
 * shares one session.
 */
package app.http;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import androidx.collection.ArrayMap;

import app.prefs.AppPreferences;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {
    public Retrofit.Builder retrofitBuilder;
    public OkHttpClient.Builder okHttpBuilder;
    /**
     * This map and cookiePolicy are read by the attach interceptor on each request rather than
     * copied at build, so later changes reach later requests; a null policy makes that
     * interceptor's switch throw NullPointerException.
     */
    public Map<String, String> defaultHeaders;
    public boolean gsonEnabled;
    public List<Interceptor> interceptors;
    public CookiePolicy cookiePolicy;

    public ApiClient() {
        gsonEnabled = true;
        retrofitBuilder = new Retrofit.Builder();
        okHttpBuilder = new OkHttpClient.Builder();
        defaultHeaders = new ArrayMap<>();
        cookiePolicy = CookiePolicy.ADD_TO_ALL;
        interceptors = new ArrayList<>();
    }

    /**
     * Because the cookie interceptors come first, user interceptors see requests with the cookie
     * already attached, and the cookie is stored only after they return the response; gsonEnabled
     * and interceptors are read only here, so later changes do not affect the returned service.
     */
    public <T> T build(final Class<T> service) {
        // Cookie interceptors go before the user-defined interceptors
        okHttpBuilder.addInterceptor(new CookieAttachInterceptor());
        okHttpBuilder.addInterceptor(new SessionCookieInterceptor());
        for (Interceptor interceptor : interceptors) {
            okHttpBuilder.addInterceptor(interceptor);
        }
        retrofitBuilder.client(okHttpBuilder.build());
        if (gsonEnabled) {
            retrofitBuilder.addConverterFactory(GsonConverterFactory.create());
        }
        Retrofit retrofit = retrofitBuilder.build();
        return retrofit.create(service);
    }

    /**
     * Adds the default headers and, depending on the cookie policy, the stored session cookie.
     */
    private class CookieAttachInterceptor implements Interceptor {
        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            Interceptor.Chain realChain = chain;
            Request originalReq = realChain.request();
            Request.Builder builder = originalReq.newBuilder();

            // addHeader appends, so a default header whose name the request already carries is
            // sent with both values rather than replaced.
            for (String key : defaultHeaders.keySet()) {
                String value = defaultHeaders.get(key);
                builder.addHeader(key, value);
            }
            switch (cookiePolicy) {
                case NO_COOKIE:
                    // Do not add cookie
                    break;

                case ADD_BY_ANNOTATION:
                    // Only requests marked with an Add-Cookie header get the cookie
                    if (realChain.request().header("Add-Cookie") != null) {
                        // The marker is stripped even when no cookie is stored, so it never
                        // reaches the server; header() replaces any Cookie the request set itself.
                        builder.removeHeader("Add-Cookie");// remove the marker header
                        if (!TextUtils.isEmpty(SessionHolder.sessionCookie)) {
                            builder.header("Cookie", SessionHolder.sessionCookie);
                        }
                    }
                    break;

                case ADD_TO_ALL:
                    // Add cookie to every request
                    if (!TextUtils.isEmpty(SessionHolder.sessionCookie)) {
                        builder.header("Cookie", SessionHolder.sessionCookie);
                    }
                    break;
            }
            Request finalReq = builder.build();
            return realChain.proceed(finalReq);
        }
    }

    /**
     * Stores the session cookie from responses and records the time of the last API call.
     */
    private class SessionCookieInterceptor implements Interceptor {
        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            Request origin = chain.request();
            Response response = chain.proceed(origin);
            // header() yields the last Set-Cookie value when several are sent, and that whole
            // value, attributes included, becomes the cookie sent on later requests.
            String cookies = response.header("Set-Cookie");
            if (cookies != null) {
                String session = response.header("Set-Cookie");
                SessionHolder.sessionCookie = session;
                AppPreferences.getInstance().putString("session_cache", SessionHolder.sessionCookie);
                Log.d(SessionHolder.class.getSimpleName(), "Session updated");
            }
            // The time is stored for every response, with or without a cookie, and apply() writes
            // it without blocking the call; if proceed throws, neither the cookie nor the time is
            // written.
            long currentTimeMillis = System.currentTimeMillis();
            SharedPreferences.Editor editor = AppPreferences.getInstance().prefs.edit();
            editor.putLong("lastApiCallTime", currentTimeMillis);
            editor.apply();
            return response;
        }
    }

}
