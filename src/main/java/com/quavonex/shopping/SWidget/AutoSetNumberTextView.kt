/*
 * Quantity stepper that inflates a minus view, a number view and a plus view into this
 * LinearLayout, and keeps the count as the number view's text. Each click reads the count through
 * number, adds -1 or +1 and writes the result back. No lower or upper bound is applied, so
 * pressing minus at 1 shows 0. originNum changes only when number is assigned from code, not on
 * clicks.
 */
package com.quavonex.shopping.SWidget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import com.quavonex.shopping.R

class AutoSetNumberTextView @JvmOverloads constructor(var mContext: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(mContext, attrs, defStyleAttr) {

    private var minusView: TextView? = null
    private var plusView: TextView? = null
    private var numberText :TextView? = null
    var originNum = 1


    var number: Int
        get() {
            val str = numberText?.text.toString()
            // Empty text reads as 1. Any other non-numeric text makes parseInt throw
            // NumberFormatException.
            if (str.isEmpty()) return 1
            return Integer.parseInt(str)
        }
        set(num) {
            originNum = num
            numberText?.text = num.toString()
        }

    init {
        val typedArray = mContext.theme.obtainStyledAttributes(attrs, R.styleable.AutoSetNumTextView, 0, 0)
        val view = LayoutInflater.from(mContext).inflate(R.layout.include_auto_set_number,this)
        minusView =  view.findViewById<TextView>(R.id.number_minus)
        plusView = view.findViewById<TextView>(R.id.number_plus)
        numberText = view.findViewById<TextView>(R.id.number_text)

        minusView?.setOnClickListener {
            numberText?.text = (number - 1).toString()
        }
        plusView?.setOnClickListener {
            numberText?.text = (number + 1).toString()
        }
        typedArray.recycle()
    }

    companion object {
        /** The number's text view, for the Java click helper. */
        @JvmStatic
        fun getNumberText(view: AutoSetNumberTextView): TextView? = view.numberText
    }
}
