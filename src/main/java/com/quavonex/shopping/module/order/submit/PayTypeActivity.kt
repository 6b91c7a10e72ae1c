/*
 * Full-screen screen for choosing a payment type. The online row is always shown, and the
 * cash-on-delivery row is shown only when the caller's flag allows it. Tapping either row returns
 * the choice to the caller as the activity result and closes the screen at once.
 */
package com.quavonex.shopping.module.order.submit

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import app.mvp.BasePresenter2
import com.quavonex.shopping.base.AbsMVPActivity
import com.mr.sdk.R

class PayTypeActivity : AbsMVPActivity<BasePresenter2>(), View.OnClickListener {

    /**
     * Raw value of the "canPayAfterReceive" extra; only "1" makes the cash-on-delivery row
     * visible.
     */
    private var canPayAfterReceive = ""

    /**
     * Returns null, so the screen runs without a presenter.
     */
    override fun createPresenter(): BasePresenter2? {
        return null
    }

    override fun initData() {
        canPayAfterReceive = intent.getStringExtra("canPayAfterReceive") ?: ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.popup_pay)
        setToolbarTitle(getString(R.string.select_payway))
        setStatusBar(ContextCompat.getColor(this, R.color.white))
        findViewById<RelativeLayout>(R.id.rlPayOnline).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.rlPayCOD).setOnClickListener(this)
        // Empty or "0" hides the cash-on-delivery row and "1" shows it; any other value leaves the
        // row as the layout defines it. The check reads the field set by initData.
        if (canPayAfterReceive.isNullOrEmpty() || canPayAfterReceive == "0") {
            findViewById<RelativeLayout>(R.id.rlPayCOD).visibility = View.GONE
        } else if (canPayAfterReceive == "1") {
            findViewById<RelativeLayout>(R.id.rlPayCOD).visibility = View.VISIBLE
        }
    }


    override fun onClick(p0: View?) {
        when (p0?.id) {
            R.id.rlPayOnline -> {
                // The check icons are switched just before finish, so the change is visible only
                // briefly.
                findViewById<ImageView>(R.id.ivCOD).visibility = View.GONE
                findViewById<ImageView>(R.id.ivOnline).visibility = View.VISIBLE
                var intent = Intent()
                // The result uses result code 1037 with pay_type 1 for online or 2 for cash on
                // delivery, the same codes PayTypePopupView reports.
                intent.putExtra("pay_type", 1)
                setResult(1037, intent)
                finish()
            }
            R.id.rlPayCOD -> {
                findViewById<ImageView>(R.id.ivCOD).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.ivOnline).visibility = View.GONE
                var intent = Intent()
                intent.putExtra("pay_type", 2)
                setResult(1037, intent)

                finish()

            }
        }
    }
}
