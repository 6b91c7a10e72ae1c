package app.util

import android.content.Context
import android.widget.TextView
import androidx.annotation.StringRes
import app.base.ResponseUnwrapFunction
import app.base.ResponseWrapper
import app.rx.ThreadSwitchTransformer
import com.chad.library.adapter.base.BaseQuickAdapter
import io.reactivex.Observable
import io.reactivex.Observer
import java.io.File

/**
 * Small helpers the client and the screens share: the usual request path (unwrap the answer, switch
 * threads, subscribe), multipart part names, adapter items and texts.
 */
object StringBuilderUtils {

    /** The server's answer unwrapped (a code other than "0" becomes an error), delivered on the main thread. */
    @JvmStatic
    fun <T : Any> prepare(observable: Observable<ResponseWrapper<T>>): Observable<T> =
        observable.map(ResponseUnwrapFunction<T>()).compose(ThreadSwitchTransformer<T>())

    @JvmStatic
    fun <T : Any> subscribe(observable: Observable<T>, observer: Observer<in T>) {
        observable.subscribe(observer)
    }

    /** The form field of a file among several uploaded under one name. */
    @JvmStatic
    fun partName(field: String, file: File): String = "$field[]"

    /** The adapter's item at position, or null without an adapter. */
    @JvmStatic
    fun getItem(adapter: BaseQuickAdapter<*, *>?, name: String, position: Int): Any? {
        if (adapter == null) return null
        return adapter.getItem(position)
    }

    @JvmStatic
    fun newStringBuilder(start: String): StringBuilder = StringBuilder(start)

    /** text followed by the string res on the view, which the caller makes clickable. */
    @JvmStatic
    fun setClickableText(view: TextView, text: String, context: Context, @StringRes res: Int) {
        view.text = text + context.getString(res)
    }
}
