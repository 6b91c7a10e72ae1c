/*
 * Shows the VIP purchase screen. The screen holds a fixed list of four benefit rows in a
 * RecyclerView and requests VIP info for the customer id passed in the launch intent. The buy
 * button posts memberId to the buyMember route under ShopApiClient.BASE_URL and reports to
 * BuyVipObserver. memberId is set from outside through setMemberId, and no presenter is created.
 */
package com.quavonex.shopping.module.mine.vip

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.ShopApiClient
import app.mine.vip.observer.BuyVipObserver
import app.mine.vip.observer.VipInfoObserver
import app.mvp.BasePresenter2
import app.share.StatusBarUtils
import com.quavonex.shopping.R
import com.quavonex.shopping.base.AbsMVPActivity

class BuyVipActivity : AbsMVPActivity<BasePresenter2>(), View.OnClickListener {
    /**
     * Filled from the "cid" launch extra in initData.
     */
    private var customerId = ""
    /**
     * Starts empty and is replaced only through setMemberId.
     */
    private var memberId: String? = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(2131427377)
        StatusBarUtils.applyStoredColor(this)
        // Pads the top bar by the status bar height so its content is not drawn under the status
        // bar.
        StatusBarUtils.padViewByStatusBar(this, findViewById<LinearLayout>(R.id.ll_top))
        initView()
        // customerId must hold a decimal integer here; toInt throws NumberFormatException for
        // other text, including the empty initial value.
        ShopApiClient.getInstance().getVipInfo(customerId.toInt(),VipInfoObserver(this))
    }

    override fun createPresenter(): BasePresenter2? {
        // Returning null means this screen runs without a presenter and talks to ShopApiClient
        // directly.
        return null
    }

    override fun initData() {
        val intent = intent
        customerId = intent.getStringExtra(CID)
    }

    fun setMemberId(memberId: String?) {
        this.memberId = memberId
    }

    private fun initView() {
        initListener()
        // Each row pairs an image resource with a title and a description separated by a tab.
        val list = arrayListOf<VipQy>()
        list.add(VipQy(2131558684, "生日礼包\t生日赠送大额无门槛购物券"))
        list.add(VipQy(2131558685, "星座专属\t会员享星座专区星座专属价"))
        list.add(VipQy(2131558686, "限时折扣\t限时折扣专区产品会员优先购买"))
        list.add(VipQy(2131558687, "专属客服\t12小时服务，贵宾通道优先接待"))
        val manager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        val rvRenwal = findViewById<RecyclerView>(R.id.rv_renewal)
        rvRenwal.layoutManager = manager
        val vipRvAdapter = VipRvAdapter(this)
        rvRenwal.adapter = vipRvAdapter
        vipRvAdapter.setNewData(list)

    }

    private fun initListener() {
        findViewById<Button>(R.id.btn_customize).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_back_buy_vip).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // A null view matches no branch, so the click is ignored.
        when (v?.id) {
            R.id.btn_customize -> {
                // memberId must be non-null here, because !! throws otherwise.
                ShopApiClient.getInstance()
                    .buyVip(
                        ShopApiClient.BASE_URL + "api/index.php?route=account/member/buyMember",
                        memberId!!,
                        BuyVipObserver(this)
                    )
            }
            R.id.iv_back_buy_vip -> {
                finish()
            }
        }
    }

    companion object {
        /**
         * Extra key shared by start and initData.
         */
        private const val CID = "cid"

        /**
         * The caller supplies the customer id that onCreate later parses as an integer.
         */
        fun start(context: Context, customerId: String) {
            val intent = Intent(context, BuyVipActivity::class.java)
            intent.putExtra(CID, customerId)
            context.startActivity(intent)
        }
    }
}
