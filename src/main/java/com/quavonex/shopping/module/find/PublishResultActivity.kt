/*
 * Confirms a successful post and offers three actions. These are returning to the main screen,
 * opening the post's detail, or sharing it. start packs the id, title and image into a bundle
 * under the same keys that initData reads back. onCreate posts true on RefreshKeys.discoverKey so
 * that observers of that key can refresh. The detail and share actions need the id, and sharing
 * also needs the title and image, so the screen relies on start having supplied them.
 */
package com.quavonex.shopping.module.find

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.quavonex.shopping.R
import com.quavonex.shopping.base.AbsMVPActivity
import com.quavonex.shopping.module.main.MainActivity
import com.quavonex.shopping.module.mine.home.SharePopupView
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.enums.PopupType
import app.event.RefreshKeys
import app.mvp.BasePresenter2
import app.router.LoginNavigationCallback
import app.base.ErrorInfo
import app.toast.ToastUtils
import kotlinx.android.synthetic.main.activity_publish_result.*

@Route(path = "/main/PublishResultActivity")
class PublishResultActivity : AbsMVPActivity<BasePresenter2>(), View.OnClickListener {

    // Filled from intent extras in initData; each is null when its extra is missing, and the !!
    // uses in onClick would then throw.
    private var discoverId: String? = null
    private var discoverTitle: String? = null
    private var discoverImage: String? = null

    override fun createPresenter(): BasePresenter2? {
        return null
    }

    override fun showError(error: ErrorInfo) {
        ToastUtils.showToast(this, error.message)
    }

    override fun initData() {
        discoverId = intent.getStringExtra("discover_id")
        discoverTitle = intent.getStringExtra("discover_title")
        discoverImage = intent.getStringExtra("discover_image")

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_publish_result)
        setStatusBar(ContextCompat.getColor(hostActivity, R.color.white))
        tv_done.setOnClickListener(this)
        tv_goto_detail.setOnClickListener(this)
        tv_share_discover.setOnClickListener(this)
        // 发布成功
        LiveEventBus.get<Boolean>(RefreshKeys.discoverKey).post(true)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_done -> {
                // Opens MainActivity on the "tag_find" tab, then closes this screen.
                MainActivity.startWithTagAndRefresh(this, "tag_find", false)
                finish()
            }
            R.id.tv_goto_detail -> {
                // The source tag tells the detail screen it was opened from this result page.
                FindDetailActivity.startFromPublishResult(this, discoverId!!, "come_publish_result")
                finish()
            }
            R.id.tv_share_discover -> {
                // The shared link carries discoverId as its id query parameter.
                val title = "https://beta.shopapp.example/wap_app/index.php?route=discover/discover/thread&id=$discoverId"
                val sharePopup: BasePopupView = SharePopupView(
                    this,
                    "示例商城",
                    discoverTitle!!,
                    title,
                    discoverImage!!
                )
                sharePopup
                    .apply {
                        // The share popup is shown without a shadow behind it.
                        popupInfo = PopupInfo().apply {
                            hasShadowBg = false
                        }
                        val popupType = if (this is CenterPopupView) {
                            PopupType.Center
                        } else {
                            PopupType.Bottom
                        }

                        show()
                    }
            }
            else -> {
            }
        }
    }


    companion object {
        /**
         * The keys here must match the ones initData reads, or the fields stay null.
         */
        fun start(activity: Activity, discover_id: String, discover_title: String, discover_image: String) {

            val bundle = Bundle().apply {
                putString("discover_id", discover_id)
                putString("discover_title", discover_title)
                putString("discover_image", discover_image)
            }
            ARouter.getInstance().build("/main/PublishResultActivity").with(bundle).navigation(
                activity,
                LoginNavigationCallback()
            )
        }
    }
}
