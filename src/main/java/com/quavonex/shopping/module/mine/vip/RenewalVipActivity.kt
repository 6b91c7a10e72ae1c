/*
 * Shows the VIP renewal screen: a paged carousel of membership levels, a fixed list of four
 * benefit rows, and a button that buys the level on the current page. Member info is requested in
 * onResume through ShopApiClient. Each page change copies that page's customer group id into
 * customerGroupId and relabels the button. The button sends customerGroupId to the buyService
 * endpoint, and RenewalVipObserver gets the result. No presenter is used, so the activity calls
 * the API client directly.
 */
package com.quavonex.shopping.module.mine.vip

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.quavonex.shopping.R
import com.quavonex.shopping.SUtils.AlphaPageTransformer
import com.quavonex.shopping.SUtils.ScaleInTransformer
import com.quavonex.shopping.base.AbsMVPActivity
import com.quavonex.shopping.net.result.VipInfoResult

import app.mine.vip.observer.RenewalInfoObserver
import app.mine.vip.observer.RenewalVipObserver
import app.mvp.BasePresenter2
import app.base.ShopApiClient
import app.share.StatusBarUtils
import app.prefs.AppPreferences
import kotlinx.android.synthetic.main.activity_renewal_vip.*

class RenewalVipActivity : AbsMVPActivity<BasePresenter2>(), View.OnClickListener {
    var vpAdapter: BuyVipVpAdapter? = null
    var vipInfo: VipInfoResult? = null
    // Group id of the carousel page last selected; the renewal request sends whatever value it
    // holds at click time.
    var customerGroupId: String? = ""

    override fun initData() {

    }

    override fun createPresenter(): BasePresenter2? {
        return null
    }

    override fun onBackPressed() {
        // Delegates to the dispatcher so any registered back callbacks run before the default
        // finish.
        onBackPressedDispatcher.onBackPressed()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back_renewal -> finish()
            R.id.btn_renewal -> {
                // Buys the level on the current page; the URL is BASE_URL followed by the
                // buyService route.
                ShopApiClient.getInstance().buyVip(
                    ShopApiClient.BASE_URL + "api/index.php?route=account/service/buyService",
                    customerGroupId!!,
                    RenewalVipObserver(this)
                )
            }
            else -> {

            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_renewal_vip)
        StatusBarUtils.applyStoredColor(this)
        StatusBarUtils.padViewByStatusBar(this, findViewById(R.id.ll_top))
        findViewById<ImageView>(R.id.iv_back_renewal).setOnClickListener(this)

        findViewById<Button>(R.id.btn_renewal).setOnClickListener(this)

        vp_renewal.setPageMargin(AppPreferences.dp2px(20f))
        // Passing true reverses the page drawing order; the alpha transformer wraps the scale-in
        // one.
        vp_renewal.setPageTransformer(true, AlphaPageTransformer(ScaleInTransformer()))
        vpAdapter = BuyVipVpAdapter(hostActivity)
        vp_renewal.setAdapter(vpAdapter)
        vp_renewal.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Indexes memberInfo by pager position, so the adapter's pages must line up with
                // that list. Group "1" labels the button buy_vip and "2" labels it
                // continue_renewal; any other id keeps the previous label. For example, moving to
                // a page whose group is "2" shows the renewal text.
                customerGroupId = vipInfo?.memberInfo!![position].customer_group_id
                if (customerGroupId == "1") {
                    findViewById<Button>(R.id.btn_renewal).text = getString(R.string.buy_vip)
                }else if (customerGroupId == "2") {
                    findViewById<Button>(R.id.btn_renewal).text = getString(R.string.continue_renewal)
                }

            }
        })
        /**
         * 权益列表
         */
        val list = ArrayList<VipQy>()
        list.add(VipQy(R.mipmap.pic_member_rights_one, "生日礼包\t生日赠送大额无门槛购物券"))
        list.add(VipQy(R.mipmap.pic_member_rights_two, "星座专属\t会员享星座专区星座专属价"))
        list.add(VipQy(R.mipmap.pic_member_rights_three, "限时折扣\t限时折扣专区产品会员优先购买"))
        list.add(VipQy(R.mipmap.pic_member_rights_four, "专属客服\t12小时服务，贵宾通道优先接待"))

        val m = LinearLayoutManager(this@RenewalVipActivity, RecyclerView.VERTICAL, false)
        rv_renewal.layoutManager = m

        val vipRvAdapter = VipRvAdapter(this)
        rv_renewal.adapter = vipRvAdapter
        vipRvAdapter.setNewData(list)

        // Adds one tab per benefit entry, four here, before the tab strip is linked to the pager.
        for (value in list) {
            tabRenewal.addTab(tabRenewal.newTab())
        }
        tabRenewal.setupWithViewPager(vp_renewal)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so member info is requested again after returning from another
        // screen.
        ShopApiClient.getInstance().getMemberVipInfo(RenewalInfoObserver(this))
    }

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, RenewalVipActivity::class.java))
        }

    }
}
