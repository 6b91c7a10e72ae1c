package app.http;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import androidx.collection.ArrayMap;

import app.prefs.AppPreferences;
import i.E;
import i.I;
import i.M;
import i.S;
import i.a.c.g_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Platform;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {
    public Retrofit.Builder retrofitBuilder;
    public I.a_2 clientBuilder;
    public Map<String, String> defaultHeaders;
    public boolean gsonEnabled;
    public List<E> interceptors;
    public CookiePolicy cookiePolicy;

    public ApiClient() {
        gsonEnabled = true;
        retrofitBuilder = new Retrofit.Builder(Platform.PLATFORM);
        clientBuilder = new I.a_2();
        defaultHeaders = new ArrayMap<>();
        cookiePolicy = CookiePolicy.ADD_TO_ALL;
        interceptors = new ArrayList<>();
    }

    public <T> T create(final Class<T> service) {
        // Cookie interceptors go before the user-defined interceptors
        clientBuilder.a(new CookieAttachInterceptor());
        clientBuilder.a(new SessionCookieInterceptor());
        for (E interceptor : interceptors) {
            clientBuilder.a(interceptor);
        }
        retrofitBuilder.client(clientBuilder.a());
        if (gsonEnabled) {
            retrofitBuilder.addConverterFactory(GsonConverterFactory.create());
        }
        Retrofit retrofit = retrofitBuilder.build();
        return retrofit.create(service);
    }

    /**
     * Adds the default headers and, depending on the cookie policy, the stored session cookie.
     */
    private class CookieAttachInterceptor implements E {
        @Override
        public S a(E.a_2 chain) throws IOException {
            g_2 realChain = (g_2) chain;
            M originalReq = realChain.f;
            M.a_2 builder = originalReq.c();

            for (String key : defaultHeaders.keySet()) {
                String value = defaultHeaders.get(key);
                builder.c.a(key, value);
            }
            switch (cookiePolicy) {
                case NO_COOKIE:
                    // Do not add cookie
                    break;

                case ADD_BY_ANNOTATION:
                    // Only requests marked with an Add-Cookie header get the cookie
                    if (realChain.f.c.b("Add-Cookie") != null) {
                        builder.c.c("Add-Cookie");// remove the marker header
                        if (!TextUtils.isEmpty(SessionHolder.sessionCookie)) {
                            builder.c.c("Set-Cookie", SessionHolder.sessionCookie);
                        }
                    }
                    break;

                case ADD_TO_ALL:
                    // Add cookie to every request
                    if (!TextUtils.isEmpty(SessionHolder.sessionCookie)) {
                        builder.c.c("Set-Cookie", SessionHolder.sessionCookie);
                    }
                    break;
            }
            M finalReq = builder.a();
            return realChain.a(finalReq, realChain.b, realChain.c, realChain.d_4);
        }
    }

    /**
     * Stores the session cookie from responses and records the time of the last API call.
     */
    private class SessionCookieInterceptor implements E {
        @Override
        public S a(E.a_2 chain) throws IOException {
            M origin = ((g_2) chain).f;
            S response = ((g_2) chain).a(origin);
            String cookies = response.f.b("Set-Cookie");
            if (cookies != null) {
                String session = response.f.b("Set-Cookie");
                SessionHolder.sessionCookie = session;
                AppPreferences.getInstance().putString("session_cache", SessionHolder.sessionCookie);
                Log.d(SessionHolder.class.getSimpleName(), "Session updated");
            }
            long currentTimeMillis = System.currentTimeMillis();
            SharedPreferences.Editor editor = AppPreferences.getInstance().prefs.edit();
            editor.putLong("lastApiCallTime", currentTimeMillis);
            editor.apply();
            return response;
        }
    }

}
