/*
 * An ArrayList whose toString is its Gson JSON form; SHA1 appends a salt to that JSON and returns
 * the SHA-1 digest as lowercase hex, two characters per byte.
 */
package com.quavonex.shopping.net.req

import com.google.gson.Gson
import java.security.MessageDigest

class JsonList<T> : ArrayList<T>() {
    // Hex SHA-1 of the JSON body plus the signing salt
    val SHA1: String
        get() {
            var parm: String =this.toString()
            parm=parm+"SIGN_SALT_PLACEHOLDER"
            val md5r = MessageDigest.getInstance("SHA-1")
            md5r.update(parm.toByteArray())
            val b = md5r.digest()
            var i = 0

            var buff = StringBuffer()
            for (value in b) {
                i = value.toInt()
                // Kotlin bytes are signed, so this shifts a byte of -1 to 255.
                if (i < 0)
                    i += 256
                // Zero-pad single-digit values, e.g. 10 becomes 0a, keeping two characters per
                // byte.
                if (i < 16)
                    buff.append("0")
                buff.append(Integer.toHexString(i))
            }
            return buff.toString()
        }

    override fun removeAt(index: Int): T {
        return super.removeAt(index)
    }

    override val size: Int
        get() = super.size

    override fun toString(): String = Gson().toJson(this)
}
