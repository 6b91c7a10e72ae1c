package app.http;

/**
 * Holds the current session cookie shared by the cookie interceptors.
 */
public class SessionHolder {
    public static String sessionCookie = null;

}
