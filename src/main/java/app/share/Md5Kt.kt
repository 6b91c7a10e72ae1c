/*
 * Computes an MD5 digest of a string's UTF-8 bytes and returns it as lowercase hex, two characters
 * per byte.
 */
package app.share

import java.nio.charset.Charset
import java.security.MessageDigest

fun md5(info:String):String {
    val messageDigest = MessageDigest.getInstance("MD5")
    messageDigest.update(info.toByteArray(Charset.forName("UTF-8")))
    val digest = messageDigest.digest()
    return digest.toHexString()
}

fun ByteArray.toHexString():String {
    val sb = StringBuffer()
    this.forEach {
        // Masking turns a signed byte such as -1 into 255, which prints as "ff"; values under
        // 0x10, such as 10, get a leading zero and become "0a".
        val hex = it.toInt() and (0xFF)
        if (hex < 0x10){
            sb.append("0")
        }
        sb.append(Integer.toHexString(hex))
    }
    return sb.toString()
}
