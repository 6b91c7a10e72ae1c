/*
 * Collects identity details after registration and submits them for verification. Three intent
 * extras read in initData decide the form. When the customer flag is true, the Chinese group with
 * name and ID-number fields is shown. Otherwise the foreign group is shown, with a birthday field
 * that opens a date picker anchored to the bottom of the screen. The submit button sends either
 * the name plus card number or only the birthday, together with the parsed customer id and the
 * china flag, through ShopApiClient.verifyIdentity. initData must have run before onCreate's
 * layout branch, because that branch reads isChinaCustomer.
 */
package com.quavonex.shopping.module.register

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.quavonex.shopping.R
import com.quavonex.shopping.SWidget.ShopEditText
import com.quavonex.shopping.base.AbsMVPActivity

import app.share.StatusBarUtils
import app.mvp.BasePresenter2
import app.register.IgnoringTimeChangeListener
import app.register.NoOpClickListener
import app.register.PerfectInfoSubscriber
import app.register.PerfectInfoTimeSelectListener
import app.base.ShopApiClient

/**
 * 完善信息界面
 */
class PerfectInfoActivity : AbsMVPActivity<BasePresenter2>(), View.OnClickListener {

    /**
     * Comes from the "c_id" extra. It is parsed with toInt() on every submit and sent as the
     * customerFlag argument.
     */
    var customerId = ""
        private set
    /**
     * Comes from the "c_type" extra and defaults to true. It chooses which field group onCreate
     * shows and which fields the submit sends.
     */
    private var isChinaCustomer = true

    /**
     * Comes from the "is_china" extra and defaults to 1. It is passed unchanged as the china flag
     * in every verification request.
     */
    private var chinaFlag = 1

    override fun initData() {
        customerId =
            intent.getStringExtra("c_id")
        isChinaCustomer = intent.getBooleanExtra("c_type", true)
        chinaFlag =
            intent.getIntExtra("is_china", 1)

    }

    /**
     * Sends the four values plus chinaFlag in one call, and the reply goes to a
     * PerfectInfoSubscriber built with this activity. Callers pass empty strings for the fields
     * that do not apply to the customer type.
     */
    fun submitInfo(realName: String, customerFlag: Int, cardNo: String, birthday: String) {
        ShopApiClient
            .getInstance().verifyIdentity(
                realName,
                customerFlag,
                cardNo,
                birthday,
                chinaFlag,
                PerfectInfoSubscriber(this)
            )
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // This branch is only reached for non-Chinese customers, because onCreate registers
            // this listener on tv_birth only in the foreign branch.
            R.id.tv_birth -> {
                //弹出DatePickerDialog
                val pvTime = TimePickerBuilder(
                    this,
                    PerfectInfoTimeSelectListener(this)
                ).setTimeSelectChangeListener(IgnoringTimeChangeListener())
                    .setType(booleanArrayOf(true, true, true, false, false, false)).isDialog(true)
                    .addOnCancelClickListener(NoOpClickListener).setSubmitText(getString(R.string.emphasize))
                    .setCancelText(getString(R.string.cancel))
                    .setSubmitColor(ContextCompat.getColor(this, R.color.colorAccent))
                    .setCancelColor(ContextCompat.getColor(this, R.color.colorAccent)).build()
                // The picker is built with isDialog(true). The null check guards only the layout
                // tweaks that follow, and show() runs either way.
                val dialog =
                    pvTime.dialog
                if (dialog != null) {
                    // Full-width, wrap-height params with bottom gravity and zero side margins
                    // make the picker content span the whole width at the bottom of its container.
                    val params =
                        FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM
                        )
                    params.leftMargin = 0
                    params.rightMargin = 0
                    val dialogContainerLayout =
                        pvTime.dialogContainerLayout
                    dialogContainerLayout.layoutParams = params
                    val dialogWindow =
                        dialog.window
                    dialogWindow?.setWindowAnimations(R.style.picker_view_slide_anim)//修改动画样式
                    dialogWindow?.setGravity(Gravity.BOTTOM)//改成Bottom,底部显示
                    // A dim amount of 0.1 leaves the screen behind the dialog only slightly
                    // darkened.
                    dialogWindow?.setDimAmount(0.1f)
                }
                pvTime.show()
            }
            R.id.btn_back -> {
                this.finish()
            }
            R.id.btn_set_birth -> {
                // In the China branch, the name and ID number come from the edit fields and the
                // birthday is empty. In the foreign branch, the name and card number are empty and
                // the birthday is whatever text tv_birth currently shows.
                if (isChinaCustomer) {
                    submitInfo(
                        findViewById<ShopEditText>(R.id.et_name).shopText,
                        customerId.toInt(),
                        findViewById<ShopEditText>(R.id.et_id).shopText,
                        ""
                    )
                } else {
                    submitInfo(
                        "",
                        customerId.toInt(), "",
                        findViewById<TextView>(R.id.tv_birth).text.toString()
                    )
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_set_perfect_information)
        StatusBarUtils.applyStoredColor(this)
        // Setting IME_ACTION_DONE on the ID field, the last input of the Chinese form, gives the
        // keyboard a done action.
        findViewById<ShopEditText>(R.id.et_id).setImeOption(EditorInfo.IME_ACTION_DONE)
        findViewById<TextView>(R.id.btn_set_birth).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.btn_back).setOnClickListener(this)
        // Exactly one of the two Group views is made visible, and each Group toggles all the views
        // it references. tv_explain gets the explanation text that matches the visible group.
        if (this.isChinaCustomer) {

            findViewById<Group>(R.id.group_foreign)
                .visibility = View.GONE
            findViewById<Group>(R.id.group_china).visibility =
                View.VISIBLE
            findViewById<TextView>(R.id.tv_explain).text = getString(
                R.string.verify_clue_china
            )
        } else {
            findViewById<Group>(R.id.group_foreign).visibility =
                View.VISIBLE
            findViewById<Group>(R.id.group_china)
                .visibility = View.GONE
            findViewById<TextView>(R.id.tv_explain).text = getString(
                R.string.verify_clue_foreign
            )

            findViewById<TextView>(R.id.tv_birth).setOnClickListener(this)
        }
    }

    /**
     * There is no presenter here; this screen calls ShopApiClient directly.
     */
    override fun createPresenter(): BasePresenter2? {
        return null
    }

    companion object {


        /**
         * customerType becomes isChinaCustomer, and chinaFlag becomes the value sent as the china
         * flag. RegActivity passes isCheckIdCard and the numeric customer_type here.
         */
        fun start(activity: Activity, customerId: String, customerType: Boolean, chinaFlag: Int) {
            val intent = Intent(activity, PerfectInfoActivity::class.java)
            intent.putExtra("c_id", customerId)
            intent.putExtra("c_type", customerType)
            intent.putExtra("is_china", chinaFlag)
            activity.startActivity(intent)
        }
    }
}
