/*
 * Turns any error reaching an RxJava Observer into an ErrorInfo code and message and hands it to
 * the subclass's onFailed. A MyException, such as the one ResponseUnwrapFunction throws for a
 * server code other than "0", passes its own code and msg straight through. Every other throwable
 * is first wrapped in an ApiException whose code is the HTTP status, the exception's own state
 * code, or one of the fixed codes 1000, 1001, 1002, 1005 or 1006 chosen by exception type.
 * Subclasses still supply onSubscribe, onNext and onComplete.
 */
package app.base

import android.net.ParseException
import com.google.gson.JsonParseException
import com.quavonex.shopping.net.MyException
import io.reactivex.Observer
import org.apache.http.conn.ConnectTimeoutException
import org.json.JSONException
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import javax.net.ssl.SSLHandshakeException

abstract class ErrorObserver<T> : Observer<T> {


    override fun onError(e: Throwable) {
        val eInfo = ErrorInfo()
        val apiException: ApiException
        // MyException already carries the server's code and msg, so no ApiException is built and
        // both are copied as is.
        if (e is MyException) {
            eInfo.code=e.code
            eInfo.message=e.msg
        } else {
            when (e) {
                /*错误状态码*/
                is HttpException -> {
                    apiException = ApiException(e, e.code())
                    apiException.message =  e.message

                }
                /*自定义错误码*/
                is StateRuntimeException -> {
                    apiException = ApiException(e, e.code)
                    apiException.message = (e as Throwable).message

                }
                /*json 异常封装 */
                is JsonParseException, is JSONException, is ParseException -> {
                    // All three parse failures share 1001 and keep the parser's text, so a
                    // JSONException with message "x" yields "[1001] x".
                    apiException = ApiException(e, 1001)
                    apiException.message = String.format("[%s] %s", 1001, e.message)

                }
                /*网络异常封装 */
                is ConnectException -> {
                    apiException = ApiException(e, 1002)
                    apiException.message = String.format("[%s] 服务器连接不上了...", 1002)

                }
                /*ssl验证异常封装 */
                is SSLHandshakeException -> {
                    apiException = ApiException(e, 1005)
                    apiException.message = String.format("[%s] 证书验证失败...", 1005)

                }
                /*连接超时异常封装 */
                is ConnectTimeoutException, is SocketTimeoutException -> {
                    apiException = ApiException(e, 1006)
                    apiException.message = String.format("[%s] 亲，连接超时了哦...", 1006)

                }
                else -> {
                    // Anything unmatched above ends here with a fixed text, and the original
                    // message is dropped.
                    apiException = ApiException(e, 1000)
                    /*未知错误*/
                    apiException.message = String.format("[%s] 网络异常...", 1000)

                }
            }
            // The numeric code becomes a string so both paths fill ErrorInfo alike; a
            // SocketTimeoutException ends as "1006".
            eInfo.code=apiException.code.toString()
            eInfo.message=apiException.message
        }
        // Called on both paths, so onFailed always gets a non-null ErrorInfo.
        onFailed(eInfo)
    }

    abstract fun onFailed(apiException: ErrorInfo)

}
