package app.http;

public enum CookiePolicy {
    /**
     * Don't send cookie
     */
    NO_COOKIE,

    /**
     * Add cookie only to requests that carry an Add-Cookie header
     */
    ADD_BY_ANNOTATION,

    /**
     * Add cookie for all requests
     */
    ADD_TO_ALL;

}
