/*
 * Serializable holder for code, msg and data; Java serialization skips the @Transient data field.
 */
package com.quavonex.shopping.net

import java.io.Serializable

class CustomState : Serializable {
    var code: String = ""

    @Transient
    var data: String = ""
    var msg: String = ""
}
