/*
 * Each invoke builds and returns a new ShopApiClient; nothing is cached.
 */
package app.base

object ServiceFactory : () -> ShopApiClient {
    override fun invoke(): ShopApiClient {
        return ShopApiClient()
    }
}
