/*
 * Shows the ID-card verification screen for an order. It displays the consignee name and ID number
 * passed in the launch bundle, and shows either a pending-review group or a failure group
 * depending on orderStateId. Photo picking goes through IdCardPresenterImpl, which reports each
 * chosen path back through showImage. On submit, both paths must be set. The files are read,
 * Base64-encoded into JPEG data URIs and sent with the ID number and name. A loading indicator
 * stays up until onSubmitSuccess or showError hides it, and on success the screen closes.
 */
package com.quavonex.shopping.module.order.authentication.view

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.quavonex.shopping.R
import com.quavonex.shopping.base.AbsMVPActivity

import app.base.ErrorInfo
import app.toast.ToastUtils
import app.router.LoginNavigationCallback
import app.auth.idcard.contract.IdCardPresenter
import app.auth.idcard.contract.IdCardView
import app.auth.idcard.presenter.IdCardPresenterImpl
import app.prefs.AppPreferences
import app.image.FileUtils
import kotlinx.android.synthetic.main.activity_authentication.*

/**
 * Description:<AuthenticationActivity> 身份证认证
 */
@Route(path = "/main/AuthenticationActivity")
class AuthenticationActivity : AbsMVPActivity<IdCardPresenter>(), IdCardView, View.OnClickListener {

    //收货人姓名
    private var userName: String = ""

    //身份证号码
    private var idCard: String = ""

    //正面
    private var positivePath: String = ""

    //反面
    private var backPath: String = ""

    companion object {

        /**
         * @param orderStateId 10:待审核
         */
        fun start(
            activity: Activity,
            orderStateId: String,
            name: String,
            idCard: String,
            remark: String
        ) {
            // Routes through ARouter with the four values in a bundle, under the same keys
            // initData reads; LoginNavigationCallback receives the navigation callbacks.
            ARouter.getInstance().build("/main/AuthenticationActivity")
                .with(Bundle().apply {
                    putString("orderStateId", orderStateId)
                    putString("name", name)
                    putString("idCard", idCard)
                    putString("remark", remark)
                }).navigation(activity, LoginNavigationCallback())
        }
    }

    private var orderStateId: String = ""
    private var remark: String = ""

    override fun initData() {
        // Each extra is unwrapped with !!, so the launch must supply all four, as start does.
        idCard = intent.getStringExtra("idCard")!!
        userName = intent.getStringExtra("name")!!
        orderStateId = intent.getStringExtra("orderStateId")!!
        remark = intent.getStringExtra("remark")!!


    }

    // Called with isPositive true for the front image and false for the back. The stored path is
    // what submit checks. The add icon is hidden only for a non-empty path, so an empty path
    // brings it back.
    override fun showImage(path: String, isPositive: Boolean) {
        if (isPositive) {
            positivePath = path
            Glide.with(this).load(positivePath).into(img_positive)
            if (!TextUtils.isEmpty(positivePath)) {
                img_positive_add.visibility = View.INVISIBLE
            } else {
                img_positive_add.visibility = View.VISIBLE

            }
        } else {
            backPath = path
            Glide.with(this).load(backPath).into(img_back)
            if (!TextUtils.isEmpty(backPath)) {
                img_back_add.visibility = View.INVISIBLE
            } else {
                img_back_add.visibility = View.VISIBLE

            }
        }
    }

    private fun initView() {
        img_positive.setOnClickListener(this)
        img_back.setOnClickListener(this)
        tv_example.setOnClickListener(this)
        tv_submit.setOnClickListener(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_authentication)
        setToolbarTitle("上传身份证")
        setStatusBar(ContextCompat.getColor(hostActivity, com.mr.sdk.R.color.white))
        initView()
        // The label 收货人姓名： is six characters, so span 0..6 greys only the label and leaves the
        // name in the default colour. The text uses userName, so initData must already have filled
        // it.
        var mSpannableStringBuilder = SpannableStringBuilder("收货人姓名：$userName")
        val mForegroundColorSpan = ForegroundColorSpan(Color.parseColor("#999999"))
        mSpannableStringBuilder.setSpan(
            mForegroundColorSpan,
            0,
            6,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        tv_name.text = mSpannableStringBuilder
        // The label 身份证号码： is also six characters long, so the same 0..6 span covers it.
        mSpannableStringBuilder = SpannableStringBuilder("身份证号码：$idCard")
        mSpannableStringBuilder.setSpan(
            ForegroundColorSpan(Color.parseColor("#999999")),
            0,
            6,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        tv_idCard.text = mSpannableStringBuilder

        //显示不同布局 10:待审核
        if (orderStateId == "10") {
            //待审核
            gp_waiting.visibility = View.VISIBLE
            gp_fail.visibility = View.GONE

        } else {
            //审核失败
            gp_waiting.visibility = View.GONE
            gp_fail.visibility = View.VISIBLE
        }
        // Filled whichever group is shown, with the remark placed after the failure-reason label.
        tv_fail_content.text = "失败原因：$remark"

    }

    override fun createPresenter(): IdCardPresenter {
        return IdCardPresenterImpl(this)
    }

    override fun showError(error: ErrorInfo) {
        // Hides the loading indicator shown at submit before reporting the message.
        hideLoading()
        ToastUtils.showToast(this, error.message)
    }


    override fun onClick(v: View?) {
        when (v!!.id) {

            R.id.img_positive -> {
                (presenter as IdCardPresenterImpl).showPhotoPicker(this, true)
            }
            R.id.img_back -> {
                (presenter as IdCardPresenterImpl).showPhotoPicker(this, false)
            }
            R.id.tv_example -> ExamplesActivity.start(this)
            // Each image file is read to bytes, Base64-encoded and prefixed with
            // data:image/jpeg;base64, to form a data URI; the ID number and name are sent along
            // with both images.
            R.id.tv_submit -> {
                // Both sides must be picked; if either is missing, the same toast appears and
                // nothing is sent.
                if (TextUtils.isEmpty(positivePath)) {
                    ToastUtils.showToast(this, "上传完整的身份证图片")
                    return
                }
                if (TextUtils.isEmpty(backPath)) {
                    ToastUtils.showToast(this, "上传完整的身份证图片")
                    return
                }
                (presenter as IdCardPresenterImpl).submitIdCard(
                    "data:image/jpeg;base64," + AppPreferences.encodeBase64(
                        FileUtils.readBytes(
                            this,
                            positivePath
                        )
                    ),
                    "data:image/jpeg;base64," + AppPreferences.encodeBase64(
                        FileUtils.readBytes(
                            this,
                            backPath
                        )
                    ),
                    idCard, userName
                )

                // Loading is shown after the submit call; onSubmitSuccess or showError hides it.
                showLoading()
            }
            else -> {

            }
        }

    }

    override fun onSubmitSuccess() {
        hideLoading()
        ToastUtils.showToast(this, "审核已提交")
        // After success, the screen closes and returns to the caller.
        finish()
    }


}
