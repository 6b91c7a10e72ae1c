package app.base

import okhttp3.Interceptor
import okhttp3.Response

/**
 * The token step of both clients. The app holds no token of its own: the user is named by the
 * customerId header (HeaderInterceptor) and the session cookie is kept by the client (ApiClient),
 * so the request goes on as it is.
 */
class TokenInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
