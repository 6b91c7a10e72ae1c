// Part of the shop-server stand-in (stubs/shop-server): the app's backend rebuilt for tests and local runs.
package shopserver;

/**
 * A refused request. The server answers {"code": code, "msg": msg}; the app's converter turns every
 * code other than "0" into an error with that code and message (app/base/JsonResponseBodyConverter).
 */
final class ApiError extends RuntimeException {
    private static final long serialVersionUID = 1L;

    // Codes this server answers with besides the ones the app reads itself (104/106/108, 404 for
    // products and topics, 3 / -1 for posts).
    static final String BAD_REQUEST = "400";     // missing or malformed field, wrong key
    static final String NOT_LOGGED_IN = "401";   // no known customerId header
    static final String FORBIDDEN = "403";       // someone else's order, address or post
    static final String NOT_FOUND = "404";       // unknown id
    static final String CONFLICT = "409";        // already registered, already claimed, already liked
    static final String WRONG_STATE = "410";     // order not in a state that allows this
    static final String INVALID = "422";         // stock short, price changed, bad password, no delivery
    static final String WRONG_CODE = "105";      // verification code wrong or expired
    static final String WRONG_PASSWORD = "107";  // account or password wrong
    static final String ID_NEEDED = "106";       // ID number required (OrderSubmitActivity re-asks)
    static final String CAPTCHA_FAILED = "108";  // captcha failed (LoginActivity shows the captcha's failure)

    final String code;

    ApiError(String code, String msg) {
        super(msg);
        this.code = code;
    }
}
