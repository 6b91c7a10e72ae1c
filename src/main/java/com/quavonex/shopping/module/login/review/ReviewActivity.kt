/*
 * Shows the state of an account review from a code passed in through start. initData reads the
 * "review_code" extra, and onCreate uses that code to pick the status and explanation texts. It
 * then appends a call prompt and a fixed phone number to tvReviewPhone.
 */
package com.quavonex.shopping.module.login.review

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned

import androidx.core.content.ContextCompat

import com.quavonex.shopping.R
import com.quavonex.shopping.base.AbsMVPActivity

import app.mvp.BasePresenter2
import kotlinx.android.synthetic.main.activity_authentication_review.*

class ReviewActivity : AbsMVPActivity<BasePresenter2>() {

    override fun createPresenter(): BasePresenter2? {
        return null
    }

    private var reviewCode = ""

    override fun initData() {
        // The elvis fallback keeps reviewCode non-null when the extra is missing.
        reviewCode = intent.getStringExtra("review_code")?:""
    }

    companion object{
        fun start(activity: Activity,code:String){
            val intent = Intent(activity,ReviewActivity::class.java)
            intent.putExtra("review_code",code)
            activity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_authentication_review)
        val toolbarTitle = getString(R.string.review)
        setToolbarTitle(toolbarTitle)
        setStatusBar(ContextCompat.getColor(this,R.color.white))
        // "0": waiting for review, "2": review failed
        if(reviewCode == "0"){
            tvReviewStatus.text = getString(R.string.p_review_status, "待审核")
            tvReviewExplain.text = getString(R.string.p_review_explain)
        }else if(reviewCode == "2"){
            tvReviewStatus.text = getString(R.string.p_review_status, "审核未通过")
            tvReviewExplain.text = getString(R.string.p_review_failed)
        }
        // This runs for every code; any code other than "0" or "2", including the empty default,
        // leaves both status views with their layout text.
        val reviewText = getString(R.string.review_call_phone)
        val phSpanable = SpannableString(reviewText)
        // The span is a plain object with no styling, so it marks the whole range without changing
        // how the text looks.
        phSpanable.setSpan(Any(),0,reviewText.length,Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        val phoneSpanable = SpannableString("400-555-010")
        phoneSpanable.setSpan(Any(),0,"400-555-010".length,Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        // The prompt is appended first, so the phone number follows it in the same text view.
        tvReviewPhone.append(phSpanable)
        tvReviewPhone.append(phoneSpanable)
    }
}
