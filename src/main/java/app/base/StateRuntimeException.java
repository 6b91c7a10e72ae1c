/*
 * Unchecked exception with public code and message fields; no constructor sets them.
 */
package app.base;

public class StateRuntimeException extends RuntimeException {

    public int code;
    public String message;
}
