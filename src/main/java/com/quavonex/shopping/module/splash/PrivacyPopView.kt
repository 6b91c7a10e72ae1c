/*
 * A centered XPopup dialog that shows the privacy terms, a disagree button, an agree button and a
 * paragraph with two red, clickable phrases. onCreate wires both buttons to PrivacyClickListener
 * and builds the paragraph from five string resources, in this order: rule2 text, policy link, the
 * "and" text, agreement link, rule3 text. The listener stored by setOnPrivacyClickListener is kept
 * private and reached only through the companion getter.
 */
package com.quavonex.shopping.module.splash

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.splash.PrivacyAgreementSpan
import app.splash.PrivacyPolicySpan
import com.quavonex.shopping.R
import com.lxj.xpopup.core.CenterPopupView

class PrivacyPopView(mContext: Context) : CenterPopupView(mContext) {
    var mContext: Context = mContext
    private var privacyListener: PrivacyPopListener? = null

    override fun getImplLayoutId(): Int {
        return R.layout.pop_privacy
    }

    fun setOnPrivacyClickListener(listener: PrivacyPopListener) {
        this.privacyListener = listener
    }

    override fun onCreate() {
        // Disagree is tagged 0 and agree 1, and both handlers get this popup itself rather than
        // the listener.
        findViewById<TextView>(R.id.tv_disagree_privacy).setOnClickListener(
            PrivacyClickListener(
                0,
                this
            )
        )
        findViewById<TextView>(R.id.tv_agree_privacy).setOnClickListener(
            PrivacyClickListener(
                1,
                this
            )
        )
        val str1: String = mContext.getString(R.string.privacy_dialog_rule2)
        val str2: String = mContext.getString(R.string.agree_protocol2)
        val str3: String = mContext.getString(R.string.and)
        val str4: String = mContext.getString(R.string.agree_protocol4)
        val str5: String = mContext.getString(R.string.privacy_dialog_rule3)
        val stringBuilder: SpannableStringBuilder = SpannableStringBuilder()
        val spanStr1: SpannableString = SpannableString(str2)
        val clickString1 = PrivacyPolicySpan(this)
        // The span runs from 0 to the full length, so the whole policy phrase is the tap target,
        // and the red colour below covers the same range.
        spanStr1.setSpan(clickString1, 0, spanStr1.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        val span: ForegroundColorSpan =
            ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color_red))
        spanStr1.setSpan(span, 0, spanStr1.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        val spanStr2: SpannableString = SpannableString(str4)
        val clickString2 = PrivacyAgreementSpan(this)
        spanStr2.setSpan(clickString2, 0, spanStr2.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        // a span object can only be attached once per text, so each link gets its own color span
        val span2: ForegroundColorSpan =
            ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color_red))
        spanStr2.setSpan(span2, 0, spanStr2.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        stringBuilder.append(str1)
        stringBuilder.append(spanStr1)
        stringBuilder.append(str3)
        stringBuilder.append(spanStr2)
        stringBuilder.append(str5)
        // This uses append rather than setting the text, so any text the layout already puts in
        // tv_rule_privacy2 stays in front of the built paragraph.
        findViewById<TextView>(R.id.tv_rule_privacy2).append(stringBuilder)
        // Without LinkMovementMethod, the TextView would not pass taps on to the clickable spans
        // in its text.
        findViewById<TextView>(R.id.tv_rule_privacy2).movementMethod =
            LinkMovementMethod.getInstance()
    }

    interface PrivacyPopListener {
    }

    companion object {
        /** The listener the popup's buttons report to (this package's PrivacyClickListener reads it). */
        @JvmStatic
        fun getPrivacyListener(popView: PrivacyPopView): PrivacyPopListener? {
            return popView.privacyListener
        }
    }
}
