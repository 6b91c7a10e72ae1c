/*
 * Handles taps on poster items on the Mine page. After a 500 ms throttle, type "0" opens
 * SpecialActivity and type "1" opens BrandDetailActivity, each given the poster's url.
 */
package app.mine.home

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quavonex.shopping.module.homepage.brand.BrandDetailActivity
import com.quavonex.shopping.module.homepage.special.SpecialActivity
import com.quavonex.shopping.module.mine.home.MeFragment
import com.quavonex.shopping.net.result.MarketPicResult
import app.share.TimeHolder

/**
 * 海报点击事件
 */
class MineItemClickListener(val fragment: MeFragment) : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View?, position: Int) {

        // 两次点击间隔至少 500 毫秒
        val currentTimeMillis = System.currentTimeMillis()
        val clickAllowed = currentTimeMillis - TimeHolder.lastClickTime >= 500
        // TimeHolder.lastClickTime is shared with the applicable-goods listener, so a tap here
        // also counts against that listener's 1500 ms gap; the stamp updates even when the tap is
        // rejected.
        TimeHolder.lastClickTime = currentTimeMillis
        if (!clickAllowed) {
            return
        }
        val it = adapter.getItem(position) as MarketPicResult
        // Types other than "0" and "1" do nothing. A null hostContext throws.
        if (it.type == "0") {
            SpecialActivity.launch(fragment.hostContext!!, it.url)
        } else if (it.type == "1") {
            BrandDetailActivity.start(fragment.hostContext!!, it.url)
        }
    }

}
