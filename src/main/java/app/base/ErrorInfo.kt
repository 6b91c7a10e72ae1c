/*
 * Holds an error's code and message, both null until set.
 */
package app.base

class ErrorInfo {
    var code: String? = null
    var message: String? = null
}
