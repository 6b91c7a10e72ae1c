/*
 * Gson fills these properties from the response envelope's code, msg and data JSON fields.
 */
package app.base

import com.google.gson.annotations.SerializedName

/**
 *  一般情况下需要解析接口数据base，根据不同的接口数据定制
 */

class ResponseWrapper<T : Any> {
    @SerializedName("code")
    var code: String = ""
    @SerializedName("msg")
    var msg: String = ""
    @SerializedName("data")
    var data: T =Any() as T


}
