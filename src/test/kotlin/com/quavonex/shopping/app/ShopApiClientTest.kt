/*
 * Checks the app's HTTP client both against the test server and against a stub interceptor chain.
 * Results come through Recorder, an ErrorObserver that keeps the last value or error so awaitMain
 * can poll for either one. The last test builds its own client and answers from an interceptor, so
 * it opens no connection.
 */
package com.quavonex.shopping.app

import app.base.ErrorInfo
import app.base.ErrorObserver
import app.base.ShopApiClient
import app.base.ShoppingApi
import app.http.ClientFactory
import app.http.SessionHolder
import app.http.logging.LoggingInterceptor
import com.quavonex.shopping.TestServer
import com.quavonex.shopping.awaitMain
import com.quavonex.shopping.net.result.CountryResult
import com.quavonex.shopping.net.result.LoginResult
import io.reactivex.disposables.Disposable
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Requests built by the app's client reach the server, and its answers come back unwrapped. */
@RunWith(RobolectricTestRunner::class)
class ShopApiClientTest {
    /**
     * The callbacks only store what arrives; awaitMain polls value or error until one is non-null.
     */
    private class Recorder<T> : ErrorObserver<T>() {
        var value: T? = null
        var error: ErrorInfo? = null
        override fun onSubscribe(d: Disposable) {}
        override fun onNext(t: T) { value = t }
        override fun onComplete() {}
        override fun onFailed(apiException: ErrorInfo) { error = apiException }
    }

    @Before
    fun startServer() {
        // Only the read of TestServer.server is needed and its value is dropped, so any start-up
        // happens as a side effect of the access.
        TestServer.server
    }

    @Test
    fun answerDataArrivesUnwrapped() {
        val countries = Recorder<List<CountryResult>>()
        ShopApiClient.instance.getCountryList(countries)
        val list = awaitMain { countries.value }
        // The server's seeded list of countries includes code "86".
        assertTrue(list.any { it.country_code == "86" })
        // Confirms that Robolectric created the app's own MyApp as the application.
        assertTrue(RuntimeEnvironment.getApplication() is MyApp)
    }

    @Test
    fun errorCodeOfTheServerReachesOnFailed() {
        val login = Recorder<LoginResult>()
        // This number and code are expected to be refused. The server's code "105" must arrive in
        // onFailed as ErrorInfo.code, not through onNext.
        ShopApiClient.instance.login("13800000000", "", "000000", "", 1, 0, 0, "", login)
        val error = awaitMain { login.error }
        assertEquals("105", error.code)
    }

    @Test
    fun theStoredSessionGoesOutAsACookieAndTheLoggedBodyArrivesAsSent() {
        val sent = """{"code":"0","msg":"","data":{"price":89.00}}"""
        var cookie: String? = null
        val client = ClientFactory.createApiClient("http://localhost/")
        // The logging interceptor is added before the stub, so it sees the stub's response. The
        // body assertion then proves that reading the body for logging leaves it whole for the
        // caller.
        client.interceptors.add(LoggingInterceptor(LoggingInterceptor.LoggingConfig().apply { enabled = true }, null))
        // the server's side of the call: what the request carried, and a JSON answer
        client.interceptors.add(Interceptor { chain ->
            cookie = chain.request().header("Cookie")
            // The stub never calls chain.proceed, so no request leaves the process and the
            // response is built here.
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(ResponseBody.create(MediaType.parse("application/json"), sent)).build()
        })
        // client.build runs first. The call below then goes through a plain OkHttp client made
        // from okHttpBuilder, not through the ShoppingApi proxy.
        client.build(ShoppingApi::class.java)
        // The session is stored before the call and cleared in finally, so no later test starts
        // with this cookie.
        SessionHolder.sessionCookie = "PHPSESSID=7"
        try {
            val body = client.okHttpBuilder.build().newCall(Request.Builder().url("http://localhost/api").build()).execute().body()!!.string()
            assertEquals("PHPSESSID=7", cookie)
            assertEquals(sent, body)
        } finally {
            SessionHolder.sessionCookie = null
        }
    }
}
