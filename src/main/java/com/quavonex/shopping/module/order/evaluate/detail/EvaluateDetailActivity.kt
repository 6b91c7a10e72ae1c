/*
 * Shows the review screen for one order item, taking a tab title and an EvaluateListResult JSON
 * string from the launching intent. onCreate parses that JSON and sets up the screen for the tab.
 * It then either opens the rating and text for a new review or locks them and requests the
 * existing review, whose detail is applied in showEvaluateInfo. The right toolbar button turns
 * every photoList entry into a base64 data string and sends it with the rating, the text and the
 * ids through submitEvaluate. onActionSuccess then clears the picture cache and closes the screen.
 */
package com.quavonex.shopping.module.order.evaluate.detail

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.text.InputFilter
import android.util.Base64
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import app.toast.ToastUtils
import com.quavonex.shopping.R
import com.quavonex.shopping.base.AbsMVPActivity
import app.base.ErrorInfo
import app.base.ShopApiClient
import com.quavonex.shopping.net.result.EvaluateInfoResult
import com.quavonex.shopping.net.result.EvaluateListResult
import app.image.ImageLoaderEngine
import app.share.ImageLoader
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.tools.PictureFileUtils
import com.lxj.xpopup.XPopup
import kotlinx.android.synthetic.main.activity_evaluate_detail.*
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import app.evaluate.detail.AdapterDeleteListener
import app.evaluate.detail.EvaluateActionSubscriber
import app.evaluate.detail.EvaluateDetailBaseView
import app.evaluate.detail.EvaluateDetailPresenter
import app.evaluate.detail.EvaluateDetailView
import app.evaluate.detail.EvaluateInfoSubscriber
import app.evaluate.detail.PhotoPickerListener

