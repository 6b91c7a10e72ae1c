/*
 * Lets the user compose a post from a title, a content text and photos picked from the gallery.
 * onCreate seeds a shared media list with a placeholder entry (id -1) and opens the gallery right
 * away. Picks come back through showImages. Submit removes the placeholder and turns each
 * compressPath into a File. It then checks the texts and the image count before sending everything
 * through ShopApiClient with a PublishObserver built on the presenter. Success or error ends the
 * loading popup, and success moves on to PublishResultActivity. Back always asks for confirmation
 * first; the cancel listener can then leave through goBack.
 */
package com.quavonex.shopping.module.find

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.quavonex.shopping.R
import com.quavonex.shopping.SWidget.CustomCancelPopupView
import com.quavonex.shopping.base.AbsMVPActivity
import com.quavonex.shopping.module.find.adapter.PhotoAdapter
import com.quavonex.shopping.net.result.PublishResult
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.enums.PopupType
import app.image.FileUtils
import app.toast.ToastUtils
import app.find.listener.FindPublishCancelListener
import app.find.listener.FindPublishChildClickListener
import app.find.view.PublishBaseView
import app.find.view.PublishView
import app.find.presenter.PublishObserver
import app.find.presenter.PublishPresenter
import app.base.ErrorInfo
import app.base.ShopApiClient
import app.router.LoginNavigationCallback
import app.project.shop.util.path.PathUtils
import kotlinx.android.synthetic.main.activity_find_publish.*
import java.io.File

@Route(path = "/main/FindPublishActivity")
class FindPublishActivity : AbsMVPActivity<PublishBaseView>(), PublishView, View.OnClickListener, View.OnTouchListener {

    /**
     * Grid adapter created in onCreate; nullable until then, so every use goes through a safe
     * call.
     */
    var photoAdapter: PhotoAdapter? = null
    /**
     * Selected media plus the placeholder; this same list instance is given to the adapter and to
     * openGallery, so changes here are what both of them see.
     */
    val localMedias: MutableList<LocalMedia?> = arrayListOf()
    /**
     * Marked with id -1 in onCreate; submit uses that id to tell it apart from real photos.
     */
    val addPlaceholder = LocalMedia()

    /**
     * True until the first showImages call finishes; a null result while it is true closes the
     * screen instead of keeping an empty form.
     */
    private var firstLoad = true


    override fun createPresenter(): PublishBaseView {
        return PublishPresenter(this)
    }

    /**
     * A non-null list replaces the contents and appends the placeholder, e.g. two picked photos
     * give [p1, p2, placeholder]. A null list appends only the placeholder, unless this is the
     * first load.
     */
    override fun showImages(list: MutableList<LocalMedia?>?) {
        list?.let {
            localMedias.clear()
            localMedias.addAll(it)
            localMedias.add(addPlaceholder)
        } ?: kotlin.run {
            if (firstLoad) {
                finish()
                // Returning here skips setNewData and leaves firstLoad true.
                return
            } else {
                localMedias.add(addPlaceholder)
            }
        }
        photoAdapter?.setNewData(localMedias)
        firstLoad = false
    }

    override fun initData() {
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_find_publish)

