/*
 * Bottom popup listing topics vertically through NewTopicAdapter. The close control and every item
 * click each get a listener built around this popup. Its height is capped at 85% of the screen.
 */
package com.quavonex.shopping.module.homepage.pop

import android.content.Context
import android.widget.RelativeLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.quavonex.shopping.R
import com.quavonex.shopping.net.result.ProductTopicX
import com.lxj.xpopup.core.BottomPopupView

import app.homepage.popup.TopicClickListener
import app.homepage.popup.TopicCloseListener
import app.util.ScreenUtils

public class NewTopicPopView(context: Context, var productCoupons: List<ProductTopicX>?) : BottomPopupView(context) {


    override fun onCreate() {
        findViewById<RelativeLayout>(R.id.iv_close).setOnClickListener(TopicCloseListener(this))
        val recyclerView = findViewById<RecyclerView>(R.id.topic_recyclerview)

        val adapter = NewTopicAdapter()
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter

        // The list is bound after the adapter is attached.
        adapter.setNewData(productCoupons)
        // false tells RecyclerView its size may change with the adapter's contents.
        recyclerView.setHasFixedSize(false)



        adapter.setOnItemClickListener(TopicClickListener(this))
    }


    override fun getImplLayoutId(): Int {
        return R.layout.pop_topic
    }

    override fun getMaxHeight(): Int {
        // Same cap as the option popup, e.g. 2000 px gives 1700.
        return (ScreenUtils.getScreenHeight(context) * 0.85f).toInt()
    }
}
