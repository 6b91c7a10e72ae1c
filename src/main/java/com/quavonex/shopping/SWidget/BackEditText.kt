package com.quavonex.shopping.SWidget

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent

import androidx.appcompat.widget.AppCompatEditText

/**
 * An EditText that reports the back key pressed while it has the soft keyboard, a key the IME
 * would otherwise take to close itself without the screen hearing of it.
 */
class BackEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    interface BackPressListener {
        /** Back was released while this field had input focus. */
        fun onBackPress()
    }

    private var backListener: BackPressListener? = null

    fun setBackListener(listener: BackPressListener) {
        backListener = listener
    }

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
        // Only the release is reported, so one press gives one call; the IME still closes as usual.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            backListener?.onBackPress()
        }
        return super.onKeyPreIme(keyCode, event)
    }
}
