/*
 * Unwraps a server envelope in an Rx chain: code "0" yields data, any other code throws
 * MyException.
 */
package app.base

import com.quavonex.shopping.net.MyException
import io.reactivex.functions.Function

class ResponseUnwrapFunction<T : Any> : Function<ResponseWrapper<T>, T> {
    override fun apply(t: ResponseWrapper<T>): T {
        if (t.code != "0")
            throw MyException(t.msg,t.code)
        return t.data
    }
}