        tv_cancel.setOnClickListener(this)
        tv_submit.setOnClickListener(this)
        et_discover_content.setOnTouchListener(this)
        setStatusBar(ContextCompat.getColor(hostActivity, R.color.white))
        photoAdapter = PhotoAdapter()
        photoAdapter?.setOnItemChildClickListener(FindPublishChildClickListener(this))
        // The id must be set before any submit, because the filter in onClick compares against -1.
        addPlaceholder.id = -1L
        localMedias.add(addPlaceholder)
        photoAdapter?.setNewData(localMedias)
        // Four thumbnails per row.
        rv_pic.layoutManager = GridLayoutManager(this, 4)
        rv_pic.adapter = photoAdapter
        // Opens the picker as soon as the screen is built; the cast assumes createPresenter's
        // PublishPresenter.
        presenter?.let {
            (it as PublishPresenter).openGallery(this, localMedias)
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.tv_cancel -> onBackPressed()
            R.id.tv_submit -> {
                // For example, [p1, placeholder] gives [p1], so the placeholder is never uploaded.
                val paths = arrayListOf<LocalMedia?>().apply {
                    localMedias.forEach {
                        // Keeps every non-null entry except the placeholder.
                        if (it != null && it.id != -1L) {
                            add(it)
                        }
                    }
                }

                // Files are built before the text checks, so this runs even when a later check
                // stops the submit.
                val files = arrayListOf<File>()
                paths.forEach {
                    val createFile = FileUtils.createFile(PathUtils.resolve(this, it!!.compressPath))
                    files.add(createFile!!)
                }

                // Checks run in order (title empty, title under 3, content empty, content under 5,
                // no files); the first failure shows a toast and sends nothing. For example, title
                // "ab" passes the first check and stops at the second.
                if (et_discover_title.text.trim().isEmpty()) {
                    ToastUtils.showToast(this, "请填写标题")
                    return
                }

                if (et_discover_title.text.toString().trim().length < 3) {
                    ToastUtils.showToast(this, "标题至少要填写3个字")
                    return
                }

                if (et_discover_content.text.trim().isEmpty()) {
                    ToastUtils.showToast(this, "请填写要分享的内容")
                    return
                }

                if (et_discover_content.text.toString().trim().length < 5) {
                    ToastUtils.showToast(this, "内容至少要填写5个字")
                    return
                }

                if (files.size == 0) {
                    ToastUtils.showToast(this, "请至少选择一张图片")
                    return
                }
                // The request goes out only while a presenter exists; its outcome is handled by
                // the PublishObserver.
                presenter?.run {
                    ShopApiClient.getInstance().publishDiscover(
                        et_discover_title.text.toString().trim(),
                        et_discover_content.text.toString().trim(),
                        files,
                        PublishObserver(this as PublishPresenter)
                    )
                }
                // Shown after the request starts; showPublish and showError both hide it.
                showLoadingWithMessage("发布中")
            }
            else -> {
            }
        }
    }

    /**
     * Passes the new post id, the trimmed title and the first list entry's compressPath as the
     * cover image, then closes this screen.
     */
    override fun showPublish(result: PublishResult) {
        hideLoadingPopup()
        PublishResultActivity.start(
            this,
            result.id,
            et_discover_title.text.toString().trim(),
            localMedias.first()!!.compressPath
        );
        finish()
    }


    override fun showError(error: ErrorInfo) {
        hideLoadingPopup()
        ToastUtils.showToast(this, error.message)
    }

    /**
     * Covers both the system back key and tv_cancel, which calls this. super is not called, so the
     * screen stays open until the popup's listener acts.
     */
    override fun onBackPressed() {
        val cancelPopup = CustomCancelPopupView(
            hostActivity,
            "取消后全部内容将清空，是否删除？",
            "我再想想", "去意已决"
        )
            .apply {
                popupInfo = PopupInfo()
                val popupType = PopupType.Center
                show()
            }
        cancelPopup.setOnClickFinishListener(FindPublishCancelListener(this))
    }


    /**
     * During a touch on the content field the parent may not intercept, so the field can scroll
     * its own text; ACTION_UP gives interception back. Returning false lets the EditText handle
     * the event as usual.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        if (v?.id == R.id.et_discover_content) {
            v.parent.requestDisallowInterceptTouchEvent(true)
            // Masking removes the pointer index bits, so the action compares cleanly with
            // ACTION_UP.
            when (event?.action?.and(MotionEvent.ACTION_MASK)) {
                MotionEvent.ACTION_UP -> v.parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        return false
    }

    companion object {

        /**
         * Opens this screen by its route path, with LoginNavigationCallback handling the
         * navigation result.
         */
        fun launch(activity: Activity) {
            ARouter
                .getInstance()
                .build("/main/FindPublishActivity")
                .navigation(
                    activity,
                    LoginNavigationCallback()
                )
        }

        // Runs the default back handling without showing the cancel confirmation again
        fun goBack(activity: FindPublishActivity) {
            activity.onBackPressedDispatcher.onBackPressed()
        }

        /**
         * Gives outside helpers access to the activity's presenter.
         */
        fun presenterOf(activity: FindPublishActivity): PublishBaseView? {
            return activity.presenter
        }

    }
}
