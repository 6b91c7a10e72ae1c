/*
 * Creates an ApiClient with its base URL already set; Retrofit rejects a malformed URL at this
 * point.
 */
package app.http;

public class ClientFactory {
    private static final String TAG = ClientFactory.class.getSimpleName();

    public static ApiClient createApiClient(String baseUrl) {
        ApiClient client = new ApiClient();
        client.retrofitBuilder.baseUrl(baseUrl);
        return client;
    }
}
