/*
 * Checked exception that wraps a cause together with a numeric error code.
 */
package app.base;

/**
 * Description :处理自定义异常
 */
public class ApiException extends Exception {
    public int code;
    /**
     * The constructor never sets this, so it stays null.
     */
    public String message;

    public ApiException(Throwable throwable, int code) {
        super(throwable);
        this.code = code;
    }
}
