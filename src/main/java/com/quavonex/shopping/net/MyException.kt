/*
 * Runtime exception carrying a message and a code; the no-arg constructor leaves both empty.
 */
package com.quavonex.shopping.net

class MyException : RuntimeException {
    var code: String = ""
    var msg: String = ""

    constructor(msg: String, code: String) : super(msg) {
        this.msg = msg
        this.code = code
    }

    constructor() {
    }
}