class EvaluateDetailActivity : AbsMVPActivity<EvaluateDetailBaseView>(), EvaluateDetailView,
        View.OnClickListener {

    /**
     * Created in onCreate; the take-photo click dereferences it with !!, so that click relies on
     * onCreate having run.
     */
    var adapter: EvaluateDetailAdapter? = null
    /**
     * Entries submitted as images; showEvaluateInfo clears and refills it from the server's image
     * strings and passes it to the adapter.
     */
    var photoList: ArrayList<LocalMedia> = ArrayList()
    /**
     * Recomputed before each pick as 5 minus the images already shown, e.g. 2 shown gives 3.
     */
    var maxSelectNum = 5

    private var tab = ""
    private var content = ""
    private var orderId = ""
    private var productId = ""
    private var optionValueId = ""
    /**
     * Concatenation of every option_value_name entry with no separator, shown as the product's
     * property line.
     */
    private var optionValue = ""
    private var image = ""
    private var productName = ""
    private var optionName = ""
    /**
     * Empty when the item has no review yet; sent unchanged with the submission.
     */
    private var reviewId = ""
    
    override fun createPresenter(): EvaluateDetailPresenter {
        return EvaluateDetailPresenter(this)
    }

    override fun initData() {
        // The !! throws if the extra is missing; start always puts both extras.
        tab = intent.getStringExtra(TAB)!!
        content = intent.getStringExtra(CONTENT)!!
    }

    override fun showError(error: ErrorInfo) {
        ToastUtils.showToast(this, error.message)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ll_evaluate_detail_take_photo -> {
                val size = adapter!!.itemCount
                if (size < 5) {
                    // Example: with 3 images in the adapter, at most 2 more may be chosen.
                    maxSelectNum = 5 - size
                    val tempImageUri: Uri
                    val tempFile = File(
                            Environment.getExternalStorageDirectory(),
                            "/Ashop/" + System.currentTimeMillis() + ".jpg"
                    )
                    // 创建图片保存目录
                    if (!tempFile.parentFile.exists()) {
                        tempFile.parentFile.mkdirs()
                    }
                    tempImageUri = Uri.fromFile(tempFile)

                    // Position 0 opens the camera and 1 the gallery (PhotoPickerListener); "取消" at
                    // position 2 matches no branch, so choosing it only closes the list.
                    XPopup.Builder(this).asBottomList(
                            "", arrayOf("拍摄", "从手机相册选择", "取消")
                    ) { position, text ->
                        PhotoPickerListener(this).onSourceSelected(position, text)
                    }.show()
                } else {
                    // Reached when the adapter already holds 5 or more images.
                    ToastUtils.showToast(this, getString(R.string.onlyfiveimage))
                }
            }
            R.id.tv_default_right -> {
                // Images are read from compressPath, because both pickers are set to compress, so
                // every entry in photoList needs compressPath filled.
                if (photoList.isNotEmpty() && photoList.size > 0) {
                    val files: ArrayList<File> = ArrayList()
                    for (i in photoList.indices) {
                        files.add(File((photoList[i].compressPath)))
                    }

                    val imgList: ArrayList<String> = ArrayList()
                    for (i in files.indices) {
                        // Each file is read whole into a buffer sized by available() and encoded
                        // with Base64.DEFAULT, which wraps lines; a missing or unreadable file
                        // makes the block yield null, which the template writes as the text "null"
                        // after the jpeg prefix.
                        imgList.add("data:image/jpeg;base64,${files[i].run {
                            if (exists()) {
                                var inputStream: FileInputStream? = null
                                try {
                                    inputStream = FileInputStream(this)
                                    val data = ByteArray(inputStream.available())
                                    inputStream.read(data)
                                    Base64.encodeToString(data, Base64.DEFAULT)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    null
                                } finally {
                                    try {
                                        inputStream?.close()
                                    } catch (e: IOException) {
                                        e.printStackTrace()
                                    }
                                }
                            } else {
                                null
                            }
                        }}")
                    }
                    submitEvaluate(imgList)
                } else {
                    // With no photos, an empty list is still submitted so the rating and text go
                    // through.
                    submitEvaluate(ArrayList())
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_evaluate_detail)
        setStatusBar(ContextCompat.getColor(this, R.color.white))
        // An empty tab matches neither branch, leaving the toolbar and the right button as the
        // layout defines them.
        if (tab.isNotEmpty()) {
            // Only this tab shows the right button and routes its clicks to the submit branch of
            // onClick.
            if (tab == resources.getString(R.string.evaluate_before)) {
                setToolbarTitle(getString(R.string.evaluate_detail))
                tv_default_right.visibility = View.VISIBLE
                tv_default_right.text = getString(R.string.contact_service)
                tv_default_right.setOnClickListener(this)
            } else if (tab == resources.getString(R.string.evaluate_after)) {
                setToolbarTitle(getString(R.string.evaluate_append))
                tv_default_right.visibility = View.GONE
                ll_take_photo.visibility = View.GONE
            }
        }
        // Malformed JSON makes Gson throw here, so the screen cannot open without valid content.
        val order = Gson().fromJson(this.content, EvaluateListResult::class.java)
        orderId = order.order_id
        productId = order.product_id
        optionValueId = order.option_value_id ?: ""
        var optionValue1 = ""
        // Example: option_value_name ["Red", "XL"] gives "RedXL".
        order.option_value_name.forEach { s -> optionValue1 = "$optionValue1$s" }
        optionValue = optionValue1
        image = order.image
        productName = order.name
        optionName = order.option_name
        reviewId = order.review_id ?: ""
        // A fresh review is allowed only when there is no review_id and evaluate_status is "0";
        // every other case loads the stored review read-only.
        if (reviewId.isEmpty() && order.evaluate_status == "0") {
            simpleRatingBar.isClickable = true
            // New reviews start at 5 stars.
            simpleRatingBar.rating = 5f
            et_evaluate_detail_txt.isFocusable = true
            et_evaluate_detail_txt.isFocusableInTouchMode = true

            val filters =
                    arrayOfNulls<InputFilter>(1)
            // 最多输入100个字符
            val maxLength = 100
            filters[0] =
                    InputFilter.LengthFilter(maxLength)
            et_evaluate_detail_txt.filters = filters
            // A new review shows product info at once from the list JSON; the read-only path waits
            // for showEvaluateInfo instead.
            showProductInfo(
                    order.image,
                    order.order_id,
                    order.name,
                    order.option_name,
                    optionValue
            )
        } else {
            simpleRatingBar.isClickable = false
            et_evaluate_detail_txt.isFocusable = false
            et_evaluate_detail_txt.isFocusableInTouchMode = false
            // Removing the click listener keeps taps on the locked text field from doing anything.
            et_evaluate_detail_txt.setOnClickListener(null)
            val evaluatePresenter = presenter
            // With no presenter, no request is made and the rating, text and images stay empty.
            if (evaluatePresenter != null) {
                // The request uses review_id straight from the JSON, which may be null, not the
                // reviewId field.
                ShopApiClient.instance.getReviewDetail(
                        order.review_id,
                        EvaluateInfoSubscriber(evaluatePresenter as EvaluateDetailPresenter)
                )
            }
        }
        rv_pic.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // The adapter receives the tab so it can decide per item whether the delete icon is shown.
        adapter = EvaluateDetailAdapter(tab)
        rv_pic.adapter = adapter
        // Keeps photoList in step with the images the adapter shows after a delete, since submit
        // reads photoList.
        adapter?.setOnDeleteImageListener(AdapterDeleteListener(this))
        ll_evaluate_detail_take_photo.setOnClickListener(this)
    }

    /**
     * Fills the header; the order number is formatted through the order_num string resource.
     */
    private fun showProductInfo(
            imgUrl: String,
            orderId: String?,
            name: String?,
            optionName: String?,
            tagTxt: String
    ) {
        tv_evaluate_detail_order_id.text = getString(R.string.order_num, orderId)
        ImageLoader.loadImage(
                hostActivity,
                imgUrl,
                iv_evaluate_detail_img
        )
        tv_evaluate_detail_title.text = name
        tv_evaluate_detail_property.text = tagTxt
    }

    /**
     * Overwrites the ids from the server's review so a resubmission targets that review; the
     * image, name and option text still come from the fields filled in onCreate.
     */
    override fun showEvaluateInfo(detail: EvaluateInfoResult) {
        // The rating arrives as a number and is converted to the bar's float scale.
        simpleRatingBar.rating = detail.rating.toFloat()
        productId = detail.product_id
        orderId = detail.order_id
        optionValueId = detail.option_value_id ?: ""
        reviewId = detail.review_id ?: ""
        et_evaluate_detail_txt.setText(detail.text)
        showProductInfo(
                image,
                orderId,
                productName,
                optionName,
                optionValue
        )
        photoList.clear()
        detail.image.forEachIndexed { _, s ->
            val media = LocalMedia()
            // The server string goes into both paths, because the adapter loads compressPath and
            // the submit branch reads compressPath.
            media.compressPath = s
            media.originalPath = s
            photoList.add(media)
        }
        adapter?.setNewData(photoList)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Sends nothing when the presenter is null; the outcome comes back through
     * EvaluateActionSubscriber.
     */
    private fun submitEvaluate(data: ArrayList<String>?) {
        val evaluatePresenter = presenter
        if (evaluatePresenter != null) {
            ShopApiClient.instance.evaluateProduct(
                    simpleRatingBar.rating.toInt(),
                    data,
                    et_evaluate_detail_txt.text.toString().trim(),
                    productId, optionValueId, orderId, reviewId,
                    EvaluateActionSubscriber(evaluatePresenter as EvaluateDetailPresenter)
            )
        }
    }

    /**
     * Called once the submission succeeds, and it closes the screen.
     */
    override fun onActionSuccess() {
        // 上传成功后，删除本地缓存的图片
        PictureFileUtils.deleteAllCacheDirFile(this)
        ToastUtils.showToast(
                hostActivity,
                getString(R.string.evaluate_details_commit_successfully)
        )
        finish()
    }
    
    companion object {

        /**
         * Intent extra holding the EvaluateListResult JSON, read in initData.
         */
        const val CONTENT = "content"

        /**
         * Intent extra holding the tab title that onCreate and the adapter compare against string
         * resources.
         */
        const val TAB = "tab"

        /**
         * content must be EvaluateListResult JSON; tab is compared against the text of
         * R.string.evaluate_before and R.string.evaluate_after, the list's tab titles.
         */
        fun start(activity: Activity, tab: String, content: String) {
            // Both extras are always put, matching the !! reads in initData.
            activity.startActivity(
                    Intent(
                            activity,
                            EvaluateDetailActivity::class.java
                    ).putExtra(
                            TAB, tab
                    ).putExtra(
                            CONTENT, content
                    )
            )
        }

    }
}
